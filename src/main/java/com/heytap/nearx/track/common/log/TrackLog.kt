package com.heytap.nearx.track.common.log

import android.util.Log
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.oplus.common.LogLevel
import logging.CloudLogger

/** The tracker's logger (TrackLog.getLogger()). */
val logger: CloudLogger get() = TrackLog.getLogger()

/** The tracker's log and its on/off switch. */
object TrackLog {
    private const val TAG = "NearxTrack"

    /** Tracking runs once the tracker is set up; until then the stores do nothing. */
    fun isTrackEnabled(): Boolean = AppContextHolder.isInitialized

    fun log(message: String, tag: String) {
        Log.d(TAG, "[$tag] $message")
    }

    private val logger = CloudLogger(LogLevel.LEVEL_DEBUG, TAG)

    fun getLogger(): CloudLogger = logger

    fun logger(): CloudLogger = logger

    fun printLog(message: String, tag: String) = log(message, tag)

    fun stackTrace(e: Throwable): String = Log.getStackTraceString(e)

    /** Uploads run once the tracker is set up. */
    fun isUploadEnabled(): Boolean = isTrackEnabled()

    /** MD5 of [text] as 32 lower-case hex digits (request signs, cache keys). */
    fun digest(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Gzip of [text]'s UTF-8 bytes. */
    fun compress(text: String): ByteArray =
        ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()

    /** [bytes] encrypted with the server's AES [key] (16, 24 or 32 bytes); null without a usable key. */
    fun encrypt(bytes: ByteArray, key: String): ByteArray? = try {
        Cipher.getInstance("AES/ECB/PKCS5Padding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
            doFinal(bytes)
        }
    } catch (e: Exception) {
        log("encrypt failed: $e", "TrackEncrypt")
        null
    }
}
