package com.platform.usercenter.ac.ui.api;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

/** ARouter service of the third-party account module. */
public interface IThirdProvider extends IProvider {

    /** The address of the page listing the account's bound third-party accounts; empty when none. */
    LiveData<Resource<String>> getThirdBindInfo();
}
