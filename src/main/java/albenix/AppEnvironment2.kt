package albenix

import android.app.Application
import android.os.Handler
import core.LifecycleComponent

interface AppEnvironment2: LifecycleComponent {
    override fun onCreate()
    fun ms2Date(ms: Long): String
    fun mainHandler(): Handler
    fun application(): Application
    fun setApplication(application: Application)

    /**
     * skipStackCount gives how many leading entries of stackArray to leave out of the returned
     * text.
     */
    fun traceToString(
        skipStackCount: Int,
        stackArray: Array<Any>
    ): String
}
