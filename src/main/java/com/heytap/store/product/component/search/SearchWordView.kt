/*
 * Custom ConstraintLayout that inflates search_layout into itself and drives its banner with a
 * SearchItemAdapter. The adapter is built on the first setData call, and later calls reuse it, so
 * the first pageName sticks.
 */
package com.heytap.store.product.component.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.heytap.store.businessbase.utils.AccessibilityUtils
import com.heytap.store.product.R
import com.heytap.store.product.databinding.SearchLayoutBinding

/**
 * desc：notice view
 */
class SearchWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: SearchLayoutBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.search_layout,
            this,
            true
        )

    private var searchItemAdapter: SearchItemAdapter? = null
    fun setData(pageName:String,searchList: MutableList<String>) {
        if (searchItemAdapter == null) {
            // The adapter is created only once, so a pageName passed on later calls is ignored.
            searchItemAdapter = pageName.let { SearchItemAdapter(it,searchList) }
        }
        binding?.banner?.let {
            // On the first call the adapter is attached. On later calls only its list is replaced
            // through setDatas.
            if (it.adapter == null) {
                it.setAdapter(searchItemAdapter)

            } else {
                searchItemAdapter?.setDatas(searchList)
            }

            // Rotation is turned off when the accessibility check says so. Otherwise the banner
            // rotates only when there is more than one word.
            var autoLoop = AccessibilityUtils().isAutoLoopDisabled(it.context)
            if (autoLoop) {
                it.isAutoLoop(false)
            } else {
                it.isAutoLoop(searchList.size > 1)
            }
        }
    }
    /**
     * This does nothing until setData has created the adapter.
     */
    fun setTextColor(colorResId: Int){
        searchItemAdapter?.setTextColor(colorResId)
    }
}
