package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The account-centre service groups the login-security module returns (JSON) for a location such as "USER_CENTER". */
@Keep
public class ServiceListResultBean {
}
