package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The account's log-in names not yet bound (RegisterApi.unbindAccount); nothing sends it, so both parts stay empty. */
@Keep
public class RegisterGetUnbindAccountBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
    }

    @Keep
    public static class RegisterGetUnbindAccountResult {
    }
}
