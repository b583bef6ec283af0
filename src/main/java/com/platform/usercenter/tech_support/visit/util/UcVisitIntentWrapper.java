/*
 * Wraps an Intent so that reading extras never throws. Each getter delegates to the Intent, logs
 * any exception through UCLogUtil and returns a fallback. The fallback is the caller's default for
 * primitive values, null for objects and an empty string for getStringExtra.
 */
package com.platform.usercenter.tech_support.visit.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.platform.usercenter.tools.log.UCLogUtil;

import java.io.Serializable;

/**
 * 包装intent， 避免异常
 */
public class UcVisitIntentWrapper {

    private static final String TAG = "IntentWrapper";
    /**
     * May be null; every getter then hits a NullPointerException inside its try and returns its
     * fallback.
     */
    public Intent mIntent;

    public UcVisitIntentWrapper(Intent intent) {
        mIntent = intent;
    }

    /**
     * 包装方法
     */
    public static UcVisitIntentWrapper create(Intent intent) {
        return new UcVisitIntentWrapper(intent);
    }

    public Intent getIntent() {
        return mIntent;
    }

    public boolean getBooleanExtra(String name, boolean defaultValue) {
        try {
            // The catch covers any exception, including a null mIntent.
            return mIntent.getBooleanExtra(name, defaultValue);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return defaultValue;
    }

    public Bundle getBundleExtra(String name) {
        try {
            return mIntent.getBundleExtra(name);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return null;
    }

    public double getDoubleExtra(String name, double defaultValue) {
        try {
            return mIntent.getDoubleExtra(name, defaultValue);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return defaultValue;
    }

    public Object getExtra(String name) {
        try {
            // getExtras returns null when the intent has no extras, so the lookup throws inside
            // the try and null comes back.
            return mIntent.getExtras().get(name);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return null;
    }

    public Bundle getExtras() {
        try {
            return mIntent.getExtras();
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return null;
    }

    public float getFloatExtra(String name, float defaultValue) {
        try {
            return mIntent.getFloatExtra(name, defaultValue);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return defaultValue;
    }

    public int getIntExtra(String name, int defaultValue) {
        try {
            return mIntent.getIntExtra(name, defaultValue);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return defaultValue;
    }

    public <T extends Parcelable> T getParcelableExtra(String name) {
        try {
            // T is inferred at the call site, so a value of the wrong type fails with
            // ClassCastException in the caller, outside this try.
            return mIntent.getParcelableExtra(name);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return null;
    }

    public Serializable getSerializableExtra(String name) {
        try {
            return mIntent.getSerializableExtra(name);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return null;
    }

    public String getStringExtra(String name) {
        try {
            // A missing key still gives null from Intent.getStringExtra; "" comes back only when
            // an exception was caught.
            return mIntent.getStringExtra(name);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return "";
    }
}
