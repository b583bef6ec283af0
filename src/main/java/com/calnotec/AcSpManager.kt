/*
 * Hands out AcSharedPrefs wrappers by file name and caches each in one map, so repeat calls for a
 * name share an instance. getEncryptedSp builds EncryptedSharedPreferences with an AES256-GCM
 * master key and returns null on any failure, while getSpWithFallback turns that null into a plain
 * wrapper for the same name. Two fixed file names have their own shortcut getters.
 */
package com.calnotec

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.platform.usercenter.common.util.AcLogUtil

object AcSpManager {

    @JvmStatic
    fun getSp(fileName: String, context: Context): AcSharedPrefs {
        // The cache is keyed by name alone: whichever getter runs first for a name decides, e.g.
        // getSp("a") then getEncryptedSp("a") returns the plain wrapper with encrypted false.
        var profile = cache[fileName]
        if (profile == null) {
            val sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            profile = AcSharedPrefs(sp, false, fileName)
            cache[fileName] = profile
        }
        return profile
    }

    @JvmStatic
    fun getEncryptedSp(fileName: String, context: Context): AcSharedPrefs? {
        var profile = cache[fileName]
        if (profile == null) {
            // Nothing is cached on failure, so the next call tries to build the encrypted store
            // again.
            try {
                val keyGenParameterSpec =
                    MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()
                val encryptedSharedPreferences = EncryptedSharedPreferences.create(
                    context,
                    fileName,
                    keyGenParameterSpec,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
                AcLogUtil.i("AcSpUtils", "create EncryptedSharedPreferences for $fileName")
                profile = AcSharedPrefs(encryptedSharedPreferences, true, fileName)
                cache[fileName] = profile
            } catch (e: Throwable) {
                AcLogUtil.e("AcSpUtils", "getEncryptedSp error! $e")
                return null
            }
        }
        return profile
    }

    @JvmStatic
    fun getSpWithFallback(fileName: String, context: Context): AcSharedPrefs {
        // After an encryption failure the plain wrapper gets cached, so later encrypted requests
        // for that name return it too.
        return getEncryptedSp(fileName, context) ?: getSp(fileName, context)
    }

    @JvmStatic
    fun getLoggedSp(context: Context): AcSharedPrefs {
        return getSp("spLogged", context)
    }

    @JvmStatic
    fun getSdkCommonSp(context: Context): AcSharedPrefs {
        return getSp("sdkCommonSp", context)
    }
    
    /**
     * Created on first use.
     */
    private val cache by lazy { hashMapOf<String, AcSharedPrefs>() }
}
