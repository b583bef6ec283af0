package com.heytap.store.base.core.widget.engine

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.heytap.store.base.core.widget.entity.ImageParam

/** An image loader: shows an address in a view (as is, circle, rounded, square), fetches a bitmap, pauses and resumes. */
interface ImageEngine {
    fun displayImage(imageView: ImageView?, param: ImageParam)

    fun displayCircleImage(imageView: ImageView?, param: ImageParam)

    fun displayRoundImage(imageView: ImageView?, param: ImageParam)

    fun displaySquareImage(imageView: ImageView?, param: ImageParam)

    fun downloadImage(context: Context?, param: ImageParam): Bitmap?

    fun pauseLoadImage(context: Context?)

    fun resumeLoadImage(context: Context?)

    /** Which corners a rounded image rounds. */
    enum class CornerType {
        ALL,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }
}
