/*
 * Shows a popup price filter in which the user either checks one of four preset ranges in a
 * two-column grid or types a low and a high price, and each kind of input clears the other. The
 * popup keeps a working range, made of the typed bounds plus the adapter's checked index, and a
 * cached copy of it. Confirm and reset run the caller's filter operation and then refresh the
 * cache. The close button rolls the working state back to that cache. Showing the popup dims the
 * window background, and dismissing it restores the background and disables confirm until the next
 * edit.
 */
package com.heytap.store.product.views.widgets

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.businessbase.utils.BackgroundAlphaUtils
import com.heytap.store.platform.tools.DimenConverter
import com.heytap.store.platform.tools.DisplayUtils
import com.heytap.store.product.R

class CustomPopupWindow(parent: ViewGroup) : PopupWindow(parent) {

    /**
     * Preset ranges shown two per row; the last one has a null upper bound.
     */
    private val priceRangeList = arrayListOf(
        PriceRangeBean(0.0, 5_000.0),
        PriceRangeBean(5_001.0, 10_000.0),
        PriceRangeBean(10_001.0, 20_000.0),
        PriceRangeBean(20_000.0, null)
    )

    private val priceRangeAdapter by lazy {
        PriceRangeAdapter().apply {
            setItemClickListener(priceRangeItemClickListener)
        }
    }

    private val priceRangeLayoutManager by lazy {
        GridWrapperLayoutManager(contentView.context, 2)
    }

    private val priceRangeDecoration by lazy {
        GridSpacingItemDecoration(2, DimenConverter.dpToPx(8f), DimenConverter.dpToPx(8f))
    }

    private lateinit var priceRangeRv: RecyclerView

    private lateinit var lowPriceEd: EditText

    private lateinit var highPriceEd: EditText

    private lateinit var resetButton: TextView

    private lateinit var confirmButton: TextView

    private lateinit var closeButton: ImageView

    /**
     * Bounds typed into the two fields, changed in place by the watchers; a null side means that
     * field is empty or unparsable.
     */
    private var editPriceRangeBean = PriceRangeBean(null, null)

    private var choseProductBean: PriceRangeBean? = null

    private lateinit var popView: View

    /**
     * Caller's callback, run by confirm and reset before the state is cached; if it was never set,
     * nothing runs.
     */
    private var priceFilterOperation: (() -> Unit)? = null

    /**
     * 备份编辑中的数据
     */
    private var cacheEdPriceRangeBean: PriceRangeBean = PriceRangeBean(null, null)
    /**
     * Adapter index checked at the last confirm or reset; -1 means no preset was checked.
     */
    private var cacheChoseIndex: Int = -1

    private fun filterByPriceRange() {
        priceFilterOperation?.invoke()
        // A copy rather than a shared object, because the watchers keep changing
        // editPriceRangeBean and close must be able to roll back to this snapshot.
        cacheEdPriceRangeBean = PriceRangeBean(editPriceRangeBean.lowPrice, editPriceRangeBean.highPrice)
        cacheChoseIndex = priceRangeAdapter.checkedIndex
        dismiss()
    }


    @SuppressLint("InflateParams")
    private fun initView() = with(contentView) {
        // Inflated without a root, then installed as the popup's content by setUpPopView. Until
        // then contentView is the parent passed to the constructor, which supplies the context
        // here and for the lazy layout manager.
        popView = LayoutInflater.from(context).inflate(R.layout.search_custom_filter_layout, null)
        resetButton = popView.findViewById(R.id.reset_button_tv)
        confirmButton = popView.findViewById(R.id.confirm_button_tv)
        lowPriceEd = popView.findViewById(R.id.ed_lowest_price)
        lowPriceEd.inputType = InputType.TYPE_CLASS_NUMBER
        lowPriceEd.addTextChangedListener(lowInputWatcher)
        highPriceEd = popView.findViewById(R.id.ed_highest_price)
        highPriceEd.addTextChangedListener(highInputWatcher)
        highPriceEd.inputType = InputType.TYPE_CLASS_NUMBER
        priceRangeRv = popView.findViewById(R.id.price_range_rv)
        closeButton = popView.findViewById(R.id.button_close)
        priceRangeRv.layoutManager = priceRangeLayoutManager
        priceRangeRv.addItemDecoration(priceRangeDecoration)
        priceRangeRv.adapter = priceRangeAdapter
        priceRangeAdapter.setDataList(priceRangeList)
    }


    /**
     * Picking a different preset discards the typed bounds; tapping the preset that is already
     * checked does nothing. Clearing the fields fires the watchers, which store null and leave the
     * new check alone because both bounds are null.
     */
    private val priceRangeItemClickListener: (index: Int) -> Unit = { index ->
        if (index != priceRangeAdapter.checkedIndex) {
            priceRangeAdapter.setBeanChecked(index)
            editPriceRangeBean = PriceRangeBean(null, null)
            lowPriceEd.setText("")
            highPriceEd.setText("")
        }
    }

    private val lowInputWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Empty or unparsable text stores null, e.g. "" gives null and "1500" gives 1500.0. Any
        // edit, even clearing the field, enables confirm.
        override fun afterTextChanged(s: Editable?) {
            val priceString = lowPriceEd.text.toString()
            val newPrice = priceString.transStringToDouble()
            editPriceRangeBean.lowPrice = newPrice
            refreshPriceRangeBean()
            shiftConfirmButtonState(true)
        }

    }

    /**
     * With at least one typed bound, any checked preset is unchecked, so a typed value replaces a
     * preset.
     */
    private fun refreshPriceRangeBean() {
        if (editPriceRangeBean.lowPrice != null || editPriceRangeBean.highPrice != null) {
            if (priceRangeAdapter.priceRangeBean != null) {
                priceRangeAdapter.setBeanChecked(-1)
            }
        }
    }

    private val highInputWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val priceString = highPriceEd.text.toString()
            val newPrice = priceString.transStringToDouble()
            editPriceRangeBean.highPrice = newPrice
            refreshPriceRangeBean()
            shiftConfirmButtonState(true)
        }

    }

    // Runs after the watchers and the item click listener are initialized
    init {
        initView()
        setUpPopView()
        setClickListener()
    }

    private fun setClickListener() {
        closeButton.setOnClickListener {
            // setText fires the watchers, which rewrite editPriceRangeBean from the text and may
            // uncheck the preset, so the checked index is restored only after both fields are set.
            // Bounds are shown truncated, e.g. 5000.0 becomes "5000".
            editPriceRangeBean = PriceRangeBean(cacheEdPriceRangeBean.lowPrice, cacheEdPriceRangeBean.highPrice)
            cacheEdPriceRangeBean.lowPrice?.let { lowPrice ->
                lowPriceEd.setText(lowPrice.toInt().toString())
            } ?: lowPriceEd.setText("")
            cacheEdPriceRangeBean.highPrice?.let { highPrice ->
                highPriceEd.setText(highPrice.toInt().toString())
            } ?: highPriceEd.setText("")
            priceRangeAdapter.setBeanChecked(cacheChoseIndex)
            dismiss()
        }
        resetButton.setOnClickListener {
            reset()
        }
        confirmButton.setOnClickListener {
            filterByPriceRange()
        }
        // Must come after setOnClickListener, which makes the view clickable. Confirm then stays
        // disabled until one of the price watchers fires.
        shiftConfirmButtonState(false)
    }

    private fun setUpPopView() = with(this) {
        contentView = popView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // For example, a screen 2400 px tall gives a popup 1800 px tall.
        height = (DisplayUtils.screenHeight() * 0.75).toInt()
        isFocusable = true
        animationStyle = R.style.BasePopupAnimation
    }

    private fun shiftConfirmButtonState(clickable: Boolean) {
        // Skips redundant updates. When enabled, the background is fully opaque at 255; when
        // disabled it uses 0x66, which is 102 of 255, about 40%.
        if (clickable == confirmButton.isClickable) {
            return
        }
        confirmButton.isClickable = clickable
        confirmButton.background.alpha = if (clickable) 0xFF else 0x66
    }


    private fun String.transStringToDouble(): Double? {
        return if (isEmpty()) null else
            try {
                toDouble()
            } catch (exception: Exception) {
                null
            }
    }

    override fun dismiss() {
        BackgroundAlphaUtils.setBackgroundAlpha(contentView.context, 1.0f)
        super.dismiss()
        // Runs on every dismiss, so a reopened popup needs a new edit before it can confirm.
        shiftConfirmButtonState(false)
    }

    fun getPriceRangeBean(): PriceRangeBean? {
        // Typed bounds take precedence. With both fields empty, the adapter's checked bean is
        // returned, and that may be null.
        return if (editPriceRangeBean.lowPrice == null && editPriceRangeBean.highPrice == null) {
            priceRangeAdapter.priceRangeBean
        } else {
            editPriceRangeBean
        }
    }

    /**
     * Clears both fields and the preset, then, like confirm, runs the filter operation, caches the
     * empty state and dismisses.
     */
    fun reset() {
        lowPriceEd.setText("")
        highPriceEd.setText("")
        editPriceRangeBean = PriceRangeBean(null, null)
        priceRangeAdapter.setBeanChecked(-1)
        filterByPriceRange()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        // Dimmed to 0.7 here and restored to 1.0 in dismiss.
        BackgroundAlphaUtils.setBackgroundAlpha(contentView.context, 0.7f)
        super.showAtLocation(parent, gravity, x, y)
    }

    fun setPriceFilterOperation(operation: () -> Unit) {
        priceFilterOperation = operation
    }

}
