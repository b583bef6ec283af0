package com.platform.usercenter.tools.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-CBC encryption with a key the server handed out (Base64 text) and a caller-chosen IV. */
public final class AESUtilTest {
    private AESUtilTest() {
    }

    /** The Base64 (no wrap) cipher text of {@code content}, or "" when any input is missing or unusable. */
    public static String aesEncryptWithPassKey(String content, String passKey, byte[] iv) {
        if (content == null || passKey == null || iv == null) {
            return "";
        }
        try {
            byte[] key = Base64.decode(passKey, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
