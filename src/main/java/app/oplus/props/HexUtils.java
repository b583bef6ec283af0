/*
 * Converts between byte arrays and hexadecimal strings, two characters per byte, emitting
 * lowercase and reading either case.
 */
package app.oplus.props;

import android.text.TextUtils;

public class HexUtils {
    public static String toHex(byte[] input) {
        StringBuilder output = new StringBuilder("");
        for (int i = 0; i < input.length; i++) {
            // Masking with 0xFF treats the byte as unsigned, so byte -1 becomes "ff" rather than a
            // negative value.
            String hex = Integer.toHexString((input[i]) & 0xFF);
            // Single-digit results are zero-padded, e.g. byte 10 gives "a", appended as "0a".
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            output.append(hex);
        }
        return output.toString();
    }

    public static byte[] fromHex(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return null;
        }
        String ignoreCaseString = hexString.toUpperCase();
        // Odd-length input drops its last character, so "ABC" yields one byte, 0xAB.
        int len = ignoreCaseString.length() / 2;
        char[] hexChars = ignoreCaseString.toCharArray();
        byte[] ret = new byte[len];
        for (int i = 0; i < len; i++) {
            ret[i] = (byte) ((hexDigitValue(hexChars[i * 2]) << 4) | (hexDigitValue(hexChars[(i * 2) + 1])));
        }
        return ret;
    }

    private static byte hexDigitValue(char c) {
        String hexDigits = "0123456789ABCDEF";
        return (byte) hexDigits.indexOf(c);
    }
}
