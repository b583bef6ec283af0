package com.platform.usercenter.account.oauth.beans;

import androidx.annotation.Keep;

/** An OAuth request of the account SDK (the open SDK answers every one with "not supported"). */
@Keep
public class AcOAuthRequest {
}
