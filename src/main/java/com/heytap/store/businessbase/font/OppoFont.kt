package com.heytap.store.businessbase.font

import android.graphics.Typeface
import android.os.Build

/**
 * The app's text faces: the sans family at regular (400), medium (500) and bold (700) weight.
 */
enum class OppoFont(val weight: Int) {
    SANS_TEXT_REGULAR_NORMAL(400),
    SANS_TEXT_MEDIUM_500(500),
    SANS_TEXT_BOLD(700);

    val typeface: Typeface by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Typeface.create(Typeface.SANS_SERIF, weight, false)
        else Typeface.create(if (weight == 500) "sans-serif-medium" else "sans-serif", if (weight >= 700) Typeface.BOLD else Typeface.NORMAL)
    }
}
