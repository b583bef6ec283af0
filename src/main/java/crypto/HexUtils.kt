/*
 * Converts hex text to bytes and checks ECDSA signatures against a hex-encoded X.509 public key.
 * verify calls hexToBytes to decode the key before KeyFactory builds it.
 */
package crypto

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object HexUtils {

    /**
     * Each pair of hex digits becomes one byte, high times 16 plus low. For example, "1aF0" gives
     * 26 and 240, and 240 is stored as byte -16. Empty input returns null. A non-hex digit throws
     * NumberFormatException. An odd last digit is not read, because the loop runs length/2 times.
     */
    fun hexToBytes(src: String): ByteArray? {
        if (src.length < 1) {
            return null
        }
        val encrypted = ByteArray(src.length / 2)
        var i = 0
        while (i < src.length / 2) {
            val high = Integer.parseInt(src.substring(i * 2, i * 2 + 1), 16)
            val low = Integer.parseInt(src.substring(i * 2 + 1, i * 2 + 2), 16)
            val bValue = high * 16 + low
            encrypted[i] = bValue.toByte()
            i += 1
        }
        return encrypted
    }

    object EcdsaVerifier {
        private var algorithm = "EC"
        /**
         * Builds an EC public key from the decoded hex and checks sign over data with
         * SHA1withECDSA. A signature that does not match returns false, and any exception raised
         * along the way is rethrown as a RuntimeException.
         */
        fun verify(data: ByteArray, sign: ByteArray, publicKey: String): Boolean {
            try {
                val spec = X509EncodedKeySpec(hexToBytes(publicKey))
                val keyf = KeyFactory.getInstance(algorithm)
                val pubs = keyf.generatePublic(spec)
                val signature = Signature.getInstance("SHA1withECDSA")
                signature.initVerify(pubs)
                signature.update(data)
                return signature.verify(sign)
            } catch (e: Exception) {
                throw RuntimeException("verify sign with ecdsa error", e)
            }

        }
    }
}
