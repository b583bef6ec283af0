package com.heytap.mall.util.font

import android.graphics.Typeface
import com.heytap.store.businessbase.font.OppoFont
import java.util.concurrent.ConcurrentHashMap

class OppoFontUtils private constructor() {
    private val typefaceCache = ConcurrentHashMap<String, Typeface>()

    private fun getCachedTypeface(font: OppoFont): Typeface? {
        // The cache is keyed by the font's name and loaded from the font's typeface.
        val key = font.name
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
        return font.typeface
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
