/*
 * Computes the lowercase hex MD5 of a string through one shared static MessageDigest, and returns
 * "" for null or empty input.
 */
package app.crash;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Md5Hasher {
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static MessageDigest digest;

    static {
        Md5Hasher.digest = null;
        try {
            // If MD5 is unavailable, digest stays null.
            Md5Hasher.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
        }
    }

    private static void appendHexByte(byte b, StringBuffer buf) {
        // High nibble first: byte 0xAB gives (0xAB & 240) >> 4 = 10, which is 'a', then 0xAB & 15
        // = 11, which is 'b'. The mask also drops the sign extension of negative bytes.
        buf.append(HEX_DIGITS[(b & 240) >> 4]);
        buf.append(HEX_DIGITS[(b & 15)]);
    }

    private static String toHex(byte[] bytes, int offset, int length) {
        int index;
        StringBuffer stringBuffer;
        stringBuffer = new StringBuffer(length * 2);
        int end = offset + length;
        for (index = offset; index < end; ++index) {
            Md5Hasher.appendHexByte(bytes[index], stringBuffer);
        }
        return stringBuffer.toString();
    }

    public static String md5(String source) {
        if(TextUtils.isEmpty(source)) {
            source = "";
        }
        else {
            source = Md5Hasher.digestBytes(source.getBytes());
        }

        return source;
    }

    private static String digestBytes(byte[] bytes) {
        Md5Hasher.digest.update(bytes);
        // digest() resets the shared instance, so each call starts from an empty state.
        return Md5Hasher.hexDigest(Md5Hasher.digest.digest());
    }

    private static String hexDigest(byte[] bytes) {
        return Md5Hasher.toHex(bytes, 0, bytes.length);
    }
}
