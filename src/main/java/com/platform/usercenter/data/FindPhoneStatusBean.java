package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** Find-phone's state as the cloud module reports it (JSON). */
@Keep
public class FindPhoneStatusBean {
}
