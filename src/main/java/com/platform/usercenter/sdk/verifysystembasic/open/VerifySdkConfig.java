/*
 * Carries brand, region and the exp, open and oversea flags. It mirrors OpenSdkConfig but adds the
 * oversea flag and takes its exp default from UCRuntimeEnvironment.sIsExp, read when each Builder
 * is created. VerifySdkClient stores one instance.
 */
package com.platform.usercenter.sdk.verifysystembasic.open;

import android.text.TextUtils;

import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

public final class VerifySdkConfig {
    private final boolean isExp;
    private final boolean isOpen;
    private final String mCurBrand;
    /**
     * The "CN" initializer is overwritten by the constructor, which always copies the builder's
     * region.
     */
    private String mCurRegion = "CN";
    private final boolean mIsOverseaOp;

    /**
     * Values are copied from the builder, so later builder changes leave this instance unchanged.
     */
    private VerifySdkConfig(Builder builder) {
        isExp = builder.isExp;
        isOpen = builder.isOpen;
        mCurBrand = builder.mCurBrand;
        mCurRegion = builder.mCurRegion;
        mIsOverseaOp = builder.mIsOverseaOp;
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




    /**
     * Defaults are exp from the runtime flag, open and oversea false, region "CN", and a brand
     * decoded by UCCommonXor8Provider when the builder is constructed.
     */
    public static class Builder {
        private boolean isExp = UCRuntimeEnvironment.sIsExp;
        private boolean isOpen = false;
        private String mCurBrand = UCCommonXor8Provider.getNormalStrByDecryptXOR8("@mq|ix");
        private String mCurRegion = "CN";
        private boolean mIsOverseaOp = false;

        public Builder isExp(boolean isExp) {
            this.isExp = isExp;
            return this;
        }

        public Builder isOpen(boolean isOpen) {
            this.isOpen = isOpen;
            return this;
        }


        public Builder curBrand(String curBrand) {
            if (!TextUtils.isEmpty(curBrand)) {
                this.mCurBrand = curBrand;
            }
            return this;
        }

        /**
         * A null or empty region is skipped, so curRegion("") keeps "CN" or whatever was set
         * before; curBrand follows the same rule.
         */
        public Builder curRegion(String curRegion) {
            if (!TextUtils.isEmpty(curRegion)) {
                this.mCurRegion = curRegion;
            }
            return this;
        }

        /**
         * Flags have no emptiness check, so the last call decides the value.
         */
        public Builder isOverseaOp(boolean isOverseaOp) {
            this.mIsOverseaOp = isOverseaOp;
            return this;
        }

        public VerifySdkConfig create() {
            return new VerifySdkConfig(this);
        }
    }
}
