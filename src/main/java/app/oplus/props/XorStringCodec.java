package app.oplus.props;

import android.text.TextUtils;

public class XorStringCodec {
    // XORs every byte of the string's default-charset encoding with the key
    public static String xorDecode(String input, int key) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // Uses the default charset both ways, so non-ASCII results depend on the platform.
        byte[] bytes = input.getBytes();
        for (int i = 0, length = bytes.length; i < length; ++i) {
            bytes[i] = (byte) (bytes[i] ^ key);
        }
        return new String(bytes);
    }

    /**
     * Fixed key 8.
     */
    public static String decode(String input) {
        return xorDecode(input, 8);
    }
}
