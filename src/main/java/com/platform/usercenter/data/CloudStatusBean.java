package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The cloud service's state as the cloud module reports it (JSON). */
@Keep
public class CloudStatusBean {
}
