package com.platform.usercenter.appinfo.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signatures and digests of the account requests: the MD5 of the text as 32 lower-case
 * hex digits ("" for null text). The names are those the request beans use.
 */
public final class RequestSigner {
    private RequestSigner() {
    }

    public static String md5Hex(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String md5(String text) {
        return md5Hex(text);
    }

    public static String digest(String text) {
        return md5Hex(text);
    }

    public static String sign(String text) {
        return md5Hex(text);
    }

    public static String signParams(String text) {
        return md5Hex(text);
    }

    public static String encrypt(String text) {
        return md5Hex(text);
    }
}
