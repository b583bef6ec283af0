package com.heytap.store.base.core.widget.databinding

import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.store.base.core.widget.engine.ImageEngine

/**
 * Binding adapters that load an image address into an image view (square, rounded or circle), with the drawables
 * shown while loading and on failure; a size of the layout's "w*h" form fixes the requested size.
 */
object ImageBindingAdapter {

    @JvmStatic
    @JvmOverloads
    fun bindSquareUrl(
        imageView: ImageView?, url: String?, defaultPlaceHolder: Drawable? = null, defaultErrorImage: Drawable? = null,
        size: Size? = null, extra: Any? = null
    ) {
        load(imageView, url, RequestOptions(), defaultPlaceHolder, defaultErrorImage, size)
    }

    @JvmStatic
    @JvmOverloads
    fun bindRoundUrl(
        imageView: ImageView?, url: String?, cornerRadius: Float = 0f,
        roundingTypeCorners: ImageEngine.CornerType? = null, defaultPlaceHolder: Drawable? = null,
        defaultErrorImage: Drawable? = null
    ) {
        val r = cornerRadius
        val corners = when (roundingTypeCorners ?: ImageEngine.CornerType.ALL) {
            ImageEngine.CornerType.ALL -> floatArrayOf(r, r, r, r)
            ImageEngine.CornerType.TOP -> floatArrayOf(r, r, 0f, 0f)
            ImageEngine.CornerType.BOTTOM -> floatArrayOf(0f, 0f, r, r)
            ImageEngine.CornerType.LEFT -> floatArrayOf(r, 0f, 0f, r)
            ImageEngine.CornerType.RIGHT -> floatArrayOf(0f, r, r, 0f)
            ImageEngine.CornerType.TOP_LEFT -> floatArrayOf(r, 0f, 0f, 0f)
            ImageEngine.CornerType.TOP_RIGHT -> floatArrayOf(0f, r, 0f, 0f)
            ImageEngine.CornerType.BOTTOM_RIGHT -> floatArrayOf(0f, 0f, r, 0f)
            ImageEngine.CornerType.BOTTOM_LEFT -> floatArrayOf(0f, 0f, 0f, r)
        }
        val options = RequestOptions().transform(GranularRoundedCorners(corners[0], corners[1], corners[2], corners[3]))
        load(imageView, url, options, defaultPlaceHolder, defaultErrorImage, null)
    }

    @JvmStatic
    @JvmOverloads
    fun bindCircleUrl(imageView: ImageView?, url: String?, defaultPlaceHolder: Drawable? = null, defaultErrorImage: Drawable? = null) {
        load(imageView, url, RequestOptions().transform(CircleCrop()), defaultPlaceHolder, defaultErrorImage, null)
    }

    @JvmStatic
    fun bindSquareDrawableRes(imageView: ImageView?, @DrawableRes resId: Int) {
        if (imageView != null && resId != 0) imageView.setImageResource(resId)
    }

    @JvmStatic
    fun bindImageRes(imageView: ImageView?, @DrawableRes resId: Int) = bindSquareDrawableRes(imageView, resId)

    private fun load(
        imageView: ImageView?, url: String?, options: RequestOptions, placeholder: Drawable?, error: Drawable?, size: Size?
    ) {
        imageView ?: return
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)   // a reused row: its earlier item's picture must not land here
            imageView.setImageDrawable(error ?: placeholder)
            return
        }
        var request = options.placeholder(placeholder).error(error ?: placeholder)
        if (size != null && size.width > 0) {
            request = request.override(size.width, if (size.height > 0) size.height else size.width)
        }
        Glide.with(imageView).load(url).apply(request).into(imageView)
    }
}
