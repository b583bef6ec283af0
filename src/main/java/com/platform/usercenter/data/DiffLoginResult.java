package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The account a token refresh hands back: the diff module's name for the log-in answer. */
@Keep
public class DiffLoginResult extends LoginResult {
}
