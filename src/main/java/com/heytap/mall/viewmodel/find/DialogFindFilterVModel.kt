/*
 * Hosts a filter drawer inside a dialog. It passes its own constructor arguments unchanged to a
 * PageCategoryDrawerVModel and binds that drawer into the dialog's flContent container. The drawer
 * is built lazily, and the first read of contentVModel happens in onViewAttached. The drawer's
 * dismiss callback closes this dialog, which ties the drawer's lifetime to the dialog's view.
 */
package com.heytap.mall.viewmodel.find

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.bean.FilterType
import com.heytap.mall.databinding.DialogFindFilterBinding
import com.heytap.mall.http.request.mall.home.ProductFilterRequest
import com.heytap.mall.http.response.mall.find.FindFilterGroupResponse
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class DialogFindFilterVModel(
        private val filterType: FilterType,
        private val data: List<FindFilterGroupResponse>,
        private val category: String,
        private val tagCode: String,
        private val filterCallback: (List<ProductFilterRequest>) -> Unit
) : BaseViewModel<DialogBindingHolder<DialogFindFilterBinding>>() {

    override val layoutId: Int by lazy {
        R.layout.dialog_find_filter
    }

    val contentVModel: PageCategoryDrawerVModel by lazy {
        createFindDrawerVModel()
    }

    private fun createFindDrawerVModel(): PageCategoryDrawerVModel {
        return PageCategoryDrawerVModel(
                filterType, data, category, tagCode, filterCallback
        ).also {
            // The callback reads viewIF only when it fires, so the dialog must still be attached
            // at that time.
            it.setDismissCallback {
                viewIF.dialog.dismiss()
            }
        }
    }

    override fun onViewAttached(view: View) {
        // This first access to contentVModel creates the drawer and binds it as a child of this
        // view model.
        ViewModelBinder.bind(viewIF.binding.flContent, this, contentVModel)
    }

    fun dismissDialog() {
        // Any exception from dismiss is printed here instead of being thrown to the caller.
        try {
            viewIF.dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
