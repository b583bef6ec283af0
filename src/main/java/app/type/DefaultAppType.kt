/*
 * Supplies a fixed app type value of 2 through the AppType interface.
 */
package app.type

import app.dispatch.AppType

class DefaultAppType : AppType {
    override fun getAppType(): Int {
        return 2
    }
}
