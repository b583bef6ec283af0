package com.heytap.store.businessbase.utils

import java.security.MessageDigest

/**
 * Turns a user id into the id the analytics services get: its SHA-256 digest in lower-case hex, so
 * the raw id never leaves the app and the same user always gets the same id.
 */
object UserIdEncoder {

    @JvmStatic
    fun encode(uid: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(uid.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
