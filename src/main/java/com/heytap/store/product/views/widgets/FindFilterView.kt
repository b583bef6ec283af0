/*
 * A bar of sort, price and "more" filter buttons whose layout is inflated into this view and bound
 * back to it. Layout expressions read the observable fields and call the action methods, which
 * pass clicks on to the callbacks set by the owner. The owner drives the display through the
 * update methods: the sort arrow turns with an animation, and the sort and price labels are
 * written straight into the bound TextViews.
 */
package com.heytap.store.product.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.AnimationHelper
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.product.R
import com.heytap.store.product.databinding.ItemFindFilterProductBinding

import locator.ServiceLocator

class FindFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Rotation targets for the sort arrow: the folded state turns it back to 0° over 200 ms,
         * and the unfolded state turns it to -180° over 300 ms.
         */
        const val SORT_ARROW_FOLD_ANGLE = 0F
        const val SORT_ARROW_FOLD_DURATION = 200L
        const val SORT_ARROW_UNFOLD_ANGLE = -180F
        const val SORT_ARROW_UNFOLD_DURATION = 300L
    }

    val isSorted = ObservableBoolean()

    val isSortVisible = ObservableBoolean()

    val sort = ObservableField<String>()

    val isPriceSortVisible = ObservableBoolean()

    val isPriceFiltered = ObservableBoolean()

    val priceIconRes = ObservableInt()
    val priceFilter = ObservableField<String>()

    val moreFilter = ObservableField<String>()
    val isContainMoreFilter = ObservableBoolean() // 更多筛选按钮

    val isMoreFilterSelected = ObservableBoolean() // 更多筛选是否已选择参数
    var backgroundColor = ObservableInt(ResourceHelper.getColor(R.color.color_find_filter_background))

    var sortCallback: ((View) -> Unit)? = null
    var priceCallback: ((View) -> Unit)? = null
    var moreFilterCallback: ((View) -> Unit)? = null // 更多筛选按钮点击

    /**
     * Inflated with attachToRoot true, so the layout is added as a child during construction; as a
     * property initializer it runs before init, which uses it.
     */
    private var dataBinding: ItemFindFilterProductBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.item_find_filter_product, this, true)
    private val sortArrowView: AppCompatImageView get() = dataBinding.ivSortArrow
    /**
     * Resolved lazily on first use and may be null, in which case the "more" label stays null.
     */
    private val appService: AppService? by lazy {
        ServiceLocator.instance.container().getService(AppService::class.java)
    }

    init {
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Binds the layout to this view so its expressions see the fields below.
        dataBinding.data = this
        isSorted.set(false)
        isPriceFiltered.set(false)
        priceIconRes.set(R.drawable.ic_price_filter)
        moreFilter.set(appService?.getFind()?.filterMore)
        // Clicks on "more" are ignored until the owner sets this to true.
        isContainMoreFilter.set(false)
    }

    fun actionSortClick(view: View) {
        sortCallback?.invoke(view)
    }

    fun actionPriceCLick(view: View) {
        priceCallback?.invoke(view)
    }

    fun actionMoreClick(view: View) {
        if (isContainMoreFilter.get()) {
            // Marks the filter as selected before the callback runs, and passes the root view
            // instead of the clicked view.
            isMoreFilterSelected.set(true)
            moreFilterCallback?.invoke(this.rootView)
        }
    }

    fun updateSortArrowStatus(isFolded: Boolean) {
        val animAngle: Float
        val duration: Long
        if (isFolded) {
            animAngle = SORT_ARROW_FOLD_ANGLE
            duration = SORT_ARROW_FOLD_DURATION
        } else {
            animAngle = SORT_ARROW_UNFOLD_ANGLE
            duration = SORT_ARROW_UNFOLD_DURATION
        }
        // rotation() sets an absolute angle, so calling this twice with the same state does not
        // spin the arrow further.
        sortArrowView.animate()
            .rotation(animAngle)
            .setInterpolator(AnimationHelper.interpolator())
            .setDuration(duration)
            .start()
    }

    fun updatePriceSortContent(content: String?) {
        // A null value becomes empty text; the text is set on the view directly, not through
        // priceFilter.
        dataBinding.tvPrice.text = (content ?: "")
    }

    fun updateSortContent(content: String?) {
        dataBinding.tvSort.text = content
    }
}
