/*
 * Holds one app-wide encrypted SharedPreferences and a caller-supplied Converter, and offers
 * static get and put helpers over them. initialize must run once before any other call. Every
 * accessor goes through requirePreferences, which throws until then, and a second initialize also
 * throws. Writes go through edit2, which commits synchronously. Object and list values are stored
 * as strings that the Converter produces and parses.
 */
package io.galvafen.cache.sp

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import java.lang.reflect.Type

object SharedPreHelper {

    private lateinit var converter: Converter


    /**
     * Applies the block to a fresh editor and commits on the calling thread, so the write has
     * finished when this returns.
     */
    private fun edit2(function: SharedPreferences.Editor.() -> Unit) {
        requirePreferences().edit().apply {
            function.invoke(this)
            commit()
        }
    }

    @JvmStatic
    fun getString2(key: String): String? {
        return requirePreferences().getString(key, null)
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        edit2 {
            putString(key, value)
        }
    }

    @JvmStatic
    fun getBoolean2(key: String, default: Boolean): Boolean {
        return requirePreferences().getBoolean(key, default)
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        edit2 {
            putBoolean(key, value)
        }
    }

    @JvmStatic
    fun getInt2(key: String, default: Int): Int {
        return requirePreferences().getInt(key, default)
    }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        edit2 {
            putInt(key, value)
        }
    }


    @JvmStatic
    fun <T> getObject(key: String, clazz: Class<T>): T? = requirePreferences().getString(key, null)?.let {
        converter.toObject<T>(it, clazz)
    }

    @JvmStatic
    fun  <T> getList(key: String, listType :Type ): MutableList<T>?  = requirePreferences().getString(key, null)?.let {
        converter.toListObject<T>(it,listType)
    }


    @JvmStatic
    fun putObject(key: String, obj: Any) {
        val value = converter.toJsonString(obj)
        edit2 {
            putString(key, value)
        }
    }


    private lateinit var preferences: SharedPreferences

    /**
     * The converter is set before the preferences, so once requirePreferences succeeds the
     * converter is usable; the guard makes a second call throw rather than replace either.
     */
    fun initialize(context: Application, converter: Converter) {
        if (::preferences.isInitialized) {
            throw IllegalStateException("Already initialized")
        }
        this.converter = converter
        preferences = EncryptedSharedPreferences.create(
            getPreferencesName(context),
            getMasterKeyAlias(context),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Both names append a suffix to the package name with no separator, for example com.example
     * gives com.examplepreferences.
     */
    private fun getPreferencesName(context: Context): String {
        return context.packageName + "preferences";
    }

    private fun getMasterKeyAlias(context: Context): String {
        return context.packageName + "masterKeyAlias";
    }

    @JvmStatic
    fun requirePreferences(): SharedPreferences {
        if (::preferences.isInitialized) {
            return preferences
        }
        throw IllegalStateException("You have to initialize SharedPreHelper.initialize(context,PreferencesConverter) in Application first!!")
    }


    interface Converter {
        fun toJsonString(any: Any): String

        fun <T> toListObject(jsonString: String, listType: Type): MutableList<T>?

        fun <T> toObject(jsonString: String, clazz: Class<T>): T?
    }


}
