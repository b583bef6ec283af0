/*
 * A ConstraintLayout that inflates horizontal_operate_item into itself through data binding. It
 * then shows whatever HorizontalOperateVModule is passed to setData.
 */
package com.heytap.store.home.component.operate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import locator.ServiceLocator
import home.databinding.OperateBinding

/**
 * 左右结构
 */
class HorizontalOperateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: OperateBinding? = null
    /**
     * Looked up from ServiceLocator only on first access.
     */
    private val appService by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    init {
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = DataBindingUtil.inflate<OperateBinding>(
            LayoutInflater.from(context),
            R.layout.horizontal_operate_item,
            this,
            true
        )
        initView()
    }

    private fun initView() {

    }

    /**
     * Assigning the model lets the layout's binding expressions read its observable fields.
     * Calling it again shows a different module.
     */
    fun setData(horizontalOperateVModule: HorizontalOperateVModule) {
        binding?.operateModule = horizontalOperateVModule
    }
}
