/*
 * Backs a section header with an observable title and an optional right-hand button whose text is
 * shown underlined. When the view attaches, updateRightButton sets the button's visibility from
 * whether the stored text is non-empty. If it is non-empty, the text is wrapped in a
 * SpannableString carrying an UnderlineSpan over its full length. A null button text is stored as
 * an empty string, so no span is built for it.
 */
package com.heytap.mall.viewmodel

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemGeneralSectionTitleBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * 通用标题项
 */
class ItemGeneralSectionTitleViewModel constructor(
    title: String,
    rightBtnText: String? = null
) : BaseViewModel<BindingItem<ItemGeneralSectionTitleBinding>>() {

    override val layoutId: Int = R.layout.item_general_section_title

    val titleField = ObservableField(title)
    private var clickCallback: (() -> Unit)? = null
    private var rightButtonText = rightBtnText ?: ""
    val rightButtonVisible = ObservableBoolean(rightBtnText == null || rightBtnText.isBlank())

    override fun onViewAttached(view: View) {
        updateRightButton()
    }

    private fun updateRightButton() {
        rightButtonVisible.set(rightButtonText.isNotEmpty())
        // The attach check guards viewIF.binding, which is used only once the view exists. Empty
        // text returns here, after the visibility has already been set.
        if (!isAttached() || rightButtonText.isEmpty()) {
            return
        }
        val spannableString = SpannableString(rightButtonText)
        // The span runs from 0 to the length, so a text such as "More" is underlined on all four
        // characters.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        viewIF.binding.button.text = spannableString
    }

    /**
     * Runs clickCallback if one is set; otherwise the tap has no effect.
     */
    fun onRightButtonClick() {
        clickCallback?.invoke()
    }
}
