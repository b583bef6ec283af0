package mainscheduler

import io.reactivex.Scheduler
import schedulers.SchedulerProvider

/** The main (UI) thread scheduler. */
object MainThreadScheduler {
    @JvmStatic fun get(): Scheduler = SchedulerProvider.mainThread()
}
