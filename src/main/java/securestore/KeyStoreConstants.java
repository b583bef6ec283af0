/*
 * Holds the keystore provider, key algorithm and cipher transformation that the key manager and
 * cipher share.
 */
package securestore;

class KeyStoreConstants {

    static String KEYSTORE_PROVIDER = "AndroidKeyStore";

    static String KEY_ALGORITHM = "RSA";

    static String TRANSFORMATION = "RSA/ECB/OAEPPadding";

    static String getTransformation() {
        return TRANSFORMATION;
    }
}
