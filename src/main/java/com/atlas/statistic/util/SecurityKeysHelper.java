package com.atlas.statistic.util;

import android.util.Base64;

import com.heytap.store.base.core.datastore.EasyDataStore;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the event details kept in the statistics database: AES (CBC, PKCS5 padding) with a key made
 * once per install and kept in the app's data store; the stored text is Base64 of the IV followed by the
 * cipher text. A null text stays null.
 */
public class SecurityKeysHelper {
    private static final String KEY_NAME = "atlas_statistic_key";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static synchronized SecretKeySpec key() throws Exception {
        String encoded = EasyDataStore.INSTANCE.getStringData(KEY_NAME, "");
        if (encoded.isEmpty()) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            encoded = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            EasyDataStore.INSTANCE.putStringData(KEY_NAME, encoded);
        }
        return new SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES");
    }

    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + data.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
