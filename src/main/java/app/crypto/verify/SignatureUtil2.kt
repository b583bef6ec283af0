/*
 * Verifies ECDSA signatures using an EC public key supplied as a hex string. The nested verifier
 * decodes the hex with hexToBytes, builds the key from its X.509 encoding, and checks the data
 * against the signature using SHA1withECDSA.
 */
package app.crypto.verify

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object SignatureUtil2 {
    object EcdsaVerifier {
        private var KEYFACTORY_ALGORITHM: String = "EC"


        /**
         * publicKey must be hex of an X.509-encoded EC key. Returns the verifier's true or false
         * result. Any exception from hex parsing, key building or verification is rethrown as a
         * RuntimeException with the cause attached.
         */
        fun verify(data: ByteArray, sign: ByteArray, publicKey: String): Boolean {
            try {
                val keySpec: X509EncodedKeySpec = X509EncodedKeySpec(hexToBytes(publicKey))
                val keyFactory: KeyFactory = KeyFactory.getInstance(KEYFACTORY_ALGORITHM)
                val pubKey: PublicKey = keyFactory.generatePublic(keySpec)
                val signInstance: Signature = Signature.getInstance("SHA1withECDSA")
                signInstance.initVerify(pubKey)
                signInstance.update(data)
                return signInstance.verify(sign)
            } catch (cause: Exception) {
                throw RuntimeException("verify sign with ecdsa error", cause)
            }
        }
    }


    /**
     * Reads two hex digits per byte, upper or lower case, so "0aFf" becomes the bytes 10 and -1
     * (15 * 16 + 15 = 255 wraps on toByte). An empty string gives null, a non-hex digit throws
     * NumberFormatException, and an odd-length string yields length / 2 bytes, so its last digit
     * is not read.
     */
    fun hexToBytes(src: String): ByteArray? {
        if (src.length < 1) {
            return null
        }
        val encrypted: ByteArray = ByteArray(src.length / 2)
        run {
            var i: Int = 0
            while (i < src.length / 2) {
                val high: Int = src.substring(i * 2, i * 2 + 1).toInt(16)
                val low: Int = src.substring(i * 2 + 1, i * 2 + 2).toInt(16)
                encrypted[i] = (high * 16 + low).toByte()
                i++
            }
        }
        return encrypted
    }
}
