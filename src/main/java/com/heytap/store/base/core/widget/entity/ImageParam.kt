package com.heytap.store.base.core.widget.entity

import android.content.Context
import android.graphics.drawable.Drawable
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.engine.ImageEngine
import com.heytap.store.base.core.widget.enums.ImageShapeType

/**
 * What to load and how: the image's URL, its shape (round images round all corners by 8 dp) and the loader's
 * placeholders. Built as ImageParam(context, shape).url(url).
 */
class ImageParam(val context: Context, val shapeType: ImageShapeType) {
    private var url: String? = null

    fun url(url: String?): ImageParam {
        this.url = url
        return this
    }

    fun url(): String? = url

    /** What the engine loads: the URL. */
    fun data(): Any? = url

    private var placeholder: Drawable? = null
    private var errorDrawable: Drawable? = null

    /** This image's own placeholder, shown instead of the loader's while it loads. */
    fun placeholder(drawable: Drawable?): ImageParam = apply { placeholder = drawable }

    /** This image's own error drawable, shown instead of the loader's when loading fails. */
    fun errorPlaceholder(drawable: Drawable?): ImageParam = apply { errorDrawable = drawable }

    fun placeholder(): Drawable? = placeholder ?: loader()?.placeholder

    fun errorDrawable(): Drawable? = errorDrawable ?: loader()?.errorPlaceholder

    fun crossfade(): Boolean = true

    fun cornerType(): ImageEngine.CornerType = ImageEngine.CornerType.ALL

    fun cornerRadius(): Float = if (shapeType == ImageShapeType.ROUND) 8 * context.resources.displayMetrics.density else 0f

    private fun loader(): ImageLoader? = try {
        ImageLoader.get()
    } catch (e: IllegalStateException) {
        null
    }
}
