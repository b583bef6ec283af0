/*
 * Lazily wraps SharedPreHelper's encrypted preferences in RxSharedPreferences; the first access
 * must come after SharedPreHelper.initialize, or requirePreferences throws.
 */
package io.galvafen.cache.sp

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences as RxSharedP

object RxSharedPreHelper {

    private lateinit var appContext: Context

    private val preference by lazy { SharedPreHelper.requirePreferences() }

    private val rxPreference by lazy {
        RxSharedP.create(preference)
    }


}
