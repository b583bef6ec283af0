package com.platform.usercenter.sdk.captcha;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.platform.usercenter.sdk.captcha";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 202000;
  public static final String VERSION_NAME = "2.2.0";
}
