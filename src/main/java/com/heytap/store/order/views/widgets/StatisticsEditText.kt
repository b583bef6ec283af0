/*
 * Text input widget that caps its content at 1000 characters and shows a live count next to the
 * limit. The layout holds an EditText and a counter TextView, and a TextWatcher reruns
 * updateWordCount after every edit. Text over the limit is cut back, with the watcher detached
 * during setText so the update does not re-enter itself, and a count at the limit is colored with
 * redColorSpan. The hint puts an icon in front of a localized string.
 */
package com.heytap.store.order.views.widgets

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.order.R
import com.heytap.store.platform.tools.ResourceHelper

class StatisticsEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val contentTv: EditText
    private val statisticTv: TextView
    /**
     * Lazy, so the color resource is resolved only the first time the limit is reached.
     */
    private val redColorSpan: ForegroundColorSpan by lazy {
        ForegroundColorSpan(ResourceHelper.getColor(R.color.order_unpublished_text_color))
    }
    private val statisticFormat: String by lazy {
        context.getString(R.string.order_word_statistic_format)
    }
    /**
     * Compared with String.length, so the limit is counted in UTF-16 chars, and an emoji counts as
     * two.
     */
    private val countLimit = 1000

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            updateWordCount(editable.toString())
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.order_widget_statistic_edit_text, this)
        contentTv = findViewById(R.id.tv_content)
        statisticTv = findViewById(R.id.tv_statistic)
        contentTv.addTextChangedListener(textWatcher)
        // Shows a count of 0 before the user types anything.
        updateWordCount("")
        setHint()
    }

    private fun setHint() {
        // The first two characters "[]" are covered by the icon span from 0 to 2. If the drawable
        // is null, the brackets appear literally in the hint.
        val hintText = "[] ${getAppService()?.getLocalString()?.likeProduct ?: ""}"
        val hintBuilder = SpannableString(hintText)
        val drawable =
            ResourceHelper.getDrawable(R.drawable.order_review_edit_hint_ic)
        drawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            hintBuilder.setSpan(ImageSpan(it, ImageSpan.ALIGN_CENTER), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        contentTv.hint = hintBuilder
    }

    private fun updateWordCount(content: String) {
        val length = content.length

        val countLength = if (length > countLimit) {
            contentTv.removeTextChangedListener(textWatcher)
            val newContent = content.substring(0, countLimit)
            contentTv.setText(newContent)
            contentTv.addTextChangedListener(textWatcher)
            // setText moves the cursor, so it is put back at the end. For example, pasting 1005
            // chars keeps the first 1000, with the cursor at 1000.
            contentTv.setSelection(countLimit)
            countLimit
        } else {
            length
        }

        val text = String.format(statisticFormat, countLength.toString(), countLimit.toString())
        val statisticBuilder = SpannableString(text)
        // The color applies whenever the count equals 1000, including text typed exactly to the
        // limit. It covers the first four characters, the length of "1000".
        if (countLength == countLimit) {
            statisticBuilder.setSpan(redColorSpan, 0, countLength.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        statisticTv.text = statisticBuilder
    }

    /**
     * Returns the live Editable of the inner EditText, so the caller sees the truncated content.
     */
    fun getText(): Editable? {
        return contentTv.text
    }
}
