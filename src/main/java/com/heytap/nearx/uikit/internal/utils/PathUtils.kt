package com.heytap.nearx.uikit.internal.utils

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

object PathUtils {

    /** Paths of rounded rectangles. */
    object RoundRectBuilder {

        @JvmStatic
        fun buildPath(bounds: Rect, radius: Float): Path {
            val path = Path()
            val r = radius.coerceAtMost(minOf(bounds.width(), bounds.height()) / 2f).coerceAtLeast(0f)
            path.addRoundRect(RectF(bounds), r, r, Path.Direction.CW)
            return path
        }
    }
}
