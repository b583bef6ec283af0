package com.platform.usercenter.process

import com.google.gson.Gson
import com.platform.usercenter.data.BusinessTypeData

/**
 * Which log-in/register flow the user is in (its group, where it started, half or full screen),
 * so statistics and requests can say which business they belong to. One per process.
 */
class ProcessMonitor private constructor() {
    @Volatile
    private var business: BusinessTypeData.Builder? = null

    @Volatile
    private var monitoring = false

    /** Copies the current flow into the builder (leaves it as is when no flow runs). */
    fun generateBusinessType(builder: BusinessTypeData.Builder) {
        val current = business ?: return
        builder.group(current.group).fromType(current.fromType)
            .userTraceId(current.userTraceId).isHalfLogin(current.isHalfLogin)
    }

    /** The current flow as JSON, "" when none runs. */
    fun getBusinessData(): String {
        val current = business ?: return ""
        return Gson().toJson(current.create())
    }

    /** Starts, switches and ends the monitored flow. */
    class BusinessProcessor private constructor() {
        private val monitor get() = ProcessMonitor.getInstance()

        fun start(builder: BusinessTypeData.Builder) {
            monitor.business = builder
            monitor.monitoring = true
        }

        fun setBusinessType(builder: BusinessTypeData.Builder) {
            monitor.business = builder
        }

        fun startMonitor() {
            monitor.monitoring = true
        }

        /** The flow ended: nothing is monitored until the next start. */
        fun stopMonitor() {
            monitor.monitoring = false
            monitor.business = null
        }

        companion object {
            private val INSTANCE = BusinessProcessor()

            @JvmStatic
            fun getInstance(): BusinessProcessor = INSTANCE
        }
    }

    companion object {
        private val INSTANCE = ProcessMonitor()

        @JvmStatic
        fun getInstance(): ProcessMonitor = INSTANCE
    }
}
