/*
 * Sends SDK log output to a pluggable IAcLogImpl, or to android.util.Log when none is set, with
 * every tag written as AC_SDK_<module>_<tag>. The d, e, i and w methods print only while
 * getDebugSwitch() is true. That happens when AccountUrlProvider.isDebug() is true, after
 * switchDebug(true), or when either persist.sys.assert property reads true. i_ignore always
 * prints, and s checks only AccountUrlProvider.isDebug(). init and setLogImpl change shared state
 * that every later call reads.
 */
package com.platform.usercenter.common.util

import android.util.Log

import androidx.annotation.Keep

import com.platform.usercenter.ac.env.AccountUrlProvider

/**日志打印
 */
@Keep
object AcLogUtil {

    private const val PREFIX = "AC_SDK"
    private const val PERSIST_SYS_ASSERT_PANIC = "persist.sys.assert.panic"
    private const val PERSIST_SYS_ASSERT_ENABLE = "persist.sys.assert.enable"

    /**
     * Changed only through switchDebug.
     */
    private var debugSwitch: Boolean = false

    /**
     * Replaced by init; it applies to tags built after the change.
     */
    private var module: String = "AMS"

    /**
     * While null, output goes to android.util.Log.
     */
    private var logImpl: IAcLogImpl? = null

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (getDebugSwitch()) {
            val realTag = getTag(tag)
            if (logImpl != null) {
                logImpl!!.d(realTag, msg)
            } else {
                Log.d(realTag, msg)
            }
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (getDebugSwitch()) {
            val realTag = getTag(tag)
            if (logImpl != null) {
                logImpl!!.e(realTag, msg)
            } else {
                Log.e(realTag, msg)
            }
        }
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (getDebugSwitch()) {
            val realTag = getTag(tag)
            if (logImpl != null) {
                logImpl!!.i(realTag, msg)
            } else {
                Log.i(realTag, msg)
            }
        }
    }

    @JvmStatic
    fun i_ignore(tag: String, msg: String) {
        val realTag = getTag(tag)
        if (logImpl != null) {
            logImpl!!.i(realTag, msg)
        } else {
            Log.i(realTag, msg)
        }
    }

    private fun isOpenSysLog(): Boolean {
        // A missing property defaults to "false", and "TRUE" also counts as true.
        val panic = AcSystemPropertyUtils.get(PERSIST_SYS_ASSERT_PANIC, "false")
        val enable = AcSystemPropertyUtils.get(PERSIST_SYS_ASSERT_ENABLE, "false")
        return panic.equals("true", true) || enable.equals("true", true)
    }

    @JvmStatic
    fun s(tag: String, msg: String) {
        // Ignores debugSwitch and the system properties.
        if (AccountUrlProvider.isDebug()) {
            val realTag = getTag(tag)
            if (logImpl != null) {
                logImpl!!.i(realTag, msg)
            } else {
                Log.i(realTag, msg)
            }
        }
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        if (getDebugSwitch()) {
            val realTag = getTag(tag)
            if (logImpl != null) {
                logImpl!!.w(realTag, msg)
            } else {
                Log.w(realTag, msg)
            }
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String, t: Throwable) {
        if (getDebugSwitch()) {
            val realTag = getTag(tag)
            // The stack trace is appended after a newline so the impl receives a single string.
            val trace = msg + "\n" + Log.getStackTraceString(t)
            if (logImpl != null) {
                logImpl!!.e(realTag, trace)
            } else {
                Log.e(realTag, trace)
            }
        }
    }

    @JvmStatic
    fun getDebugSwitch(): Boolean {
        // Both system properties are read again on every gated log call.
        return (AccountUrlProvider.isDebug() || debugSwitch || isOpenSysLog())
    }

    @JvmStatic
    fun switchDebug(debug: Boolean) {
        this.debugSwitch = debug
    }

    /**
     * With module "AMS" and tag "Login", this gives "AC_SDK_AMS_Login".
     */
    private fun getTag(tag: String): String = "$PREFIX" + "_$module" + "_$tag"

    @JvmStatic
    fun init(module: String) {
        this.module = module
    }

    @JvmStatic
    fun setLogImpl(logImpl: IAcLogImpl) {
        this.logImpl = logImpl
    }
}
