package albenix

import core.LifecycleComponent

interface FrameMonitor: LifecycleComponent {
    override fun onCreate()

    fun dismiss()

    fun startUpdate()

    /**
     * The frame time and fps are packed into one Long, which frameTimeMillis and frameCostMillis
     * read back.
     */
    fun buildRecord(frameTimeMillis: Long, fps: Int): Long
    fun frameTimeMillis(record: Long): Long
    fun frameCostMillis(record: Long): Int
    fun recordDatas(): LongArray
    fun periodStartTime(): Long

    fun buildDisplayStack(push: Boolean)
}
