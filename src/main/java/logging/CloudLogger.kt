package logging

import android.util.Log
import com.oplus.common.LogLevel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Logger of one cloud config instance: writes lines at or above its level to logcat under
 * "<tag>.<subtag>", and hands every line to the hooks the host app added.
 */
class CloudLogger(private val level: LogLevel, private val tag: String) {

    /** Receives every log line; returning true keeps it out of logcat. */
    interface Hook {
        fun onLog(tag: String, msg: String, level: LogLevel): Boolean
    }

    private val hooks = CopyOnWriteArrayList<Hook>()

    fun addHook(hook: Hook) {
        if (!hooks.contains(hook)) hooks.add(hook)
    }

    fun verbose(subTag: String, msg: String) = print(LogLevel.LEVEL_VERBOSE, subTag, msg)
    fun d(subTag: String, msg: String) = print(LogLevel.LEVEL_DEBUG, subTag, msg)
    fun debug(subTag: String, msg: String) = print(LogLevel.LEVEL_DEBUG, subTag, msg)
    fun i(subTag: String, msg: String) = print(LogLevel.LEVEL_INFO, subTag, msg)
    fun info(subTag: String, msg: String) = print(LogLevel.LEVEL_INFO, subTag, msg)
    fun warn(subTag: String, msg: String) = print(LogLevel.LEVEL_WARNING, subTag, msg)
    fun warning(subTag: String, msg: String) = print(LogLevel.LEVEL_WARNING, subTag, msg)
    fun log(subTag: String, msg: String) = print(LogLevel.LEVEL_WARNING, subTag, msg)
    fun error(subTag: String, msg: String) = print(LogLevel.LEVEL_ERROR, subTag, msg)
    fun error(subTag: String, msg: String, t: Throwable?) =
        print(LogLevel.LEVEL_ERROR, subTag, if (t == null) msg else msg + "\n" + Log.getStackTraceString(t))

    private fun print(at: LogLevel, subTag: String, msg: String) {
        val fullTag = "$tag.$subTag"
        var handled = false
        hooks.forEach { if (it.onLog(fullTag, msg, at)) handled = true }
        if (handled || at.priority < level.priority) return
        Log.println(at.priority.coerceIn(Log.VERBOSE, Log.ASSERT), fullTag, msg)
    }
}
