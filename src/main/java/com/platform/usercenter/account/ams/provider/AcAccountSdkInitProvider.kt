/*
 * Exposes shared-preference storage to callers through ContentProvider.call, while the table
 * methods do nothing and return 0 or null. A request names a method (LOAD, SAVE or CLEAR_CACHE),
 * passes a preference file name as the argument, and sends a Bundle with the key, the value and
 * the encryption flag. Each request opens an encrypted or fallback store from AcSpManager for that
 * file and puts its outcome under EXTRA_RESULT. A read-write lock lets loads run together, while
 * saves and clears run one at a time.
 */
package com.platform.usercenter.account.ams.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import androidx.annotation.Keep

import com.calnotec.AcSpManager
import com.platform.usercenter.common.util.AcAppHelper
import com.platform.usercenter.common.util.AcLogUtil

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

@Keep
class AcAccountSdkInitProvider : ContentProvider() {

    /**
     * Every call on this provider instance shares this lock, so concurrent LOAD requests can
     * overlap, but a SAVE or CLEAR_CACHE waits for all readers and blocks new ones.
     */
    private val lock: ReentrantReadWriteLock by lazy { ReentrantReadWriteLock() }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    /**
     * Returning false when there is no context marks startup as failed; otherwise this only logs
     * the SDK version and the host package.
     */
    override fun onCreate(): Boolean {
        val cxt = context
        if (cxt == null) {
            AcLogUtil.e(TAG, "initialization context is null ")
            return false
        }
        AcLogUtil.i(TAG, "initialization accountSDKVersion=" + AcAppHelper.getSdkVersionName()
                + " pkg name = " + cxt.packageName)
        return true
    }

    override fun call(method: String, fileName: String?, extras: Bundle?): Bundle? {
        AcLogUtil.i(TAG, "call method: $method, fileName: $fileName")
        // A null or empty file name returns null before dispatch, even for method names that would
        // otherwise reach the default ContentProvider handling.
        if (fileName?.isEmpty() != false) return null
        return when (method) {
            "LOAD" -> lock.read { loadFromFile(fileName, extras) }

            "SAVE" -> lock.write {
                saveToFile(fileName, extras)
            }

            "CLEAR_CACHE" -> lock.write {
                clearCache(fileName, extras)
            }

            else -> return super.call(method, fileName, extras)
        }
    }

    /**
     * Returns null when extras or the key are missing, when no store is obtained, or when the
     * stored value is empty (the empty default makes a missing key look the same), so callers
     * cannot tell an absent key from an empty value; for key "token" holding "abc", the result is
     * a Bundle with EXTRA_RESULT = "abc".
     */
    private fun loadFromFile(fileName: String, extras: Bundle?): Bundle? {
        if (extras == null) {
            AcLogUtil.e(TAG, "loadFromFile $fileName error! extras is null.")
            return null
        }
        val key = extras.getString(EXTRA_SP_KEY)
        if (key?.isEmpty() != false) {
            AcLogUtil.e(TAG, "loadFromFile $fileName error! sp key is null.")
            return null
        }
        // An absent flag counts as false, so the fallback store is read unless encryption is asked
        // for.
        val useEncrypted = extras.getBoolean(EXTRA_SP_MUST_ENCRYPTED, false)
        val pref = if (useEncrypted) {
            AcSpManager.getEncryptedSp(fileName, context!!)
        } else {
            AcSpManager.getSpWithFallback(fileName, context!!)
        }
        val value = pref?.get(key, "")
        AcLogUtil.i(TAG, "loadFromFile $fileName finish, value is null? ${value?.isEmpty() != false}")
        return if (value?.isEmpty() != false) {
            null
        } else {
            Bundle().apply {
                putString(EXTRA_RESULT, value)
            }
        }
    }

    /**
     * Unlike loading, this returns a Bundle on every path, with EXTRA_RESULT false when extras,
     * key or value are missing; empty values are rejected, so SAVE cannot store an empty string.
     */
    private fun saveToFile(fileName: String, extras: Bundle?): Bundle? {
        val result = Bundle()
        if (extras == null) {
            result.putBoolean(EXTRA_RESULT, false)
            AcLogUtil.e(TAG, "saveToFile $fileName error! extras is null.")
            return result
        }
        val key = extras.getString(EXTRA_SP_KEY)
        if (key?.isEmpty() != false) {
            result.putBoolean(EXTRA_RESULT, false)
            AcLogUtil.e(TAG, "saveToFile $fileName error! sp key is null.")
            return result
        }
        val value = extras.getString(EXTRA_SP_VALUE)
        if (value?.isEmpty() != false) {
            result.putBoolean(EXTRA_RESULT, false)
            AcLogUtil.e(TAG, "saveToFile $fileName error! sp value is null.")
            return result
        }
        val useEncrypted = extras.getBoolean(EXTRA_SP_MUST_ENCRYPTED, false)
        val pref = if (useEncrypted) {
            AcSpManager.getEncryptedSp(fileName, context!!)
        } else {
            AcSpManager.getSpWithFallback(fileName, context!!)
        }
        val successfully = pref?.put(key, value) ?: false
        AcLogUtil.i(TAG, "write file $fileName $successfully")
        result.putBoolean(EXTRA_RESULT, successfully)
        return result
    }

    /**
     * A present key, even an empty one, removes only that entry; when there is no key or no
     * extras, the whole file is cleared. Null extras also selects the non-encrypted store.
     */
    private fun clearCache(fileName: String, extras: Bundle?): Bundle? {
        val cxt = context
        val result = Bundle()
        if (cxt == null) {
            AcLogUtil.e(TAG, "clearCache error! context is null")
            result.putBoolean(EXTRA_RESULT, false)
            return result
        }
        try {
            val useEncrypted = extras?.getBoolean(EXTRA_SP_MUST_ENCRYPTED, false) ?: false
            val pref = if (useEncrypted) {
                AcSpManager.getEncryptedSp(fileName, cxt)
            } else {
                AcSpManager.getSpWithFallback(fileName, cxt)
            }
            val key: String? = extras?.getString(EXTRA_SP_KEY)
            // without a key the whole file is cleared
            val successfully = if (key != null) {
                pref?.remove(key) ?: false
            } else {
                pref?.clear(cxt) ?: false
            }
            AcLogUtil.i(TAG, "clearCache file $fileName $successfully")
            result.putBoolean(EXTRA_RESULT, successfully)
        } catch (t: Throwable) {
            AcLogUtil.e(TAG, "clearCache file $fileName error! $t")
        }
        return result
    }

    companion object {
        private const val TAG = "AcAccountSdkInitProvider"
        /**
         * Holds a String for LOAD and a Boolean for SAVE and CLEAR_CACHE, so readers must use the
         * matching getter.
         */
        const val EXTRA_RESULT = "EXTRA_RESULT"
        const val EXTRA_SP_MUST_ENCRYPTED = "EXTRA_SP_MUST_ENCRYPTED"
        const val EXTRA_SP_KEY = "EXTRA_SP_KEY"
        const val EXTRA_SP_VALUE = "EXTRA_SP_VALUE"
    }

}
