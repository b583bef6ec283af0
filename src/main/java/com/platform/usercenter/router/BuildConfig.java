package com.platform.usercenter.router;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.platform.usercenter.router";
  public static final String BUILD_TYPE = "release";
  // Fields from build type: release
  public static final String CORT_APP_ID = "ucbusiness-router";
  public static final String CORT_PACKAGE_NAME = "com.platform.usercenter.businesssupport";
  public static final String CORT_COMMIT_ID = "0043679b2e3b38bb8c15f5deee4f61ddb136c1b1";
  public static final String CORT_BRANCH = "release_8450";
}
