/*
 * Singleton that encrypts and decrypts strings with the keystore RSA pair. initKeys must run
 * first; until it does, or if key setup fails, both operations return null. Encryption turns the
 * string into bytes, applies RSA/OAEP with the public key and Base64-encodes the result.
 * Decryption reverses these steps with the private key. Any exception gives null.
 */
package securestore;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

public class RsaCipher {

  /**
   * Null or empty input, a missing key, bad Base64 or a failed decryption all return null.
   */
  public String decrypt(String encrypted) {
    if (RsaCipher.this.privateKey == null || TextUtils.isEmpty(encrypted)) {
      return null;
    } else {
      try {
        byte[] bytesText = Base64.decode(encrypted, Base64.DEFAULT);
        final Cipher cipher = Cipher.getInstance(KeyStoreConstants.getTransformation());
        cipher.init(Cipher.DECRYPT_MODE, RsaCipher.this.privateKey);
        final byte[] decodeTxt = cipher.doFinal(bytesText);
        // Decodes with the platform default charset, matching the getBytes call in encrypt.
        return new  String(decodeTxt);
      } catch (Exception e) {
      }
    }
    return null;
  }

  /**
   * With a 2048-bit key each ciphertext is 256 bytes, which is 344 Base64 characters plus the line
   * breaks added by Base64.DEFAULT. Input too long for one RSA block makes doFinal throw, and the
   * method returns null.
   */
  public String encrypt(String original) {
    if (RsaCipher.this.publicKey == null || TextUtils.isEmpty(original)) {
      return null;
    } else {
      try {
        final byte[] bytesText = original.getBytes();
        final Cipher cipher = Cipher.getInstance(KeyStoreConstants.getTransformation());
        cipher.init(Cipher.ENCRYPT_MODE, RsaCipher.this.publicKey);
        final byte[] encodeTxt = cipher.doFinal(bytesText);
        return Base64.encodeToString(encodeTxt,Base64.DEFAULT);
      } catch (Exception e) {
      }
    }
    return null;
  }

  private PublicKey publicKey;

  private PrivateKey privateKey;

  /**
   * Creates the pair only if the alias is absent, then caches both halves. It runs again on every
   * SecurePreferences construction and rereads the keys each time.
   */
  public void initKeys(final Context context) {
    if (!KeyStoreManager.getInstance().containsAlias()) {
      KeyStoreManager.getInstance().createKeyPair(context.getApplicationContext());
    }
    publicKey = KeyStoreManager.getInstance().getPublicKey2();
    privateKey = KeyStoreManager.getInstance().getPrivateKey2();
  }

  private RsaCipher() {
  }

  public static RsaCipher getInstance() {
    return RsaCipher.InstanceHolder.INSTANCE;
  }

  private static class InstanceHolder {
    private static RsaCipher INSTANCE = new RsaCipher();
  }
}
