/*
 * Sorts the SIM operator code from TelephonyManager into one of the labels CT, CM, CU or UN by
 * exact string match against three fixed code lists.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.platform.usercenter.appinfo.log.Logger;
/**
 *          sim卡相关类
 */
public class SimUtils {

    public static final String CT = "CT";
    public static final String CM = "CM";
    public static final String CU = "CU";
    public static final String UN = "UN";
    private static final String DEFAULT = "00000";
    private static final String[] CT_ARR = new String[]{"46003", "46005", "46011"}; // 电信
    private static final String[] CM_ARR = new String[]{"46000", "46002", "46004",
            "46007", "46008"}; // 移动
    private static final String[] CU_ARR = new String[]{"46001", "46006", "46009"}; // 联通

    /**
     * 获取当前的运营商信息。
     * <p>
     * CU : 联通；CT:电信；CM:移动；UN:未知。
     */
    public static String getOperatorType(Context context) {

        String mobileNetworkCode = getSimOperator(context);

        // The DEFAULT placeholder skips matching and yields UN; the lists are checked in CT, CM,
        // CU order, so "46001" is found in CU_ARR and returns CU.
        if (!TextUtils.equals(DEFAULT, mobileNetworkCode)) {
            for (String number : CT_ARR) {
                if (number.equals(mobileNetworkCode)) {
                    return CT;
                }
            }
            for (String number : CM_ARR) {
                if (number.equals(mobileNetworkCode)) {
                    return CM;
                }
            }
            for (String number : CU_ARR) {
                if (number.equals(mobileNetworkCode)) {
                    return CU;
                }
            }
        }
        // Any code not in the three lists returns UN.
        return UN;
    }

    /**
     * 获取当前的sim卡运营商信息
     */
    private static String getSimOperator(Context context) {

        try {
            TelephonyManager telephonyManager =
                    ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            String simOperator;
            // An empty operator string, a null service or any exception all yield DEFAULT.
            if (!TextUtils.isEmpty(simOperator = telephonyManager.getSimOperator())) {
                return simOperator;
            }

        } catch (Exception e) {
            Logger.error(e);
        }

        return DEFAULT;
    }

}
