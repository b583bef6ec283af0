/*
 * Finds who launched an Activity. It first takes the authority of Activity.getReferrer. If that is
 * absent and the intent extras carry a referrer key, it reads Activity's private mReferrer field
 * by reflection. getRefererCompat turns an exception into "", but it passes a null result through
 * unchanged.
 */
package com.platform.usercenter.tech_support.visit.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.platform.usercenter.tools.log.UCLogUtil;

import java.lang.reflect.Field;

/**
 * 通过Activity.getReferrer()获取pkg
 */
public class UcVisitPkgUtil {
    private static final String TAG = "UcVisitPkgUtil";
    
    public static String getRefererCompat(Activity activity){
        try {
            String pre = getRefererCompatInner(activity);
            return pre;
        } catch (Exception e) {
            UCLogUtil.e(e);
        }
        return "";
    }

    private static String getRefererCompatInner(Activity activity) {
        String tmp = null;
        // For an android-app referrer URI the authority is the calling package name, for example
        // "com.example.app".
        Uri referer = activity.getReferrer();
        if (referer != null) {
            tmp = referer.getAuthority();
        }
        if (tmp == null) {
            try {
                // getExtras can be null; the NullPointerException is caught and tmp stays null.
                Bundle bundle = activity.getIntent().getExtras();
                if (bundle.containsKey("android.intent.extra.REFERRER_NAME")
                        || bundle.containsKey("android.intent.extra.REFERRER")) {
                    tmp = reflectGetReferrer(activity);
                }
            } catch (Exception e) {
                UCLogUtil.e(TAG, e);
            }
        }
        return tmp;
    }


    private static String reflectGetReferrer(Activity activity) {
        String refer = "";
        try {
            // A hidden framework field; if the lookup fails on a platform, the method returns ""
            // instead of throwing.
            Field mReferrer = Activity.class.getDeclaredField("mReferrer");
            mReferrer.setAccessible(true);
            // This is null when the field holds nothing, so refer can be null as well as "".
            String referName = (String) mReferrer.get(activity);
            refer = referName;
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return refer;
    }
}
