/*
 * Renders one brand tab as an image and a text, styling both by the entity's selected state before
 * binding the entity to the layout.
 */
package com.heytap.store.support.component.peltaLor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.peltalor.PeltaLorEntity
import app.home.databinding.ImageTextBinding

import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.support.impl.R

class PeltaLorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ImageTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.support_brand_tab_view,this, true)
    private var entity:PeltaLorEntity = PeltaLorEntity()


    private fun setView(peltaLorEntity: PeltaLorEntity){
        // A null isSelected counts as unselected and gets the unselected colors and the smaller
        // font.
        if (peltaLorEntity.isSelected == true) {
            binding.text.setTextColor(ResourcesHelper.getAppColor(R.color.color_111111))
            // Stores a dimension resource id, not a pixel size, on the entity field, which setData
            // has made the same object as the argument.
            entity.fontSize = R.dimen.font_14
            binding.image.setBackgroundResource(R.color.color_2EC84E)
        } else {
            binding.text.setTextColor(ResourcesHelper.getAppColor(R.color.color_device_brand_text))
            entity.fontSize = R.dimen.font_12
            binding.image.setBackgroundResource(R.color.color_device_brand_background)
        }
    }
    fun setData(dataPeltaLorEntity: PeltaLorEntity){
        // Assigned before setView so its fontSize write lands on this entity, and the model is
        // bound only afterwards, so the binding sees the chosen font size.
        entity = dataPeltaLorEntity
        setView(dataPeltaLorEntity)
        binding.model = dataPeltaLorEntity
    }

}
