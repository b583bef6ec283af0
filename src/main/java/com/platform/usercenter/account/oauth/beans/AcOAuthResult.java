package com.platform.usercenter.account.oauth.beans;

import androidx.annotation.Keep;

/** The result of an OAuth request of the account SDK. */
@Keep
public class AcOAuthResult {
}
