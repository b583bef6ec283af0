/*
 * Checks a SHA-1 ECDSA signature over the given data against an EC public key passed as hex text
 * of its X.509 encoding.
 */
package com.heytap.common.util

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object EcdsaVerifier {

    private val keyAlgorithm = "EC"

    fun verify(data: ByteArray, sign: ByteArray, publicKey: String): Boolean {
        try {

            // An empty key string gives null here, and building the key spec from null then fails
            // inside the try.
            val pubKeyBytes = hexToBytes(publicKey)
            val x509EncodedKeySpec = X509EncodedKeySpec(pubKeyBytes)
            val keyFactory = KeyFactory.getInstance(keyAlgorithm)
            val key: PublicKey = keyFactory.generatePublic(x509EncodedKeySpec)
            val signature = Signature.getInstance("SHA1withECDSA")
            signature.initVerify(key)
            signature.update(data)
            return signature.verify(sign)
        } catch (e: Exception) {
            throw RuntimeException("verify sign with ecdsa error", e)
        }
    }


}
