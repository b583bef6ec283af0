/*
 * Backs a bottom action layout whose title, label, description and tag are observable fields for
 * data binding, while its colours are resolved once at construction. On attach, the action button
 * takes the stroke and ripple colours and the tag button takes the text and ripple colours. A
 * later change to strokeColor or textColor therefore reaches the buttons only on the next attach.
 * Clicks go to an optional callback, and openTopicPage opens the topic screen with topicName and
 * the current title.
 */
package com.heytap.mall.viewmodel

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.databinding.ObservableField
import com.google.android.material.button.MaterialButton
import com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.view.discover.topic.TopicActivity
import com.heytap.msp.account.R
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemFlexibleKvBottomActionVModel : BaseViewModel<BindingItem<IncludeFlexibleKvBottomActionBinding>>() {
    override val layoutId by lazy { R.layout.include_flexible_kv_bottom_action }
    var clickCallback: (() -> Unit)? = null

    val title = ObservableField<String>("")
    var font = OppoFont.SANS_TEXT_REGULAR_NORMAL
    var topicName = ""
    val tag = ObservableField<Int>()
    /**
     * Resolved once when the model is built; reassign before the view attaches for the tag button
     * to use it.
     */
    @ColorInt
    var textColor = getColor(2131101002)
    @ColorInt
    private var rippleColor = getColor(R.color.h9th_system_color_theme_normal)
    
    val label = ObservableField("")

    @ColorInt
    val secondaryTextColor = getColor(2131101001)
    val description = ObservableField("")

    @ColorInt
    var strokeColor = getColor(2131100993)

    @ColorRes
    var backgroundColorRes = R.color.transparent

    private val tagButton: MaterialButton
        get() = viewIF.binding.btnTag
    private val actionButton: MaterialButton
        get() = viewIF.binding.btnAction

    fun setLabelText(labelText: String) {
    }

    override fun onViewAttached(view: View) {
        actionButton.run {
            strokeColor = ColorStateList.valueOf(this@ItemFlexibleKvBottomActionVModel.strokeColor)
            rippleColor = ColorStateList.valueOf(this@ItemFlexibleKvBottomActionVModel.rippleColor)
        }
        tagButton.run {
            if (tagButton.visibility != View.VISIBLE) {
            }
            setTextColor(this@ItemFlexibleKvBottomActionVModel.textColor)
            rippleColor = ColorStateList.valueOf(this@ItemFlexibleKvBottomActionVModel.rippleColor)
        }
    }

    fun invokeClickCallback() {
        this.clickCallback?.invoke()
    }

    fun openTopicPage() {
        // A null title is passed as an empty string.
        TopicActivity.startActivity(context, topicName, title.get().orEmpty())
    }
}
