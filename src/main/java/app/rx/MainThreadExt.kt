package app.rx

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.q_2

/**
 * Only downstream operators run on the main thread; upstream work keeps its scheduler.
 */
fun <T> q_2<T>.observeOnMainThread(): q_2<T> = observeOn(AndroidSchedulers.mainThread())
