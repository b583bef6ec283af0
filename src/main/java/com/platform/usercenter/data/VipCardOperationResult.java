package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The member-card entrances the login-security module returns (JSON) for the settings header. */
@Keep
public class VipCardOperationResult {
}
