/*
 * Shows a trade-in banner whose title and description text color follows the brightness of its
 * cover image. setData stores the entity, hands it to the data binding, underlines the response
 * text into the badge, then loads the image URL as a bitmap with Glide. When the bitmap arrives,
 * isDarkImage scans its pixels and the text views turn white on a dark image or black on a light
 * one before the bitmap is shown.
 */
package com.heytap.store.support.component.tradeIn

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.support.impl.R
import app.home.databinding.AbstractTradeInBinding

class TradeInView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as an empty entity so the view can exist before setData, which replaces it wholesale.
     */
    private var tradeInEntity: TradeInEntity = TradeInEntity()

    private val binding: AbstractTradeInBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.support_item_trade_in_banner_view, this, true
    )

    private fun showTitle() {
        tradeInEntity.loading.set(true)
        // A missing response or text gives an empty string, so the span below covers zero
        // characters.
        val title = tradeInEntity.actionResponse?.text ?: ""
        val spannableString = SpannableString(title)
        spannableString.setSpan(
            UnderlineSpan(), 0, spannableString.length, 0
        )
        binding.badgeView.setText(spannableString)
    }

    private fun setView() {
        Glide.with(context)
            .asBitmap().load(tradeInEntity.imageUrl.get())
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    val isDark = isDarkImage(resource)
                    runOnUiThread {
                        if (isDark) {
                            binding.mainTitleView.setTextColor(Color.WHITE)
                            binding.descView.setTextColor(Color.WHITE)
                        } else {
                            binding.mainTitleView.setTextColor(Color.BLACK)
                            binding.descView.setTextColor(Color.BLACK)
                        }
                        binding.coverImage.setImageBitmap(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    fun isDarkImage(bitmap: Bitmap): Boolean {
        // An image counts as dark when at least 45% of its pixels fall below the threshold; for a
        // 100x100 bitmap total is 4500, so 4500 dark pixels make it dark and 4499 do not.
        val total = bitmap.width * bitmap.height * 0.45f
        val threshold = 150 // 亮度阈值
        var count = 0
        try {
            val pixelArray = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixelArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // The range covers every index, so each pixel is counted.
            for (index in pixelArray.indices) {
                val pixel = pixelArray[index]
                val r = Color.red(pixel)
                val g = Color.green(pixel)
                val b = Color.blue(pixel)
                // 常用亮度计算公式
                val brightness = 0.299 * r + 0.587 * g + 0.114 * b
                if (brightness < threshold) {
                    count++
                }
            }
            return count >= total
        } catch (e: Exception) {
            return true
        }
    }

    fun setData(tradeInEntity: TradeInEntity) {
        // The entity must be stored first, because showTitle and setView read actionResponse and
        // imageUrl from it.
        this.tradeInEntity = tradeInEntity
        binding.tradeInData = tradeInEntity
        showTitle()
        setView()
    }


}
