/*
 * Hashes strings with MD5 into lowercase hex, and md5Short takes a slice of that hex for compact
 * ids.
 */
package app.device;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Md5Util {
    static String md5Hex(String source) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source.getBytes());
            byte[] digestBytes = md.digest();
            StringBuilder builder = new StringBuilder();

            for(int i = 0; i < digestBytes.length; i++) {
                int value = digestBytes[i];
                // Java bytes are signed, so -1 becomes 255 and prints "ff". Values below 16 get a
                // leading zero, so 10 prints "0a" and the result stays 32 characters long.
                if(value < 0) {
                    value += 256;
                }

                if(value < 16) {
                    builder.append("0");
                }

                builder.append(Integer.toHexString(value));
            }

            source = builder.toString();
            return source;
        }
        catch(NoSuchAlgorithmException e) {
            return result;
        }
    }

    // middle 16 hex characters of the MD5 digest
    static String md5Short(String source) {
        source = Md5Util.md5Hex(source);

        // When MD5 is unavailable, md5Hex returns "" and that empty string is passed on instead of
        // being cut.
        return !TextUtils.isEmpty(source) ? source.substring(8, 24) : source;
    }
}
