/*
 * Key names for reading account details from a user-information result: tokens, ssoid, account
 * name, country and age class.
 */
package com.heytap.webpro.tbl.data;

/**
 * 获取用户信息结果集常量
 */
public class AccountConstant {
    public static final String AUTH_TOKEN_KEY = "authToken";
    public static final String SECONDARY_TOKEN_KEY = "secondaryToken";
    public static final String SSOID_KEY = "ssoid";
    public static final String ACCOUNT_NAME_KEY = "accountName";
    public static final String COUNTRY_KEY = "country";
    public static final String CLASSIFY_BY_AGE_KEY = "classifyByAge";

}
