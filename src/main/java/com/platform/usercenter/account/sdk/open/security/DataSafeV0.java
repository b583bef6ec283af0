/*
 * Pass-through DataSafe: encrypt and decrypt both return the input text unchanged.
 */
package com.platform.usercenter.account.sdk.open.security;

public class DataSafeV0 implements DataSafe{
    @Override
    public String encrypt(String text) {
        return text;
    }

    @Override
    public String decrypt(String text) {
        return text;
    }
}
