package com.heytap.store.base.core.widget.engine

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType

/** An image loading engine: shows an image in a view in the param's shape, or downloads it as a bitmap. */
interface ImageEngine {

    /** The corners that a round image rounds. */
    enum class CornerType { ALL, TOP, LEFT, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    /** Shows the image in the shape that the param names. */
    fun displayImage(imageView: ImageView?, param: ImageParam) {
        when (param.shapeType) {
            ImageShapeType.ROUND -> displayRoundImage(imageView, param)
            ImageShapeType.SQUARE -> displaySquareImage(imageView, param)
        }
    }

    fun displayCircleImage(imageView: ImageView?, param: ImageParam)

    fun displayRoundImage(imageView: ImageView?, param: ImageParam)

    fun displaySquareImage(imageView: ImageView?, param: ImageParam)

    /** Blocks until the image is loaded; call off the main thread. */
    fun downloadImage(context: Context?, param: ImageParam): Bitmap?

    fun pauseLoadImage(context: Context?) {}

    fun resumeLoadImage(context: Context?) {}
}
