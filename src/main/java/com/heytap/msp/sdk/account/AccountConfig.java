/*
 * Holds the settings handed to AccountSdk.init and getAppPackageName. Values are set through
 * chained Builder setters, and each setter stores one value and returns the same builder. build
 * copies all six builder fields into a new AccountConfig. Any field left unset keeps its Java
 * default: false, 0 or null. The fields are public and not final, so a built config can still be
 * changed.
 */
package com.heytap.msp.sdk.account;

import androidx.annotation.Keep;

import com.heytap.service.accountsdk.IStatistics;

/**
 * tbl config class,when init the tbl sdk ,the config class will be used
 */
@Keep
public class AccountConfig {
    public boolean isExp;

    /**
     * 设备的国家码
     */
    public String country;

    /**
     * 服务器环境
     */
    public int env;

    /**
     * Null unless the builder's statistics setter was called or the field was assigned directly.
     */
    public IStatistics statistics;

    public boolean isFromOp;

    /**
     * 是否使用 欢太 账号
     */
    public boolean useHeytapAccount;

    /**
     * String concatenation renders a null country as 'null' and a null statistics as null, so this
     * method does not throw on unset fields.
     */
    @Override
    public String toString() {
        return "AccountConfig{" +
                "isExp=" + isExp +
                ", country='" + country + '\'' +
                ", env=" + env +
                ", statistics=" + statistics +
                ", isFromOp=" + isFromOp +
                ", useHeytapAccount=" + useHeytapAccount +
                '}';
    }

    /**
     * Being private, this is reached only through build. It copies values at that moment, so
     * changing the builder afterwards leaves this config untouched. The statistics reference is
     * shared, not cloned.
     */
    private AccountConfig(Builder builder) {
        isExp = builder.isExp;
        country = builder.country;
        env = builder.env;
        statistics = builder.statistics;
        isFromOp = builder.isFromOp;
        this.useHeytapAccount = builder.useHeytapAccount;
    }


    /**
     * The builder's fields are public, so they can be assigned directly as well as through the
     * chained setters.
     */
    public static class Builder {
        public boolean isExp;
        public String country;
        public int env;
        public IStatistics statistics;
        public boolean isFromOp;
        public boolean useHeytapAccount;

        public Builder() {

        }

        public Builder useHeytapAccount(boolean useHeytapAccount) {
            this.useHeytapAccount = useHeytapAccount;
            return this;
        }

        public Builder isExp(boolean isExp) {
            this.isExp = isExp;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder env(int env) {
            this.env = env;
            return this;
        }

        public Builder statistics(IStatistics statistics) {
            this.statistics = statistics;
            return this;
        }

        public Builder isFromOp(boolean isFromOp) {
            this.isFromOp = isFromOp;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several configs with
         * different values.
         */
        public AccountConfig build() {
            return new AccountConfig(this);
        }
    }

}
