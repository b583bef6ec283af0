/*
 * XORs each byte of a string's default-charset bytes with a key, so a second pass with the same
 * key undoes it.
 */
package com.platform.account.net.utils;

import android.text.TextUtils;

public class StringXorUtils {

    /**
     * 字符串异或加密、解密
     */
    public static String xor(String str, int key) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        byte[] stringByte = str.getBytes();
        for (int i = 0; i < stringByte.length; i++) {
            // The byte cast keeps only the key's low 8 bits, so key 0x141 acts like 0x41.
            stringByte[i] = (byte) (stringByte[i] ^ key);
        }
        return new String(stringByte);
    }
}
