/*
 * A search-result filter bar with three buttons: relevance, price and custom. Each button click
 * changes its own state, restyles the bar and asks the attached IFilterController to sort. The
 * relevance popup keeps a numeric state, where 0 means inactive and 1 to 3 pick a sort. The price
 * button cycles its own constant, and the custom popup supplies the price range sent with every
 * sort request. The relevance and price sorts exclude each other, and all views are inflated and
 * wired once in init.
 */
package com.heytap.store.product.views.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.store.businessbase.utils.AnimationHelper
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.product.R

/**
 * 商品Search的筛选控件，Popular、Price、自定义筛选按钮都抽至这里
 */
class SearchFilter @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attr, defStyle) {

    /**
     * The popup reports a chosen state back through updateRelevanceFilterState and flattens the
     * arrow icon when it closes. Being lazy, it is first built during init, when moveToState(1)
     * runs.
     */
    private val relevanceFilterPopupWindow: RelevancePopup by lazy {
        RelevancePopup(this).apply {
            setSortOperation {
                updateRelevanceFilterState(it)
            }
            setDismissCallback {
                rotateIconView(false)
            }
        }
    }

    /**
     * 自定义筛选按钮的点击事件
     */
    private var customPopupWindowClick: () -> Unit = {
        reactCustomFilterLayoutClick()
    }

    /**
     * Created lazily on first access. Its confirm action runs customPopupWindowClick, which
     * restyles the custom button and repeats the active sort with the new range.
     */
    private val customPopupWindow: CustomPopupWindow by lazy {
        CustomPopupWindow(this).apply {
            setPriceFilterOperation(customPopupWindowClick)
        }
    }
    /**
     * One of the PRICE_ constants. After the first click it only alternates between the two sort
     * directions; it returns to PRICE_DEFAULT only through a relevance choice or reset.
     */
    private var currentPriceFilterState = PRICE_DEFAULT
    /**
     * Colors and icons resolve lazily from the application context, so they are read only when
     * first used for styling.
     */
    private val highLightTextColor: Int by lazy {
        AppContextHolder.appContext.getColor(R.color.search_deep_green_color)
    }
    private val defaultTextColor: Int by lazy {
        AppContextHolder.appContext.getColor(R.color.search_black_color)
    }
    private val defaultRelevanceIc: Drawable? by lazy {
        AppContextHolder.appContext.getDrawable(R.drawable.ic_arrow_down)
    }
    private val highLightRelevanceIc: Drawable? by lazy {
        AppContextHolder.appContext.getDrawable(R.drawable.ic_arrow_down_high_light)
    }
    /**
     * Stays null until setFilterController is called; before then, every sort call is skipped
     * through the safe calls.
     */
    private var filterController: IFilterController? = null
    private lateinit var relevanceFilter: LinearLayout
    private lateinit var relevanceFilterTv: TextView
    private lateinit var relevanceFilterIv: ImageView

    private lateinit var priceFilter: LinearLayout
    private lateinit var priceFilterTv: TextView
    private lateinit var priceFilterIv: ImageView

    private lateinit var customFilter: LinearLayout
    private lateinit var customFilterTv: TextView
    private lateinit var customFilterIv: ImageView

    init {
        // Inflated without attaching (attachToRoot false) so the children can be looked up before
        // the tree is added with addView.
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.search_result_filter_layout, this, false)
        relevanceFilter = view.findViewById(R.id.popular_filter)
        relevanceFilterTv = view.findViewById(R.id.popular_filter_tv)
        relevanceFilterIv = view.findViewById(R.id.popular_filter_iv)
        priceFilter = view.findViewById(R.id.price_filter)
        priceFilterTv = view.findViewById(R.id.price_filter_tv)
        priceFilterIv = view.findViewById(R.id.price_filter_iv)
        customFilter = view.findViewById(R.id.custom_filter)
        customFilterTv = view.findViewById(R.id.custom_filter_tv)
        customFilterIv = view.findViewById(R.id.custom_filter_iv)
        addView(view)
        setListener()

        // 1: Popular
        relevanceFilterPopupWindow.moveToState(1)
    }

    /**
     * 根据当前的状态将状态移动下一个位置
     */
    private fun changePriceFilterStateWhenClicked() {
        // Example: DEFAULT goes to LOW_TO_HIGH, then HIGH_TO_LOW, then back to LOW_TO_HIGH, so
        // repeated clicks never return to DEFAULT.
        currentPriceFilterState = when (currentPriceFilterState) {
            PRICE_DEFAULT -> PRICE_LOW_TO_HIGH
            PRICE_LOW_TO_HIGH -> PRICE_HIGH_TO_LOW
            PRICE_HIGH_TO_LOW -> PRICE_LOW_TO_HIGH
            else -> currentPriceFilterState
        }
        updatePriceFilterState(currentPriceFilterState)
    }

    /**
     * 被自定义筛选点击
     */
    private fun customFilterClick() {
        // Acts as a toggle, so a second tap on the custom button closes the open popup.
        if (customPopupWindow.isShowing) {
            customPopupWindow.dismiss()
        } else {
            customPopupWindow.showAtLocation(
                this,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
            )
        }
    }

    /**
     * 根据Relevance状态发起排序
     */
    private fun filterByRelevance() {
        // State 0 matches no branch, so an inactive relevance filter sends no request.
        when (relevanceFilterPopupWindow.currentState) {
            1 -> {
                filterController?.sortByRelevance(customPopupWindow.getPriceRangeBean())
            }
            2 -> {
                filterController?.sortByNew(customPopupWindow.getPriceRangeBean())
            }
            3 -> {
                filterController?.sortByDiscount(customPopupWindow.getPriceRangeBean())
            }
        }
    }

    /**
     * 根据价格筛选状态发起价格排序，判断升降序
     * @param override Boolean? 指定的排序方向，为空时按当前价格筛选状态决定
     */
    private fun filterBySortPrice(override: Boolean? = null) {
        // An explicit override wins over the stored state. Without one, PRICE_DEFAULT returns
        // early and no sort is requested.
        val isAsc: Boolean
        if (override != null) {
            isAsc = override
        } else {
            when (currentPriceFilterState) {
                PRICE_DEFAULT -> return
                PRICE_LOW_TO_HIGH -> {
                    // Maps LOW_TO_HIGH to false and HIGH_TO_LOW to true, the same flags
                    // updatePriceFilterState passes as overrides.
                    isAsc = false
                }
                PRICE_HIGH_TO_LOW -> {
                    isAsc = true
                }
                else -> return
            }
        }
        filterController?.sortByPrice(isAsc, customPopupWindow.getPriceRangeBean())
    }

    /**
     * 自定义筛选点击之后回调
     */
    private fun reactCustomFilterLayoutClick() {
        val priceRangeBean = customPopupWindow.getPriceRangeBean()
        // The custom button is highlighted when either price bound is set. A null bean counts as
        // no range.
        if (priceRangeBean?.lowPrice != null || priceRangeBean?.highPrice != null) {
            customFilterTv.setTextColor(highLightTextColor)
            customFilterIv.setImageResource(R.drawable.ic_custom_filter_selected)
        } else {
            customFilterTv.setTextColor(defaultTextColor)
            customFilterIv.setImageResource(R.drawable.ic_custom_filter_default)
        }
        when {
            // Relevance takes precedence, so at most one sort is sent. If neither filter is
            // active, only the styling changes.
            relevanceFilterPopupWindow.currentState != 0 -> {
                filterByRelevance()
            }
            currentPriceFilterState != PRICE_DEFAULT -> {
                filterBySortPrice()
            }
        }
    }

    private fun relevanceFilterClick() {
        // The arrow rotation follows the popup's visibility, turning up when it opens and back
        // when it closes.
        if (relevanceFilterPopupWindow.isShowing) {
            relevanceFilterPopupWindow.dismiss()
            rotateIconView(false)
        } else {
            relevanceFilterPopupWindow.showAsDropDown(relevanceFilter)
            rotateIconView(true)
        }
    }

    /**
     * rotate the icon when call action
     * true -> rotate -180 °
     * false -> rotate 0 °
     */
    private fun rotateIconView(isRotate: Boolean) {
        // Animates from the current angle, so a quick reopen reverses smoothly within the 400 ms
        // duration.
        val rotateValue = if (isRotate) -180F else 0F
        relevanceFilterIv.animate()
            .rotation(rotateValue)
            .setInterpolator(AnimationHelper.getInterpolator())
            .setDuration(400)
            .start()
    }

    private fun setListener() {
        setPopularFilterOnClickListener()
        setPriceFilterOnClickListener()
        setCustomFilterClickListener()
    }

    /**
     * Price筛选的UI刷新
     */
    private fun updatePriceFilterState(state: Int) {
        // A directional state highlights the button, sends the price sort and moves the relevance
        // popup to 0, giving up relevance sorting. Any other value only restores the default look
        // and sends nothing.
        when (state) {
            PRICE_LOW_TO_HIGH -> {
                priceFilterTv.text = context.getString(R.string.price_filter_low_high_text)
                priceFilterTv.setTextColor(highLightTextColor)
                priceFilterIv.setImageResource(R.drawable.ic_price_filter_low_high)
                filterBySortPrice(false)
                relevanceFilterPopupWindow.moveToState(0)
            }
            PRICE_HIGH_TO_LOW -> {
                priceFilterTv.text = context.getString(R.string.price_filter_high_low_text)
                priceFilterTv.setTextColor(highLightTextColor)
                priceFilterIv.setImageResource(R.drawable.ic_price_filter_high_low)
                filterBySortPrice(true)
                relevanceFilterPopupWindow.moveToState(0)
            }
            else -> {
                priceFilterTv.text = context.getString(R.string.price_filter_default_text)
                priceFilterTv.setTextColor(defaultTextColor)
                priceFilterIv.setImageResource(R.drawable.ic_price_filter_default)
            }
        }
    }

    /**
     * Called by the relevance popup after a choice. Choosing 1 to 3 clears the price filter, and
     * updatePriceFilterState(PRICE_DEFAULT) only restyles without sorting. The label and the sort
     * both read the popup's current state, not the state argument.
     */
    fun updateRelevanceFilterState(state: Int) {
        when (state) {
            0 -> {
                relevanceFilterTv.setTextColor(defaultTextColor)
                relevanceFilterIv.setImageDrawable(defaultRelevanceIc)
            }
            1, 2, 3 -> {
                relevanceFilterTv.setTextColor(highLightTextColor)
                relevanceFilterIv.setImageDrawable(highLightRelevanceIc)
                currentPriceFilterState = PRICE_DEFAULT
                updatePriceFilterState(PRICE_DEFAULT)
            }
        }
        relevanceFilterTv.text = relevanceFilterPopupWindow.getCurrentStateText()
        filterByRelevance()
    }

    /**
     * Public entry that moves the relevance popup to its inactive state 0.
     */
    fun moveToState() {
        if (relevanceFilterPopupWindow != null) {
            relevanceFilterPopupWindow.moveToState(0)
        }
    }

    /**
     * 所有的状态置为默认
     */
    fun reset() {
        // Clears relevance, then the stored price state and its styling, then the custom popup's
        // range. The price default branch sends no sort request.
        relevanceFilterPopupWindow.moveToState(0)
        currentPriceFilterState = PRICE_DEFAULT
        updatePriceFilterState(PRICE_DEFAULT)
        customPopupWindow.reset()
    }

    private fun setCustomFilterClickListener() {
        // Each listener only forwards to its click handler, which keeps the wiring in one place
        // for setListener.
        customFilter.setOnClickListener { customFilterClick() }
    }

    private fun setPopularFilterOnClickListener() {
        relevanceFilter.setOnClickListener { relevanceFilterClick() }
    }

    private fun setPriceFilterOnClickListener() {
        priceFilter.setOnClickListener { changePriceFilterStateWhenClicked() }
    }

    /**
     * Accepts null, which detaches the controller and silently drops later sort requests.
     */
    fun setFilterController(filterController: IFilterController?) {
        this.filterController = filterController
    }

    companion object {
        /**
         * Price button states. Only LOW_TO_HIGH and HIGH_TO_LOW trigger a sort.
         */
        private const val PRICE_DEFAULT = 0

        private const val PRICE_LOW_TO_HIGH = 1

        private const val PRICE_HIGH_TO_LOW = 2
    }
}
