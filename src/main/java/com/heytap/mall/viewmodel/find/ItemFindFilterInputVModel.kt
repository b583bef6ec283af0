/*
 * A filter row where the user types a numeric range into two fields. Pressing Done or Enter in
 * either field builds a "low,high" string from both fields and sends it to textListener. Text
 * size, padding and field width are pixel values read from dimension resources at construction.
 * itemEquals matches groups by groupName and groupType only.
 */
package com.heytap.mall.viewmodel.find

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFindFilterInputBinding
import com.heytap.mall.http.response.mall.find.FindFilterGroupResponse
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemFindFilterInputVModel(
        private val group: FindFilterGroupResponse
) : BaseViewModel<BindingViewHolder<ItemFindFilterInputBinding>>(), DiffItem<FindFilterGroupResponse> {
    override val layoutId: Int by lazy {
        R.layout.item_find_filter_input
    }
    override val itemData: FindFilterGroupResponse by lazy {
        group
    }

    /**
     * 标题
     */
    val title = ObservableField<String>()

    /**
     * 文本大小
     */
    val textSize = ObservableInt()

    /**
     * 文本Padding
     */
    val textPadding = ObservableInt()

    /**
     * 输入框宽度
     */
    val inputWidth = ObservableInt()

    /**
     * 左边输入值
     */
    val leftValue = ObservableField<String>()

    /**
     * 右边输入值
     */
    val rightValue = ObservableField<String>()

    /**
     * 左边提示值
     */
    val leftHint = ObservableField<String>()

    /**
     * 右边提示值
     */
    val rightHint = ObservableField<String>()

    /**
     * 输入完成回调
     */
    var textListener: ((String) -> Unit)? = null

    init {
        // These values are in pixels and are resolved once, when the object is created.
        textSize.set(getDimensionPixelSize(R.dimen.x29sp))
        textPadding.set(getDimensionPixelSize(R.dimen.x10dp))
        inputWidth.set(getDimensionPixelSize(R.dimen.x50dp))
    }

    override fun onViewAttached(view: View) {
        bindEditorListeners()
    }

    private fun bindEditorListeners() {
        val listener = createEditorActionListener()
        // Both fields share one listener, so submitting from either field sends the whole range.
        leftInput.setOnEditorActionListener(listener)
        rightInput.setOnEditorActionListener(listener)
    }

    private val leftInput: AppCompatEditText
        get() {
            // The binding is read on every access, so these getters only work after a view has
            // been attached.
            return viewIF.binding.etLeft
        }

    private val rightInput: AppCompatEditText
        get() {
            return viewIF.binding.etRight
        }

    private fun createEditorActionListener(): TextView.OnEditorActionListener {
        return TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                textListener?.invoke(buildRangeValue())
                // Returning true consumes the action.
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        }
    }

    /**
     * Blank text or text that will not parse as a Long, such as "12a" or a number beyond Long
     * range, gives 0.
     */
    private fun parseLongOrZero(value: String): Long {
        if (value.isBlank()) {
            return 0L
        }
        try {
            return value.toLong()
        } catch (e: NumberFormatException) {
        }
        return 0L
    }

    /**
     * 都输入后，保证左边的小于右边的
     */
    fun buildRangeValue(): String {
        // The range is rebuilt from the live EditText contents each time.
        var left = leftInput.text.toString()
        var right = rightInput.text.toString()
        // When both fields are empty, the result is an empty string.
        if (left.isBlank() && right.isBlank()) {
            return ""
        }
        val leftValue = parseLongOrZero(left)
        val rightValue = parseLongOrZero(right)
        // The cap changes only the output text. The comparison below still uses the uncapped
        // parsed values.
        if (leftValue > 2000000000L) {
            left = 2000000000L.toString()
        }
        if (rightValue > 2000000000L) {
            right = 2000000000L.toString()
        }
        // The order is swapped when left is larger. For example, "500" and "100" give "100,500",
        // and "3000000000" with an empty right field gives ",2000000000".
        if (leftValue > rightValue) {
            return "${right},${left}"
        }
        return "${left},${right}"
    }

    override fun itemEquals(t: FindFilterGroupResponse): Boolean {
        // Other fields of the group are ignored when deciding whether two items are the same.
        return group.groupName == t.groupName && group.groupType == t.groupType
    }
}
