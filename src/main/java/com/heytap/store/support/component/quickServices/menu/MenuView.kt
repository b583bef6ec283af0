/*
 * Shows one menu card. The view inflates its layout into itself once. Each setData call then picks
 * the subtitle colour from the card's highlight flag and hands the card to the binding, so the
 * layout renders its fields.
 */
package com.heytap.store.support.component.quickServices.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.home.databinding.ModelBindingBase
import model.CardModel as MenuEntity
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.support.impl.R

class MenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ModelBindingBase

    private var menuEntity: MenuEntity? = null

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.item_menu_view, this, true
        ) as ModelBindingBase
    }

    /**
     * Declared after init, so binding already exists when this runs. It keeps the layout's own
     * subtitle colours, so a reused view can go back to them after showing a highlighted card.
     */
    private val defaultSubtitleColors = binding.subtitleText.textColors

    fun setData(menuEntity: MenuEntity) {
        this.menuEntity = menuEntity
        if (this.menuEntity != null && this.menuEntity!!.isHighlighted) {
            binding.subtitleText.setTextColor(ResourcesHelper.getAppColor(R.color.color_111111))
            this.menuEntity?.setFontSize(R.dimen.font_18)
        } else {
            binding.subtitleText.setTextColor(defaultSubtitleColors)
        }
        binding.model = this.menuEntity
    }
}
