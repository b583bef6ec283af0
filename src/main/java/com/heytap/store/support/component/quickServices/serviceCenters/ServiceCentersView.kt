/*
 * Shows one service-center card whose image ratio depends on whether the center has an address.
 * The view inflates its layout once, records the image's original ratio and wires a single click
 * listener. setData stores the entity, adjusts the ratio and hands the entity to the binding. A
 * click goes to whatever callback is set at that moment, and is then tracked.
 */
package com.heytap.store.support.component.quickServices.serviceCenters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.home.databinding.AbstractProductBinding
import entity.ServiceCenterEntity
import com.heytap.store.support.impl.R
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

class ServiceCentersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: AbstractProductBinding

    private var entity: ServiceCenterEntity? = null

    private val defaultDimensionRatio: String?

     var callback: (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.service_center_view, this, true
        ) as AbstractProductBinding
        // Read before any setData call can change it, so the original ratio can be restored later.
        defaultDimensionRatio = (binding.imageCard.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
        setClickListener()
    }

    // A non-empty address switches the image to a 328:246 ratio
    private fun updateDimensionRatio() {
        // A null or empty address restores the layout's original ratio.
        val layoutParams = binding.imageCard.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio =
            if (entity?.address.isNullOrEmpty()) defaultDimensionRatio else "328:246"
    }

    fun setData(entity: ServiceCenterEntity?) {
        // Stored first because updateDimensionRatio reads this field, not the argument. A null
        // entity counts as having no address.
        this.entity = entity
        updateDimensionRatio()
        binding.productData = entity
    }

    private fun setClickListener() {
        binding.container.setOnClickListener { view -> onItemClick(view) }
    }

    @Instrumented
    private fun onItemClick(view: View) {
        // With no callback set, the click is still tracked.
        callback?.invoke()
        AutoTrackHelper.trackViewOnClick(view)
    }

}
