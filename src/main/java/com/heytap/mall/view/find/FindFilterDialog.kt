/*
 * Filter dialog that passes its filter type, groups, category, tag code and result callback
 * unchanged into the view model built by createViewModel. Once the view is attached, it sets
 * interpolators on the window's enter and exit transitions. On dismiss, it first hides the soft
 * keyboard and then closes. It reports -1 as both window width and height to the base class.
 */
package com.heytap.mall.view.find

import android.content.Context
import com.blankj.utilcode.util.KeyboardUtils
import com.heytap.mall.bean.FilterType
import com.heytap.mall.databinding.DialogFindFilterBinding
import com.heytap.mall.http.request.mall.home.ProductFilterRequest
import com.heytap.mall.http.response.mall.find.FindFilterGroupResponse
import com.heytap.mall.util.TransitionInterpolators
import com.heytap.mall.viewmodel.find.DialogFindFilterVModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class FindFilterDialog(
    context: Context,
    private val filterType: FilterType,
    private val filterGroups: List<FindFilterGroupResponse>,
    private val category: String,
    private val tagCode: String = "",
    private val filterCallback: (List<ProductFilterRequest>) -> Unit
) : ViewModelDialog<DialogFindFilterBinding, DialogFindFilterVModel>(context, 2132017453) {

    /**
     * JvmName keeps these generated getters from clashing with the overridden getWindowWidth and
     * getWindowHeight.
     */
    private val windowWidth: Int by lazy { -1 } @JvmName("windowWidthValue") get
    private val windowHeight: Int by lazy { -1 } @JvmName("windowHeightValue") get

    override fun onViewAttached(viewModel: DialogFindFilterVModel) {
        applyTransitionInterpolators()
    }

    private fun applyTransitionInterpolators() {
        // Does nothing when the dialog has no window; the existing transition objects are changed
        // in place.
        window?.let {
            it.enterTransition.apply { setInterpolator(TransitionInterpolators.enterInterpolator()) }
            it.exitTransition.apply { setInterpolator(TransitionInterpolators.exitInterpolator()) }
        }
    }

    override fun createViewModel(): DialogFindFilterVModel =
        DialogFindFilterVModel(filterType, filterGroups, category, tagCode, filterCallback)

    // window height
    override fun getWindowHeight(): Int {
        return windowHeight
    }

    // window width
    override fun getWindowWidth(): Int {
        return windowWidth
    }

    /**
     * The keyboard is hidden before super.dismiss, while the window still exists; an exception
     * from either call is printed rather than passed to the caller.
     */
    override fun dismiss() {
        try {
            window?.let { KeyboardUtils.hideSoftInput(it) }
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
