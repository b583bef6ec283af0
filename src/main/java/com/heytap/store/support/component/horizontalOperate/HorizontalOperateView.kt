/*
 * Displays one CardViewModel through a data-bound layout, first setting the start icon's aspect
 * ratio from the model's media size, then handing the model to the binding.
 */
package com.heytap.store.support.component.horizontalOperate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import operate.CardViewModel
import app.home.databinding.MenuItemBinding

import com.heytap.store.support.impl.R

class HorizontalOperateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: MenuItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.support_item_horizontal_operate_view,this, true)
    private var entity:CardViewModel = CardViewModel()


    private fun updateImageRatio(){
        // When either dimension is null or blank the ratio is left alone, so the icon keeps
        // whatever ratio an earlier entity set.
        if(entity.mediaWidth.isNullOrBlank() || entity.mediaHeight.isNullOrBlank()){
            return
        }

        val constraintParams =
            binding.startIcon.layoutParams as ConstraintLayout.LayoutParams
        // Width "300" and height "150" give the ratio string "300:150".
        constraintParams.dimensionRatio = "${entity.mediaWidth}:${entity.mediaHeight}"
    }

    fun setData(horizontalOperateEntity: CardViewModel){
        // Must be assigned before updateImageRatio, which reads this field rather than the
        // argument.
        entity = horizontalOperateEntity
        updateImageRatio()
        binding.model = horizontalOperateEntity
    }

}
