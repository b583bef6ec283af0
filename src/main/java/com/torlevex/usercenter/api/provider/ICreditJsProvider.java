/*
 * ARouter provider contract with a single activity-taking operation for credit JavaScript
 * handling.
 */
package com.torlevex.usercenter.api.provider;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICreditJsProvider extends IProvider {

    /**
     * 获取fromInfo，并且清除该Activity之下的其他栈activity
     */
    public void getFromInfoAndRemoveOtherAppStack(AppCompatActivity activity);
}
