package com.heytap.usercenter.accountsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.heytap.usercenter.accountsdk";
  public static final String BUILD_TYPE = "release";
  public static final String HOST_TEST_1_XOR8 = "`||x{2''}k%kdamf|%|m{|&\u007fifqgd&kge'";
  public static final String HOST_TEST_3_XOR8 = "`||x{2''}k;%kdamf|%|m{|&\u007fifqgd&kge'";
  public static final String HOST_RELEASE_XOR8 = "`||x{2''kdamf|%}k&`mq|ixegja&kge'";
  public static final String HOST_DEV_XOR8 = "`||x{2''}klm~%kdamf|&\u007fifqgd&kge'";
  public static final String HOST_OP_RELEASE_XOR8 = "`||x{2''}k%kdamf|%od&gfmxd}{&kge";
  public static final String HOST_OP_TEST_1_XOR8 = "`||x{2''}k%gfmxd}{kdamf|%}{%|m{|&\u007fifqgd&kge'";
  public static final String HOST_OP_TEST_3_XOR8 = "`||x{2''}k%gfmxd}{kdamf|%af%|m{|&\u007fifqgd&kge'";
  public static final int VERSION_CODE = 206003;
  public static final String VERSION_NAME = "2.6.3";
  public static final String VERSION_HASH = "2.6.3-87e1fee";
  public static final String accountBaseSDKVersion = "2.6.3";
}
