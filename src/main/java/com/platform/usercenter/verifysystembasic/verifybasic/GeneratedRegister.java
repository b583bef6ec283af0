package com.platform.usercenter.verifysystembasic.verifybasic;

import com.heytap.webpro.jsapi.JsApiRegister;

/** Registers the verify SDK's `verify_sys.<method>` executors, as the annotation processor would. */
public final class GeneratedRegister {
    private GeneratedRegister() {
    }

    public static void init() {
        JsApiRegister.registerJsApiExecutor("verify_sys.call_meta_task", com.platform.usercenter.sdk.verifysystembasic.webview.executor.AliMetaInfoExecutor.class);
        JsApiRegister.registerJsApiExecutor("verify_sys.applicationIsEnabled", com.platform.usercenter.sdk.verifysystembasic.webview.executor.ApplicationIsEnabledExecutor.class);
        JsApiRegister.registerJsApiExecutor("verify_sys.call_biometric_task", com.platform.usercenter.sdk.verifysystembasic.webview.executor.BiometricExecutor.class);
        JsApiRegister.registerJsApiExecutor("verify_sys.call_face_task", com.platform.usercenter.sdk.verifysystembasic.webview.executor.FaceSDKExecutor.class);
        JsApiRegister.registerJsApiExecutor("verify_sys.thirdPartyAuth", com.platform.usercenter.sdk.verifysystembasic.webview.executor.ThirdPartyAuthExecutor.class);
        JsApiRegister.registerJsApiExecutor("verify_sys.getCaptcha", com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor.class);
    }
}
