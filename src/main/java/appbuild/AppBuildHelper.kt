package appbuild

import app.dispatch.DispatcherHolder

/** The build's configuration of the store app: which store flavour it is (0 India, 1 SaaS, 2 AP). */
object AppBuildHelper {
    class Config(val appType: Int)

    fun getConfig(): Config = Config(DispatcherHolder.getDispatcher().getAppType())
}
