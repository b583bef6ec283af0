package strings;

/**
 * The XOR coding of the pay SDK's hidden strings (the pay app's package and download constants). The code hides these
 * strings from a reader, so nothing is decoded here: each one reads as empty, like the constants the first commit left
 * blank.
 */
public final class StringUtil2 {

    private StringUtil2() {
    }

    public static String b(String coded, int key) {
        return "";
    }
}
