/*
 * Stores string values in a private SharedPreferences file after encrypting them with RsaCipher.
 * The constructor initializes the cipher keys, so it must run before any value is read or written.
 * Access is synchronized per instance.
 */
package securestore;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class SecurePreferences {

  private SharedPreferences preferences;

  public SecurePreferences(String spName, Context context) {
    this.preferences = context.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    RsaCipher.getInstance().initKeys(context);
  }

  /**
   * A missing or empty stored value returns def. A value that fails to decrypt returns null, not
   * def.
   */
  public synchronized String getString(@NonNull String key, @NonNull String def) {
    final String value = this.preferences.getString(key, "");
    if (!TextUtils.isEmpty(value)) {
      return RsaCipher.getInstance().decrypt(value);
    } else {
      return def;
    }
  }

  public synchronized void putString2(@NonNull String key, @NonNull String value) {
    final String encryptValue = RsaCipher.getInstance().encrypt(value);
    // apply() writes asynchronously. If encryption fails, null is passed to putString.
    this.preferences.edit().putString(key, encryptValue).apply();
  }

}
