package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The signed-in user's basic information (UserGuideApi.queryUserBasicInfo); no caller in the build reads it yet. */
@Keep
public class UserBasicInfoResult {
}
