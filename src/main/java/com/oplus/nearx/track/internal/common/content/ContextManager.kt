package com.oplus.nearx.track.internal.common.content

import android.util.Base64
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

/** Per app id state of the tracker: the key its stored events are encrypted with, kept across starts. */
class ContextManager private constructor(private val appId: Long) {

    @Synchronized
    fun encryptKey(): String {
        val prefs = AppContextHolder.instance.getContext().getSharedPreferences("nearx_track_context", 0)
        val name = "encrypt_key_$appId"
        prefs.getString(name, null)?.let { return it }
        val bytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val key = Base64.encodeToString(bytes, Base64.NO_WRAP)
        prefs.edit().putString(name, key).apply()
        return key
    }

    companion object {
        private val managers = ConcurrentHashMap<Long, ContextManager>()

        fun get(appId: Long): ContextManager = managers.getOrPut(appId) { ContextManager(appId) }
    }
}
