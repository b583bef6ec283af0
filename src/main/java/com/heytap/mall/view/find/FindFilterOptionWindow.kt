package com.heytap.mall.view.find

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import com.heytap.mall.http.response.mall.find.FindFilterOptionResponse
import com.heytap.mall.viewmodel.find.WindowFindFilterVModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import mvvm.core.view.binding.holder.WindowBindingHolder

/**
 * Drop-down list of one filter group's options under the filter bar; a tap on an option closes the
 * window and reports that option to [callback].
 */
class FindFilterOptionWindow(
    context: Context,
    options: List<FindFilterOptionResponse>,
    callback: (FindFilterOptionResponse) -> Unit
) : PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        val viewModel = WindowFindFilterVModel(options, callback)
        val binding = ViewModelBinder.inflate(context, null, viewModel)
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        viewModel.attach(WindowBindingHolder(this, binding), binding.root)
    }
}
