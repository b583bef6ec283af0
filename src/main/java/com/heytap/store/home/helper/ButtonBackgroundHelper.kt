/*
 * Picks a background drawable and a text color for a text-view button from two style strings: one
 * for the surface the button sits on, one for the kind of button. It also sets the button's
 * horizontal padding. applyButtonStyle is the only entry point, and it works through three
 * separate when blocks over the same inputs. It applies the background first, then padding, then
 * text color. Each private builder returns a new drawable per call, so buttons never share a
 * drawable instance, while the two line variants load drawable resources.
 */
package com.heytap.store.home.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.home.R
import com.heytap.store.home.enums.BgStyle
import com.heytap.store.home.enums.ButtonStyle
import top.defaults.drawabletoolbox.DrawableBuilder

class ButtonBackgroundHelper {
    /**
     * Example: DARK with OUTLINE yields a transparent rounded shape with a white stroke and white
     * ripple, white text and 16dp side padding. LIGHT with an unrecognized buttonStyle falls back
     * to a black filled shape with white text. A bgStyle matching neither DARK nor LIGHT clears
     * the background and leaves the current text color untouched, but padding is still applied.
     */
    fun applyButtonStyle(button: AppCompatTextView, bgStyle: String?, buttonStyle: String?) {
        val backgroundDrawable: Drawable? = when (bgStyle) {
            BgStyle.DARK.style -> {
                when (buttonStyle) {
                    ButtonStyle.FILL.style -> createWhiteFillDrawable()
                    ButtonStyle.BRAND.style -> createBrandDrawable()
                    ButtonStyle.OUTLINE.style -> createWhiteOutlineDrawable()
                    ButtonStyle.TEXT_BUTTON.style -> getWhiteLineDrawable()
                    else -> createWhiteFillDrawable()
                }
            }

            BgStyle.LIGHT.style -> {
                when (buttonStyle) {
                    ButtonStyle.FILL.style -> createBlackFillDrawable()
                    ButtonStyle.BRAND.style -> createBrandDrawable()
                    ButtonStyle.OUTLINE.style -> createBlackOutlineDrawable()
                    ButtonStyle.TEXT_BUTTON.style -> getBlackLineDrawable()
                    else -> createBlackFillDrawable()
                }
            }

            else -> {
                null
            }
        }
        // This is set before the padding below because giving a View a background can replace its
        // padding with the drawable's own padding, so the later setPadding call wins.
        button.background = backgroundDrawable
        val textColor: Int? = when (bgStyle) {
            BgStyle.DARK.style -> {
                when (buttonStyle) {
                    ButtonStyle.FILL.style -> ResourcesHelper.getAppColor(R.color.color_000000)
                    ButtonStyle.BRAND.style -> ResourcesHelper.getAppColor(R.color.color_ffffff)
                    ButtonStyle.OUTLINE.style -> ResourcesHelper.getAppColor(R.color.color_ffffff)
                    ButtonStyle.TEXT_BUTTON.style -> ResourcesHelper.getAppColor(R.color.color_ffffff)
                    else -> ResourcesHelper.getAppColor(R.color.color_000000)
                }
            }

            BgStyle.LIGHT.style -> {
                when (buttonStyle) {
                    ButtonStyle.FILL.style -> ResourcesHelper.getAppColor(R.color.color_ffffff)
                    ButtonStyle.BRAND.style -> ResourcesHelper.getAppColor(R.color.color_ffffff)
                    ButtonStyle.OUTLINE.style -> ResourcesHelper.getAppColor(R.color.color_000000)
                    ButtonStyle.TEXT_BUTTON.style -> {
                        button.setPadding(0, 0, 0, 0)
                        ResourcesHelper.getAppColor(R.color.color_000000)
                    }
                    else -> ResourcesHelper.getAppColor(R.color.color_ffffff)
                }
            }

            else -> {
                null
            }
        }
        // Padding depends only on buttonStyle, whatever bgStyle is: text buttons get none, and
        // every other style gets dp_16 on left and right with zero top and bottom.
        when (buttonStyle) {
            ButtonStyle.TEXT_BUTTON.style -> button.setPadding(0, 0, 0, 0)
            else -> {
                button.setPadding(
                    ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_16),
                    0, ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_16), 0
                )
            }
        }
        // This is null only when bgStyle was unrecognized, in which case the text keeps whatever
        // color it already had.
        textColor?.let { button.setTextColor(it) }
    }

    private fun createWhiteFillDrawable(): Drawable {
        // Every DrawableBuilder shape here is a rectangle with the dp_36 corner radius, and the
        // fill variants differ only in solid color.
        return DrawableBuilder().rectangle().run {
            cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_36))
            solidColor(ResourcesHelper.getAppColor(R.color.color_ffffff))
            build()
        }
    }

    /**
     * Used for BRAND under both DARK and LIGHT backgrounds, so brand buttons look the same on
     * either surface.
     */
    private fun createBrandDrawable(): Drawable {
        return DrawableBuilder().rectangle().run {
            cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_36))
            solidColor(ResourcesHelper.getAppColor(R.color.color_26C05D))
            build()
        }
    }

    /**
     * Transparent body with a white stroke color and a white ripple, and no stroke width is set
     * here.
     */
    private fun createWhiteOutlineDrawable(): Drawable {
        return DrawableBuilder().rectangle().run {
            cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_36))
            strokeColor(ResourcesHelper.getAppColor(R.color.color_ffffff))
            solidColor(Color.TRANSPARENT)
            ripple()
            rippleColor(ResourcesHelper.getAppColor(R.color.color_ffffff))
            build()
        }
    }

    private fun getWhiteLineDrawable(): Drawable {
        // The !! throws a NullPointerException if the resource lookup returns null.
        return ResourcesHelper.getAppDrawable(R.drawable.bg_line_white)!!
    }

    private fun createBlackFillDrawable(): Drawable {
        return DrawableBuilder().rectangle().run {
            cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_36))
            solidColor(ResourcesHelper.getAppColor(R.color.color_000000))
            build()
        }
    }

    private fun createBlackOutlineDrawable(): Drawable {
        return DrawableBuilder().rectangle().run {
            cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_36))
            strokeColor(ResourcesHelper.getAppColor(R.color.color_000000))
            // Stroke width is dp_1 in pixels, and no ripple is added, unlike the white outline.
            strokeWidth(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_1))
            solidColor(Color.TRANSPARENT)
            build()
        }
    }

    private fun getBlackLineDrawable(): Drawable {
        return ResourcesHelper.getAppDrawable(R.drawable.bg_line_black)!!
    }
}
