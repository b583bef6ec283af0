/*
 * Backs a home-page brand advert card that shows up to four brand entries in left, right-top,
 * right-bottom and left-bottom slots. The constructor copies each entry's image URL, title and
 * subtitle into observable fields for data binding. When the view attaches, the image views get
 * rounded corners and a ripple, and title colors are read from each entry's action. Click handlers
 * map a slot back to a list index, send an analytics event and run that entry's action. The
 * slot-to-index mapping must stay the same in binding, coloring and clicks.
 */
package com.heytap.mall.viewmodel.home

import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.ObservableField

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemHomeAdvertBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper

import mvvm.core.view.binding.item.BindingViewHolder

import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

import top.defaults.drawabletoolbox.DrawableBuilder

class ItemHomeAdvertVModel(
    private val module: HomepageModuleResponse,
) : BaseViewModel<BindingViewHolder<ItemHomeAdvertBinding>>(),
    DiffItem<HomepageModuleResponse> {

    override val layoutId: Int by lazy { R.layout.item_home_advert }
    /**
     * Hands the constructor's module to the diffing code, so itemEquals compares against the same
     * instance the fields were filled from.
     */
    override val itemData: HomepageModuleResponse by lazy { module }
    /**
     * A slot with no matching entry keeps its fields empty, so a list of two entries leaves both
     * bottom slots unset.
     */
    val leftImageUrl = ObservableField<String>()
    val rightTopImageUrl = ObservableField<String>()
    val leftBottomImageUrl = ObservableField<String>()
    val rightBottomImageUrl = ObservableField<String>()

    val leftTitle = ObservableField<String?>()
    val rightTopTitle = ObservableField<String?>()
    val leftBottomTitle = ObservableField<String?>()
    val rightBottomTitle = ObservableField<String?>()
    val leftSubTitle = ObservableField<String?>()
    val rightTopSubTitle = ObservableField<String?>()
    val leftBottomSubTitle = ObservableField<String?>()
    val rightBottomSubTitle = ObservableField<String?>()

    /**
     * Runs only here, so the fields reflect brandMedias as it was at construction and a later
     * change to that list is not picked up.
     */
    init {
        bindBrandMedia()
    }

    private fun createCornerShapeModel() = ShapeAppearanceModel.builder()
        .setAllCornerSizes(object : CornerSize {
            // Ignores the bounds, so every corner gets the same 4dp radius whatever the image
            // size.
            override fun getCornerSize(bounds: RectF): Float {
                return getDimension(R.dimen.dp_4)
            }
        })
        .build()

    private fun bindBrandMedia() {
        val brandMedias = module.brandMedias
        // A null or empty list leaves every field unset, so the card shows no brand content.
        if (brandMedias.isNullOrEmpty()) {
            return
        }

        /**
         * left image + title + subtitle
         */
        leftImageUrl.set(brandMedias[0].media?.mediaUrl)
        leftTitle.set(brandMedias[0].title)
        leftSubTitle.set(brandMedias[0].subTitle)

        if (brandMedias.size < 2) {
            return
        }

        /**
         * right top image + title + subtitle
         */
        rightTopImageUrl.set(brandMedias[1].media?.mediaUrl)
        rightTopTitle.set(brandMedias[1].title)
        rightTopSubTitle.set(brandMedias[1].subTitle)

        // With four or more entries, index 2 fills the right bottom and index 3 the left bottom.
        // With exactly three, index 2 goes to the left bottom and the right bottom stays empty.
        // Entries past the fourth are never shown.
        if (brandMedias.size > 3) {
            /**
             * right bottom image + title + subtitle
             */
            rightBottomImageUrl.set(brandMedias[2].media?.mediaUrl)
            rightBottomTitle.set(brandMedias[2].title)
            rightBottomSubTitle.set(brandMedias[2].subTitle)

            /**
             * left bottom image + title + subtitle
             */
            leftBottomImageUrl.set(brandMedias[3].media?.mediaUrl)
            leftBottomTitle.set(brandMedias[3].title)
            leftBottomSubTitle.set(brandMedias[3].subTitle)
        } else if (brandMedias.size > 2) {
            /**
             * left bottom image + title + subtitle
             */
            leftBottomImageUrl.set(brandMedias[2].media?.mediaUrl)
            leftBottomTitle.set(brandMedias[2].title)
            leftBottomSubTitle.set(brandMedias[2].subTitle)
        }
    }

    /**
     * Both steps act on viewIF.binding directly, so they run on attach rather than at construction
     * like the bound fields.
     */
    override fun onViewAttached(view: View) {
        bindImageViews()

        applyTextColors()
    }

    private fun applyImageStyle(view: ShapeableImageView) {
        view.foreground = createForeground()
        view.shapeAppearanceModel = createCornerShapeModel()
    }

    private fun bindImageViews() {
        applyImageStyle(viewIF.binding.ivLeft)
        applyImageStyle(viewIF.binding.ivRightTop)
        applyImageStyle(viewIF.binding.ivRightBottom)
        applyImageStyle(viewIF.binding.ivLeftBottom)
    }

    private fun applyTextColors() {
        val brandMedias = module.brandMedias
        if (brandMedias.isNullOrEmpty()) {
            return
        }

        // Each slot's color is parsed in its own try, so a color string that makes parseColor
        // throw leaves that slot with its layout color without stopping the other slots.
        try {
            val parseColor = Color.parseColor(brandMedias[0].action?.fontColor)
            viewIF.binding.tvLeftTitle.setTextColor(parseColor)
            viewIF.binding.tvLeftSubTitle.setTextColor(parseColor)
        } catch (ignored: Exception) {
        }

        if (brandMedias.size < 2) {
            return
        }

        try {
            val parseColor = Color.parseColor(brandMedias[1].action?.fontColor)
            viewIF.binding.tvRightTopTitle.setTextColor(parseColor)
            viewIF.binding.tvRightTopSubTitle.setTextColor(parseColor)
        } catch (ignored: Exception) {
        }

        // Follows the same mapping as bindBrandMedia: with four entries, index 2 colors the right
        // bottom and index 3 the left bottom.
        if (brandMedias.size > 3) {
            try {
                val parseColor = Color.parseColor(brandMedias[2].action?.fontColor)
                viewIF.binding.tvRightBottomTitle.setTextColor(parseColor)
                viewIF.binding.tvRightBottomSubTitle.setTextColor(parseColor)
            } catch (ignored: Exception) {
            }

            try {
                val parseColor = Color.parseColor(brandMedias[3].action?.fontColor)
                viewIF.binding.tvLeftBottomTitle.setTextColor(parseColor)
                viewIF.binding.tvLeftBottomSubTitle.setTextColor(parseColor)
            } catch (ignored: Exception) {
            }
        } else {
            try {
                val parseColor = Color.parseColor(brandMedias[2].action?.fontColor)
                viewIF.binding.tvLeftBottomTitle.setTextColor(parseColor)
                viewIF.binding.tvLeftBottomSubTitle.setTextColor(parseColor)
            } catch (ignored: Exception) {
            }
        }
    }

    private fun onBrandClick(position: Int) {
        val brandMedias = module.brandMedias
        if (brandMedias.isNullOrEmpty()) {
            return
        }

        // The position must be a valid index. The non-empty check covers 0, and each other slot
        // handler checks the size before calling.
        val mediaResponse = brandMedias[position]

        trackBrandEntry(mediaResponse.title)

        // createActionCallback returns a function that is invoked at once, so a single click both
        // tracks the event and runs the action.
        ActionResponse.createActionCallback(mediaResponse.action, context)()
    }

    private fun trackBrandEntry(brandName: String?) {
        // current_screen joins the two module names with a plus and trims only brandModule. For
        // example, "Home" and " Top " give "Home+Top", and two nulls give "+".
        val map = mapOf(
            "current_screen" to "${module.mainModule ?: ""}+${module.brandModule?.trim() ?: ""}",
            "brand_name" to brandName.orEmpty()
        )
        AnalyticsHelper.trackEventMap("SupportBrands_BrandEntry", map)
    }

    /**
     * Items count as the same only when both ids match and the brand lists compare equal, so any
     * change to the entries is treated as new content.
     */
    override fun itemEquals(t: HomepageModuleResponse): Boolean =
        module.moduleId == t.moduleId && module.id == t.id && module.brandMedias == t.brandMedias

    private fun createForeground(): Drawable {
        val drawableBuilder = DrawableBuilder()

        // Uses the same 4dp radius as the shape model, so the ripple fills exactly the rounded
        // image.
        drawableBuilder.cornerRadius(getDimensionPixelSize(R.dimen.dp_4))
        drawableBuilder.ripple()
        drawableBuilder.rippleColor(getColor(R.color.color_000000_40_00))

        return drawableBuilder.build()
    }

    /**
     * left
     */
    fun onLeftClick() {
        onBrandClick(0)
    }

    /**
     * right top
     */
    fun onRightTopClick() {
        val brandMedias = module.brandMedias
        if (brandMedias.isNullOrEmpty() || brandMedias.size < 2) {
            return
        }

        onBrandClick(1)
    }

    /**
     * right bottom
     */
    fun onRightBottomClick() {
        val brandMedias = module.brandMedias
        // The right-bottom slot is filled only when there are four or more entries, so with three
        // this click does nothing.
        if (brandMedias.isNullOrEmpty() || brandMedias.size < 4) {
            return
        }

        onBrandClick(2)
    }

    /**
     * left bottom
     */
    fun onLeftBottomClick() {
        val brandMedias = module.brandMedias
        if (brandMedias.isNullOrEmpty() || brandMedias.size < 3) {
            return
        }

        // with four brands the left bottom slot shows the fourth one, with three the third
        if (brandMedias.size > 3) {
            onBrandClick(3)
        } else {
            onBrandClick(2)
        }
    }
}
