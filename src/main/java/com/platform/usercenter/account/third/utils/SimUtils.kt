/*
 * Maps the SIM operator code to one of the ITrafficProvider carrier constants. getSimOperator
 * reads the code from TelephonyManager with a fixed fallback, and getOperatorType compares it
 * against three fixed code lists in turn.
 */
package com.platform.usercenter.account.third.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.platform.usercenter.account.third.api.ITrafficProvider
import com.platform.usercenter.appinfo.log.Logger

object SimUtils {
    private val CT_ARR = arrayOf("46003", "46005", "46011")
    private val CM_ARR = arrayOf("46000", "46002", "46004", "46007", "46008")
    private val CU_ARR = arrayOf("46001", "46006", "46009")
    private const val DEFAULT = "00000"
    /**
     * Returns DEFAULT when the reported code is null or empty or when the lookup throws; the
     * exception is only logged.
     */
    private fun getSimOperator(context: Context): String {
        try {
            val telephonyManager = context
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simOpt = telephonyManager.simOperator
            if (!TextUtils.isEmpty(simOpt)) {
                return simOpt
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
        return DEFAULT
    }

    /**
     * @param context 上下文
     * @return "CT" "CU" "CM" "UN"
     */
    fun getOperatorType(context: Context): String {
        val simOperator = getSimOperator(context)
        // The fallback and any code absent from all three lists both yield UN. Lists are checked
        // in the order CT, CM, CU, so "46001" misses the first two and returns CU.
        if (TextUtils.equals(DEFAULT, simOperator)) {
            return ITrafficProvider.UN
        }
        for (ct in CT_ARR) {
            if (simOperator == ct) {
                return ITrafficProvider.CT
            }
        }
        for (cm in CM_ARR) {
            if (simOperator == cm) {
                return ITrafficProvider.CM
            }
        }
        for (cm in CU_ARR) {
            if (simOperator == cm) {
                return ITrafficProvider.CU
            }
        }
        return ITrafficProvider.UN
    }
}
