package com.heytap.store.base.core.widget.entity

import android.content.Context
import android.graphics.drawable.Drawable
import com.heytap.store.base.core.widget.enums.ImageShapeType

/** What to load and how: the address, the outline, and the drawables shown while loading and on failure. */
class ImageParam(val context: Context?, val imageShapeType: ImageShapeType = ImageShapeType.SQUARE) {
    var url: String? = null
        private set
    var placeholder: Drawable? = null
        private set
    var errorPlaceholder: Drawable? = null
        private set

    fun url(url: String?): ImageParam = apply { this.url = url }

    fun placeholder(drawable: Drawable?): ImageParam = apply { placeholder = drawable }

    fun errorPlaceholder(drawable: Drawable?): ImageParam = apply { errorPlaceholder = drawable }
}
