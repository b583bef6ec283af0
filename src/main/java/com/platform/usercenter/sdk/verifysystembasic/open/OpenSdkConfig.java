/*
 * Holds an immutable brand, region and two boolean flags, built only through the nested Builder.
 * The builder's defaults fill any field the caller leaves unset or passes as empty, and
 * OpenSdkClient stores one of these objects.
 */
package com.platform.usercenter.sdk.verifysystembasic.open;

import android.text.TextUtils;

import com.platform.usercenter.basic.provider.UCCommonXor8Provider;

public final class OpenSdkConfig {
    private final boolean isExp;
    private final boolean isOpen;
    private final String mCurBrand;
    private final String mCurRegion;

    /**
     * Copies the builder's current values, so later changes to the same builder leave configs
     * already created unchanged.
     */
    private OpenSdkConfig(Builder builder) {
        isExp = builder.isExp;
        isOpen = builder.isOpen;
        mCurBrand = builder.mCurBrand;
        mCurRegion = builder.mCurRegion;
    }

    public String getCurBrand() {
        return mCurBrand;
    }

    public String getCurRegion() {
        return mCurRegion;
    }

    public boolean isExp() {
        return isExp;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Starts with both flags false, region "CN" and a brand decoded by UCCommonXor8Provider when
     * the builder is constructed. Each setter returns the builder for chaining.
     */
    public static class Builder {
        private boolean isExp = false;
        private boolean isOpen = false;
        private String mCurBrand = UCCommonXor8Provider.getNormalStrByDecryptXOR8("@mq|ix");
        private String mCurRegion = "CN";

        public Builder isExp(boolean isExp) {
            this.isExp = isExp;
            return this;
        }

        public Builder isOpen(boolean isOpen) {
            this.isOpen = isOpen;
            return this;
        }

        /**
         * Null or empty input is ignored and the previous value is kept; for example, curBrand("")
         * leaves the default brand in place, and curRegion behaves the same way.
         */
        public Builder curBrand(String curBrand) {
            if (!TextUtils.isEmpty(curBrand)) {
                this.mCurBrand = curBrand;
            }
            return this;
        }

        public Builder curRegion(String curRegion) {
            if (!TextUtils.isEmpty(curRegion)) {
                this.mCurRegion = curRegion;
            }
            return this;
        }

        /**
         * Each call returns a new config, so one builder can produce several.
         */
        public OpenSdkConfig create() {
            return new OpenSdkConfig(this);
        }
    }
}
