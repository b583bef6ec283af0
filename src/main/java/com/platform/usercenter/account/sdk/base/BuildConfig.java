package com.platform.usercenter.account.sdk.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  // 请注意 当debug包是 release时 DEBUG常量为false
  public static final String HOST_DEV_XOR8 = "`||x{2''}klm~%kdamf|&\u007fifqgd&kge'";
  public static final String HOST_TEST_1_XOR8 = "`||x{2''}k%kdamf|%|m{|&\u007fifqgd&kge'";
  public static final String HOST_TEST_3_XOR8 = "`||x{2''}k;%kdamf|%|m{|&\u007fifqgd&kge'";
  public static final String HOST_OP_TEST_1_XOR8 = "`||x{2''}k%gfmxd}{kdamf|%}{%|m{|&\u007fifqgd&kge'";
  public static final String HOST_OP_TEST_3_XOR8 = "`||x{2''}k%gfmxd}{kdamf|%af%|m{|&\u007fifqgd&kge'";
  public static final String HOST_PRE_XOR8 = "`||x{2''}kxzm%kdamf|%kf&`mq|ixegja&kge";
  public static final String HOST_RELEASE_XOR8 = "`||x{2''kdamf|%}k&`mq|ixegja&kge'";
  public static final String HOST_OP_RELEASE_XOR8 = "`||x{2''}k%kdamf|%od&gfmxd}{&kge";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.platform.usercenter.account.sdk.base";
  public static final String VERSION_HASH = "1.1.5-4c7e77b";
}
