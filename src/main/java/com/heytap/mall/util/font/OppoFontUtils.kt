package com.heytap.mall.util.font

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.heytap.mall.context.AppContext
import java.util.concurrent.ConcurrentHashMap

class OppoFontUtils private constructor() {
    private val typefaceCache = ConcurrentHashMap<String, Typeface>()

    private fun getCachedTypeface(font: OppoFont): Typeface? {
        // The cache is keyed by the first element of font.value and loaded from the second
        // element, so two fonts that share a key share one cached Typeface.
        val key = font.value.first
        var typeface = typefaceCache[key]
        // Two threads can both miss here and both load the font. The later write simply replaces
        // the earlier one.
        if (typeface == null) {
            typeface = createTypeface(font)
            // the cache cannot hold null, so a failed load is not stored
            if (typeface != null) {
                typefaceCache[key] = typeface
            }
        }
        return typeface
    }

    private fun createTypeface(font: OppoFont): Typeface? {
        return ResourcesCompat.getFont(AppContext.getContext(), font.value.second)
    }

    companion object {
        /**
         * The instance and its cache are created on first use. SYNCHRONIZED makes concurrent first
         * calls share a single instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OppoFontUtils() }

        private val instance: OppoFontUtils by instanceLazy

        fun getTypeface(font: OppoFont): Typeface? {
            return instance.getCachedTypeface(font)
        }
    }
}
