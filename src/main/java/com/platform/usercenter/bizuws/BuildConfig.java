package com.platform.usercenter.bizuws;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.platform.usercenter.bizuws";
  public static final String BUILD_TYPE = "release";
  public static final String BIZ_UWS_VERSION_TAG = "10.2.5.2";
}
