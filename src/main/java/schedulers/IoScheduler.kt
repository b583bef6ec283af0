package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The io scheduler, for network, disk and other blocking work. */
object IoScheduler {
    @JvmStatic fun io(): Scheduler = Schedulers.io()
    @JvmStatic fun get(): Scheduler = Schedulers.io()
    @JvmStatic fun scheduler(): Scheduler = Schedulers.io()
    @JvmStatic fun create(): Scheduler = Schedulers.io()
    @JvmStatic fun background(): Scheduler = Schedulers.io()
}
