package com.platform.usercenter.api.iprovider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/** A host app's custom page frames (path "/vip/uiProvider"): loading fragments shown while a web page of a frame type loads. */
public interface IUIProvider extends IProvider {
    boolean containFrameType(String frameType);

    Fragment getFrameFragment(String frameType);
}
