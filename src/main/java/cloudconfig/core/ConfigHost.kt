/*
 * Combines error reporting and event recording with a debug flag, a component registry keyed by
 * class, and notice of checked items.
 */
package cloudconfig.core

import android.content.Context

interface ConfigHost : ErrorHandler, EventRecorder {

    fun debuggable(): Boolean

    fun <T> getComponent(clazz: Class<T>): T?

    fun <T> regComponent(clazz: Class<T>, impl: T)

    /**
     * Takes the type, id and version of one config item.
     */
    fun onConfigItemChecked(configType: Int, configId: String, version: Int)
    override fun onUnexpectedException(msg: String, throwable: Throwable)
    override fun recordCustomEvent(context: Context, category: String, eventId: String, params: Map<String, String>)
}
