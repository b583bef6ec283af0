/*
 * Wraps one token hash in a public, mutable int set by the constructor.
 */
package com.platform.usercenter.common.data;

import androidx.annotation.Keep;

/**
 * token的hash值
 */
@Keep
public class AcTokenHash {

    /**
     * token的hash值
     */
    public int hash;

    public AcTokenHash(int hash) {
        this.hash = hash;
    }
}
