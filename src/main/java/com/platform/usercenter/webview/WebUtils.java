/*
 * Classifies the device's active network into a short name for web pages: wifi, 2g, 3g, 4g or
 * unavailable. getNetworkType reads the active network from the connectivity service, picks a
 * NetworkState constant, records extra info and the operator name on it, and returns its name,
 * using isWapApn and getNetworkName for mobile details.
 */
package com.platform.usercenter.webview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class WebUtils {

    /**
     * Each constant carries the name that is returned; extra and operator are set on the enum
     * constant itself, so values written by the latest call stay on it, and NET_2G_WAP reports the
     * same "2g" name as NET_2G.
     */
    private enum NetworkState {
        // 网络类型定义
        WIFI("wifi"), NET_2G("2g"), NET_2G_WAP("2g"), // wap
        NET_3G("3g"), NET_4G("4g"), UNAVAILABLE("unavailable");

        private NetworkState(String name) {
            this.name = name;
        }

        private String operator;
        private String extra;

        public String getExtra() {
            return this.extra;
        }

        public String getName() {
            return this.name;
        }

        public String getOperator() {
            return this.operator;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        private String name;
    }

    /**
     * Prefers the extra info, commonly the APN name on mobile networks, and falls back to the
     * subtype name when it is null.
     */
    private static String getNetworkName(NetworkInfo paramNetworkInfo) {
        String str = paramNetworkInfo.getExtraInfo();
        if (str == null) {
            str = paramNetworkInfo.getSubtypeName();
        }
        return str;
    }

    /**
     * 获取当前网络状况
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = null;
        NetworkState networkType = null;
        NetworkInfo activeNetworkInfo = null;
        try {
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A network counts when it is connected, connecting or roaming; otherwise the type
            // stays null and later becomes UNAVAILABLE.
            if (activeNetworkInfo != null
                    && (activeNetworkInfo.isConnectedOrConnecting() || activeNetworkInfo
                    .isRoaming())) {
                // 判断wifi
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    networkType = NetworkState.WIFI;
                // 判断2G/3G
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Subtypes numbered up to CDMA, except UMTS, are 2G, split by whether the
                    // extra info contains wap; LTE is 4G and every other mobile subtype, such as
                    // HSPA or UMTS, is 3G.
                    if (activeNetworkInfo.getSubtype() <= TelephonyManager.NETWORK_TYPE_CDMA
                            && activeNetworkInfo.getSubtype() != TelephonyManager.NETWORK_TYPE_UMTS)
                        if (isWapApn(activeNetworkInfo.getExtraInfo())) {
                            networkType = NetworkState.NET_2G_WAP;
                        } else {
                            networkType = NetworkState.NET_2G;
                        }
                    else if (activeNetworkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) {
                        networkType = NetworkState.NET_4G;
                    } else {
                        networkType = NetworkState.NET_3G;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null connectivity manager, leaves the type null so the result
            // falls back to unavailable.
            e.printStackTrace();
        }

        if (networkType == null)
            networkType = NetworkState.UNAVAILABLE;

        if (networkType == NetworkState.WIFI) {
            networkType.setExtra("wifi");
        } else {
            if (activeNetworkInfo != null) {
                networkType.setExtra(getNetworkName(activeNetworkInfo));
            }
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm.getNetworkOperatorName();
        // An empty or null operator name is recorded as unknown.
        if (operator == null || operator.length() == 0) {
            networkType.setOperator("unknown");
        } else {
            networkType.setOperator(operator);
        }
        return networkType.getName();
    }

    public static boolean isWapApn(String paramString) {
        // True when the string contains lower-case wap, e.g. "cmwap"; null gives false.
        if (paramString != null && paramString.contains("wap")) {
            return true;
        }
        return false;
    }

}
