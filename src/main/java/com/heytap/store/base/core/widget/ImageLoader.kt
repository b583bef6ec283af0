/*
 * Wraps an ImageEngine chosen in Builder and forwards each display, download and pause/resume call
 * to it unchanged, adding only the two placeholder drawables. The engine and placeholders are
 * copied from the builder at construction. One shared instance is created by init and read by get,
 * so init must run before any get call, which otherwise throws IllegalStateException.
 */
package com.heytap.store.base.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.heytap.store.base.core.widget.engine.ImageEngine
import com.heytap.store.base.core.widget.entity.ImageParam

/**
 * The private constructor means instances come only from Builder.build.
 */
class ImageLoader private constructor(private var builder: Builder) : ImageEngine {

    private val delegate: ImageEngine = builder.engine

    val errorPlaceholder: Drawable? = builder.errorPlaceholder

    val placeholder: Drawable? = builder.placeholder

    override fun displayImage(imageView: ImageView?, param: ImageParam) =
        delegate.displayImage(imageView, param)

    override fun displayCircleImage(imageView: ImageView?, param: ImageParam) =
        delegate.displayCircleImage(imageView, param)

    override fun displayRoundImage(imageView: ImageView?, param: ImageParam) =
        delegate.displayRoundImage(imageView, param)

    override fun displaySquareImage(imageView: ImageView?, param: ImageParam) =
        delegate.displaySquareImage(imageView, param)

    override fun downloadImage(context: Context?, param: ImageParam): Bitmap? =
        delegate.downloadImage(context, param)

    override fun pauseLoadImage(context: Context?) = delegate.pauseLoadImage(context)

    override fun resumeLoadImage(context: Context?) = delegate.resumeLoadImage(context)

    class Builder(engine: ImageEngine) {

        internal var engine: ImageEngine = engine

        var placeholder: Drawable? = null

        var errorPlaceholder: Drawable? = null

        fun build(): ImageLoader = ImageLoader(this)
    }

    companion object {

        /**
         * Each init call replaces this instance, while earlier instances stay usable by whoever
         * already holds them.
         */
        private var INSTANCE: ImageLoader? = null

        @JvmStatic
        fun init(builder: Builder): ImageLoader {
            INSTANCE = builder.build()
            return INSTANCE!!
        }

        /**
         * Fails fast instead of returning null when init has not run.
         */
        @JvmStatic
        fun get(): ImageLoader = INSTANCE
            ?: throw IllegalStateException("Please initialize ImageHelper in Application")
    }
}
