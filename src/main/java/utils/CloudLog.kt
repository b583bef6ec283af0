package utils

import logging.CloudLogger
import java.util.concurrent.CopyOnWriteArrayList

/** Process-wide log of the cloud config SDK: writes through every registered instance logger. */
object CloudLog {

    class Registry {
        private val loggers = CopyOnWriteArrayList<CloudLogger>()

        fun register(logger: CloudLogger) {
            if (!loggers.contains(logger)) loggers.add(logger)
        }

        internal fun each(block: (CloudLogger) -> Unit) = loggers.forEach(block)
    }

    val registry = Registry()

    fun d(tag: String, msg: String, t: Throwable? = null) = registry.each { it.debug(tag, withCause(msg, t)) }
    fun i(tag: String, msg: String) = registry.each { it.info(tag, msg) }
    fun error(tag: String, msg: String, t: Throwable? = null) = registry.each { it.error(tag, withCause(msg, t)) }

    private fun withCause(msg: String, t: Throwable?) = if (t == null) msg else "$msg: $t"
}
