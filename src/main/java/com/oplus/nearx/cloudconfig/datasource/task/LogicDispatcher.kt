package com.oplus.nearx.cloudconfig.datasource.task

import java.util.concurrent.ConcurrentHashMap

/** Knows which configs have a fetch task running, so a second check doesn't start another. */
class LogicDispatcher private constructor() {
    private val running = ConcurrentHashMap<String, Int>()

    fun isRunning(configId: String): Boolean = (running[configId] ?: 0) > 0

    fun begin(configId: String) {
        running.merge(configId, 1, Int::plus)
    }

    fun end(configId: String) {
        running.computeIfPresent(configId) { _, n -> if (n > 1) n - 1 else null }
    }

    companion object {
        private val instance = LogicDispatcher()

        fun getInstance(): LogicDispatcher = instance
    }
}
