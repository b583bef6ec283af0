/*
 * Extension that moves downstream Observable notifications onto the Android main thread.
 */
package app.rx

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

fun <T> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
