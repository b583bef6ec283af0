/*
 * Declares a frame-rate viewer that hooks into lifecycle callbacks, is set up with an Application
 * and an optional config, and tracks named sections.
 */
package fps

import android.app.Application
import lifecycle.LifecycleCallback

interface FpsViewer : LifecycleCallback {

    fun fpsConfig(): FpsConfig

    fun initViewer(application: Application, fpsConfig: FpsConfig?)

    fun appendSection(sectionName: String)

    fun removeSection(sectionName: String)

    override fun onCreate()

}
