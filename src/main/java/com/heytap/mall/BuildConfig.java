/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.heytap.mall;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.heytap.mall";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "test";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  // Fields from build type: debug
  public static final String ENVIRONMENT = "test";
  public static final String FLAVOR_ENVIRONMENT = "test";
  public static final String FLAVOR_PACKAGE_TYPE = "ap";
  public static final boolean ACCOUNT_ENVIRONMENT = false;
  public static final String ALITA_GATEWAY_URL = "https://api.store.example/";
  public static final String COUNTRY_URL = "https://api.store.example/countries";
  public static final String LOCAL_STRING_URL = "https://api.store.example/strings";
  public static final String MEMBER_HOST = "https://member.store.example/";
  public static final String VIP_HOST = "https://vip.store.example/";
  public static final String LEGAL_HOST = "https://legal.store.example/";
  public static final String DISCOVER_URL = "https://www.store.example/in/discover";
  public static final String PRIVACY_POLICY = "https://legal.store.example/privacy-policy";
  public static final String USER_AGREEMENT = "https://legal.store.example/user-agreement";
  public static final String SCHEME_LABEL = "store";
  public static final String DEFAULT_CHANNEL = "test";
  public static final String GRAY_TAG = "";
}
