package schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The schedulers of the store's Rx chains: the main (UI) thread, and io for blocking work. */
object SchedulerProvider {
    @JvmStatic fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
    @JvmStatic fun ui(): Scheduler = AndroidSchedulers.mainThread()
    @JvmStatic fun main(): Scheduler = AndroidSchedulers.mainThread()
    @JvmStatic fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
    @JvmStatic fun io(): Scheduler = Schedulers.io()
}
