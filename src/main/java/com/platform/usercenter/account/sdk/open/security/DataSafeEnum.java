/*
 * Numbered data-protection versions; each constant carries its integer in version.
 */
package com.platform.usercenter.account.sdk.open.security;

public enum DataSafeEnum {
    DATA_SAFE_V0(0),
    DATA_SAFE_V1(1);

    public final int version;

    DataSafeEnum(int version) {
        this.version = version;
    }
}
