package com.platform.usercenter.account.sdk.open.security;

import androidx.annotation.Keep;

@Keep
public interface DataSafe {
    /**
     * 内容加密
     *
     * @param text 原始文本
     * @return 加密后的文本
     */
    String encrypt(String text);

    /**
     * 内容解密
     *
     * @param text 加密文本
     * @return 解密后的文本
     */
    String decrypt(String text);

    /**
     * 针对复合加密方的子版本
     *
     * @return 子版本
     */
    default int getSubVersion() {
        return 0;
    }

    /**
     * By default the subVersion is ignored and the single-argument form is used.
     */
    default String encrypt(String text, int subVersion) {
        return encrypt(text);
    }

    default String decrypt(String text, int subVersion) {
        return decrypt(text);
    }
}
