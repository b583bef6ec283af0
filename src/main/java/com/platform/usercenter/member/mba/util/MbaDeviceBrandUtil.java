/*
 * Returns true when Build.BRAND passes any of the three UCCommonXor8Provider brand checks: green,
 * red or orange.
 */
package com.platform.usercenter.member.mba.util;

import android.os.Build;

import com.platform.usercenter.basic.provider.UCCommonXor8Provider;

public class MbaDeviceBrandUtil {
    public static boolean isOplusBrand() {
        return UCCommonXor8Provider.isBrandGreen(Build.BRAND) || UCCommonXor8Provider.isBrandRed(Build.BRAND)
                || UCCommonXor8Provider.isBrandOrange(Build.BRAND);
    }
}
