package com.heytap.store.businessbase.utils

import java.security.MessageDigest

/**
 * Turns an account user id into the id reported to analytics, so the raw id is never sent: the
 * SHA-256 digest of the id, as lower-case hex.
 */
object UserIdEncoder {
    @JvmStatic
    fun encode(userId: String): String =
        MessageDigest.getInstance("SHA-256").digest(userId.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
