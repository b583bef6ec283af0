/*
 * Deprecated OpenID helper whose public methods return fixed values. getOpenIdHeader returns null
 * in both overloads. Each ID getter returns an empty string, because checkNullValue ignores its
 * argument and returns "". The refresh method and the private helpers have empty bodies.
 */
package com.platform.usercenter.mcnetwork.utils;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public class McUtil {

    public static ConcurrentHashMap<String, String> getOpenIdHeader(Context context) {
        return getOpenIdHeader(context, false);
    }

    public static ConcurrentHashMap<String, String> getOpenIdHeader(Context context, boolean isFromUserCenter) {
        return null;
    }

    private static void getOpenId(Context context) {
    }

    private static void setOpenidMapValue() {
    }


    private static void setOpenidMapNull() {
    }

    public static void refreshOpenIdMap(int openIdType) {
    }

    public static String getGUID() {

        return checkNullValue("");
    }

    public static String getOUID() {

        return checkNullValue("");
    }

    public static String getAUID() {

        return checkNullValue("");
    }

    public static String getAPID() {

        return checkNullValue("");
    }

    @Deprecated
    public static String getDUID() {
        return "";
    }

    private static String checkNullValue(String src){
        return "";
    }

    private static void checkHeaderRefreshManagerEmpty() {
    }
}
