/*
 * Immutable settings for the country picker, produced by Builder. CountryRepository reads isExp
 * and isOverseaOp to choose the server address, and CountryActivity installs a default-built
 * instance when none was set.
 */
package com.platform.usercenter.country.open;

import android.text.TextUtils;

import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

/**
 * 配置信息
 */
public final class SelectCountrySdkConfig {

    private final boolean isOpen;

    private final boolean isExp;
    private final boolean mIsOverseaOp;
    private final String mCurBrand;
    private String mCurRegion = "CN";

    private SelectCountrySdkConfig(Builder builder) {
        this.isOpen = builder.isOpen;
        this.isExp = builder.isExp;
        this.mCurBrand = builder.mCurBrand;
        this.mCurRegion = builder.mCurRegion;
        this.mIsOverseaOp = builder.mIsOverseaOp;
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

    public boolean isOverseaOp() {
        return mIsOverseaOp;
    }

    public static class Builder {

        private boolean isOpen = false;

        /**
         * Read from UCRuntimeEnvironment when the Builder is constructed, so a later change there
         * does not affect an existing Builder.
         */
        private boolean isExp = UCRuntimeEnvironment.sIsExp;

        /**
         * 品牌信息
         */
        private String mCurBrand = UCCommonXor8Provider.getNormalStrByDecryptXOR8("@mq|ix");

        /**
         * 区域信息
         */
        private String mCurRegion = "CN";

        /**
         * 是否为海外运营版
         */
        private boolean mIsOverseaOp = false;

        public Builder() {
        }

        /**
         * Null or empty input is ignored and the previous value is kept; for example, curBrand("")
         * leaves the default brand.
         */
        public Builder curBrand(String pCurBrand) {
            if (!TextUtils.isEmpty(pCurBrand)) {
                this.mCurBrand = pCurBrand;
            }
            return this;
        }

        /**
         * Same rule as curBrand: curRegion(null) keeps "CN" or whatever value was set before.
         */
        public Builder curRegion(String pCurRegion) {
            if (!TextUtils.isEmpty(pCurRegion)) {
                this.mCurRegion = pCurRegion;
            }
            return this;
        }

        /**
         * Copies the current Builder values, so the Builder can be changed and reused without
         * affecting configs already created.
         */
        public SelectCountrySdkConfig create() {
            return new SelectCountrySdkConfig(this);
        }

        public Builder isExp(boolean pExp) {
            this.isExp = pExp;
            return this;
        }

        public Builder isOpen(boolean pOpen) {
            this.isOpen = pOpen;
            return this;
        }

        public Builder isOverseaOp(boolean pOverseaOp) {
            this.mIsOverseaOp = pOverseaOp;
            return this;
        }

    }
}
