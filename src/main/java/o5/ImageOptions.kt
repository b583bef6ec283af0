/*
 * Per-request display options read by GlideImageEngine to build Glide RequestOptions; -1 and null
 * mean a setting is unset, and rounded corners are the only value with a setter.
 */
package o5

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DecodeFormat

open class ImageOptions {
    /**
     * -1 is the unset marker the engine tests for; any other value is used as a resource id.
     */
    private var placeholderResId: Int = -1
    private var placeholderColor = -1
    private var placeholderDrawable: Drawable? = null
    private var errorResId = -1
    private var errorDrawable: Drawable? = null
    /**
     * Replaced as a whole by setRoundedCorners; null means no rounding transform.
     */
    private var roundedCorners: CornerRadii? = null
    // 默认的编码格式为ARGB_8888
    private var decodeFormat: DecodeFormat = DecodeFormat.PREFER_ARGB_8888
    // CENTER_INSIDE会保持原有图片的长宽比，FIT_XY则不考虑图片长宽比，会填满整个ImageView
    private var scaleType: ImageView.ScaleType? = null
    fun getPlaceholderResId(): Int {
        return placeholderResId
    }

    fun getPlaceholderColor(): Int {
        return placeholderColor
    }

    fun getPlaceholderDrawable(): Drawable? {
        return placeholderDrawable
    }

    fun getErrorResId(): Int {
        return errorResId
    }

    fun getErrorDrawable(): Drawable? {
        return errorDrawable
    }

    fun getRoundedCorners(): CornerRadii? {
        return roundedCorners
    }


    fun getScaleType(): ImageView.ScaleType? {
        return scaleType
    }

    // 动画过渡
    fun getTransitionOptions(): Constants2? {
        return null
    }

    fun setRoundedCorners(roundedCorners: CornerRadii?) {
        this.roundedCorners = roundedCorners
    }



}
