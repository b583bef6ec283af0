package com.platform.usercenter.ac.support.protocol;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Hands callers the app's ProtocolService, found through ARouter by its route.
 */
public final class ProtocolConfig {
    private ProtocolConfig() {
    }

    public static ProtocolService getInstance() {
        return (ProtocolService) ARouter.getInstance().build("/apk/protocolHelper").navigation();
    }
}
