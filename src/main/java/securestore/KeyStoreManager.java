/*
 * Singleton wrapper around the Android keystore for one fixed alias. It checks whether that alias
 * exists, generates a 2048-bit RSA encrypt/decrypt pair with OAEP padding, and reads back the
 * private or public half. Each call opens and loads the keystore afresh. Any failure is swallowed:
 * getters return null, and the boolean methods return false. RsaCipher.initKeys calls
 * containsAlias, then createKeyPair if needed, then both getters.
 */
package securestore;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.security.auth.x500.X500Principal;

class KeyStoreManager {

  /**
   * All keys are generated and looked up under this alias, so changing it leaves previously
   * created keys and ciphertexts unreachable.
   */
  private String alias = "HeytapSP";

  private int keySize = 2048;

  Calendar startCalendar = new GregorianCalendar();

  Calendar endCalendar = new GregorianCalendar();

  /**
   * From Android P the key is read directly by alias; earlier releases go through the
   * PrivateKeyEntry. A missing alias or any exception yields null.
   */
  PrivateKey getPrivateKey2() {
    PrivateKey privateKey = null;
    try {
      KeyStore keyStore = KeyStore.getInstance(KeyStoreConstants.KEYSTORE_PROVIDER);
      // The AndroidKeyStore must be loaded with a null parameter before it can be queried.
      keyStore.load(null);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        privateKey = (PrivateKey) keyStore.getKey(alias, null);
      } else {
        final KeyStore.Entry keyEntry = keyStore.getEntry(alias, null);
        privateKey = keyEntry == null ? null : ((KeyStore.PrivateKeyEntry) keyEntry).getPrivateKey();
      }
    } catch (Throwable e) {

    }
    return privateKey;
  }

  PublicKey getPublicKey2() {
    PublicKey publicKey = null;
    try {
      KeyStore keyStore = KeyStore.getInstance(KeyStoreConstants.KEYSTORE_PROVIDER);
      keyStore.load(null);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // With no entry for the alias, getCertificate returns null; the resulting
        // NullPointerException is caught and the method returns null.
        final PublicKey encryptKey = keyStore.getCertificate(alias).getPublicKey();
        publicKey = encryptKey;
      } else {
        final KeyStore.Entry keyEntry = keyStore.getEntry(alias, null);
        publicKey = keyEntry == null ? null : ((KeyStore.PrivateKeyEntry) keyEntry).getCertificate().getPublicKey();
      }
    } catch (Throwable e) {

    }
    return publicKey;
  }

  boolean createKeyPair(Context context) {
    // Lists both SHA-256 and SHA-1 digests so OAEP can use either. Leaving user authentication off
    // lets the keys be used without an unlock prompt.
    final KeyGenParameterSpec keyGenParameterSpec =
      new KeyGenParameterSpec.Builder(
        alias,
        KeyProperties.PURPOSE_ENCRYPT |
          KeyProperties.PURPOSE_DECRYPT)
        .setKeySize(keySize)
        .setUserAuthenticationRequired(false)
        .setCertificateSubject(new X500Principal("CN=" + alias))
        .setDigests("SHA-256", "SHA-1")
        .setEncryptionPaddings("OAEPPadding")
        .build();
    try {
      KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance(KeyStoreConstants.KEY_ALGORITHM, KeyStoreConstants.KEYSTORE_PROVIDER);
      kpGenerator.initialize(keyGenParameterSpec);
      // The generated pair is stored in the keystore under the alias; the returned object is not
      // needed.
      kpGenerator.generateKeyPair();
      return true;
    } catch (Throwable e) {
      return false;
    }
  }

  boolean containsAlias() {
    try {
      KeyStore keyStore = KeyStore.getInstance(KeyStoreConstants.KEYSTORE_PROVIDER);
      keyStore.load(null);
      return keyStore.containsAlias(alias);
    } catch (Throwable e) {
      return false;
    }
  }

  private KeyStoreManager() {

  }

  /**
   * The holder class creates the instance on first use, and JVM class initialization makes that
   * creation thread-safe.
   */
  static KeyStoreManager getInstance() {
    return KeyStoreManager.InstanceHolder.INSTANCE;
  }

  private static class InstanceHolder {
    private static KeyStoreManager INSTANCE = new KeyStoreManager();
  }
}
