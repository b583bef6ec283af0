package com.platform.usercenter.account.sdk.open.web;

import com.heytap.webpro.jsapi.JsApiRegister;

/** Registers the open SDK's web executors under their `product.method` names, as the annotation processor would. */
public final class GeneratedRegister {
    private GeneratedRegister() {
    }

    public static void init() {
        JsApiRegister.registerJsApiExecutor("account.CallMethodExecutor", com.platform.usercenter.account.sdk.open.web.executor.AcOpenCallMethodExecutor.class);
        JsApiRegister.registerJsApiExecutor("account.getCurrentDomain", com.platform.usercenter.account.sdk.open.web.executor.AcOpenGetCurrentDomainExecutor.class);
        JsApiRegister.registerJsApiExecutor("accountExternalSdk.getSDKConfig", com.platform.usercenter.account.sdk.open.web.executor.AcOpenGetSDKConfigExecutor.class);
        JsApiRegister.registerJsApiExecutor("accountExternalSdk.invalidToken", com.platform.usercenter.account.sdk.open.web.executor.AcOpenInvalidTokenExecutor.class);
        JsApiRegister.registerJsApiExecutor("account.refreshToken", com.platform.usercenter.account.sdk.open.web.executor.AcOpenRefreshTokenExecutor.class);
        JsApiRegister.registerJsApiExecutor("accountExternalSdk.setToken", com.platform.usercenter.account.sdk.open.web.executor.AcOpenSetTokenExecutor.class);
        JsApiRegister.registerJsApiExecutor("account.updateDomainByRegion", com.platform.usercenter.account.sdk.open.web.executor.AcOpenUpdateDomainExecutor.class);
    }
}
