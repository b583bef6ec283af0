package com.platform.usercenter.debug.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The debug tools' network module (route "/debug/networkConfigModule"): the host of the picked test environment. */
public interface NetworkConfigProvider extends IProvider {
    String getHostByEnvironment();
}
