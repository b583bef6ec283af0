/*
 * Signals login success with a read-only flag for whether it followed registration; subscribeHash
 * stays at 0.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UserLoginSuccessEvent extends SingleSubscribeEvent {

    private boolean isFromRegister;

    public UserLoginSuccessEvent(boolean isFromRegister) {
        this.isFromRegister = isFromRegister;
    }

    public boolean isFromRegister() {
        return isFromRegister;
    }
}
