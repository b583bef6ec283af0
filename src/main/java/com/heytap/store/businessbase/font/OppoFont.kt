package com.heytap.store.businessbase.font

import android.graphics.Typeface

/**
 * The app's text faces: the sans family at regular (400), medium (500) and bold (700) weight.
 */
enum class OppoFont(val weight: Int) {
    SANS_TEXT_REGULAR_NORMAL(400),
    SANS_TEXT_MEDIUM_500(500),
    SANS_TEXT_BOLD(700);

    val typeface: Typeface by lazy { Typeface.create(Typeface.SANS_SERIF, weight, false) }
}
