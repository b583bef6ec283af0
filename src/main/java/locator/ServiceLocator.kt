package locator

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.platform.tools.AppLogger

/**
 * Finds the app's services (AppService, UserService, IMessageService, ...) and opens routed pages;
 * the work is done by the store router [HtRouter]. Callers reach the one locator by many paths
 * (instance, holder, registry, provider, ...): each of them is this same locator.
 */
class ServiceLocator private constructor() {

    fun init(application: Application, debug: Boolean) = HtRouter.getInstance().init(application, debug)

    fun <T> getService(service: Class<out T>): T? = HtRouter.getInstance().getService(service)

    fun <T> get(service: Class<out T>): T? = getService(service)

    fun <T> find(service: Class<out T>): T? = getService(service)

    fun <T> resolve(service: Class<out T>): T? = getService(service)

    fun navigate(path: String, context: Context? = null, bundle: Bundle? = null): Boolean =
        HtRouter.getInstance().navigate(path, context, bundle)

    fun logger(): AppLogger.Companion = AppLogger.logger

    // The same locator under the names callers use for it.
    fun getInstance(): ServiceLocator = this
    fun instance(): ServiceLocator = this
    fun build(): ServiceLocator = this
    fun registry(): ServiceLocator = this
    fun provider(): ServiceLocator = this
    fun container(): ServiceLocator = this
    fun getContainer(): ServiceLocator = this
    fun getProvider(): ServiceLocator = this
    fun getServiceManager(): ServiceLocator = this

    @get:JvmName("registryValue")
    val registry: ServiceLocator get() = this

    fun getRegistry(): ServiceLocator = this

    val node: ServiceLocator get() = this

    companion object {
        private val INSTANCE by lazy { ServiceLocator() }

        @JvmField
        val instance: ServiceLocator = INSTANCE

        fun getInstance(): ServiceLocator = INSTANCE

        fun instance(): ServiceLocator = INSTANCE

        fun get(): ServiceLocator = INSTANCE

        // The same locator under the names callers use for its holder.
        val holder: ServiceLocator get() = INSTANCE
        val builder: ServiceLocator get() = INSTANCE
        val factory: ServiceLocator get() = INSTANCE
        val manager: ServiceLocator get() = INSTANCE
        val container: ServiceLocator get() = INSTANCE
        val serviceRegistry: ServiceLocator get() = INSTANCE
    }
}
