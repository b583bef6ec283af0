package com.platform.usercenter.tools.security;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (Base64 X.509): encrypts what the account pages send and
 * decrypts what the server signed with its private key. Texts longer than one RSA block go block
 * by block; ciphertexts are Base64.
 */
public final class SignatureVerifier {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private SignatureVerifier() {
    }

    public static String encryptByPublicKey(String plain, String publicKey) throws GeneralSecurityException {
        PublicKey key = publicKey(publicKey);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int block = blockSize(key) - 11;
        byte[] out = run(cipher, plain.getBytes(StandardCharsets.UTF_8), block);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decryptByPublicKey(String cipherText, String publicKey) throws GeneralSecurityException {
        PublicKey key = publicKey(publicKey);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] out = run(cipher, Base64.decode(cipherText, Base64.DEFAULT), blockSize(key));
        return new String(out, StandardCharsets.UTF_8);
    }

    public static String encrypt(String plain, String publicKey) throws GeneralSecurityException {
        return encryptByPublicKey(plain, publicKey);
    }

    public static String decrypt(String cipherText, String publicKey) throws GeneralSecurityException {
        return decryptByPublicKey(cipherText, publicKey);
    }

    private static PublicKey publicKey(String base64) throws GeneralSecurityException {
        byte[] encoded = Base64.decode(base64, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    private static int blockSize(PublicKey key) {
        return (((java.security.interfaces.RSAPublicKey) key).getModulus().bitLength() + 7) / 8;
    }

    private static byte[] run(Cipher cipher, byte[] data, int block) throws GeneralSecurityException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            byte[] part = cipher.doFinal(data, offset, Math.min(block, data.length - offset));
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
