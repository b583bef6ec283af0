/*
 * Process-wide holder for one AppType: setDispatcher must run before getDispatcher, which throws
 * until a value is set.
 */
package app.dispatch

object DispatcherHolder {

    private var dispatcher: AppType? = null


    fun getDispatcher(): AppType = dispatcher ?: throw RuntimeException("Not set Dispatcher")


    fun setDispatcher(dispatcher: AppType) {
        this.dispatcher = dispatcher
    }
}
