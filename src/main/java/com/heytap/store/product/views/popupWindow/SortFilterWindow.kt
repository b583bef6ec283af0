/*
 * Shows a drop-down list of filter options that slides down and fades in when shown, and slides up
 * and fades out before it closes. The option responses become list rows whose ids are their list
 * positions. A click marks the row as selected, closes the window and passes the option and its
 * position to the callback. Closing takes two passes through dismiss, using the isReadyDismiss
 * flag, and each showAsDropDown clears that flag.
 */
package com.heytap.store.product.views.popupWindow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.businessbase.utils.AnimationHelper
import com.heytap.store.businessbase.widgets.popup.BindingPopupWindow
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.product.R
import com.heytap.store.product.databinding.WindowFindFilterProductBinding
import com.heytap.store.product.entity.FilterOptionEntity
import com.heytap.store.product.http.response.product.FindFilterOptionResponse
import com.heytap.store.product.views.adapters.FindFilterOptionAdapter

class SortFilterWindow constructor(
    context: Context,
    private val options: List<FindFilterOptionResponse>?,
    private var selectedId: Int,
    private val callback: ((entity: FindFilterOptionResponse, position: Int) -> Unit)?
) : BindingPopupWindow<WindowFindFilterProductBinding>(context) {

    companion object {
        const val SHOW_DURATION = 400L
        const val HIDE_DURATION = 300L
    }

    private var adapter: FindFilterOptionAdapter? = null
    override fun isHeightMatchParent(): Boolean = false

    /**
     * False until a dismiss starts the hide animation; while it is false, dismiss only animates.
     */
    private var isReadyDismiss = false
    override var windowHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT
    override var windowWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getLayoutId(): Int = R.layout.window_find_filter_product

    /**
     * The view that the show and hide animations move and fade.
     */
    private val contentContainer: LinearLayout
        get() {
            return binding.llContent
        }

    /**
     * Each row's id is its index in options, so the ids are 0, 1, 2 and so on. Null or empty
     * options give an empty list.
     */
    private fun createData(): List<FilterOptionEntity> {
        val data = arrayListOf<FilterOptionEntity>()
        options?.forEachIndexed { index, optionResponse ->
            data.add(
                FilterOptionEntity(
                    index,
                    optionResponse.optCode.orEmpty(),
                    optionResponse.optName.orEmpty(),
                    false
                )
            )
        }
        // This runs inside setList's argument, after adapter is assigned, so the selection is set
        // before the rows are handed over. With no rows, no selection is set.
        if (data.isNotEmpty()) {
            adapter?.setCurrentSelectItem(selectedId)
        }
        return data
    }

    private fun hideWindow() {
        contentContainer.animate()
            .translationYBy(0f)
            .translationYBy(-ResourceHelper.getDimension(R.dimen.dp_100))
            .alpha(0f)
            .setDuration(HIDE_DURATION)
            .setInterpolator(AnimationHelper.hideInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The second dismiss call, made 50 ms after the animation ends, finds
                    // isReadyDismiss true and really closes the window.
                    postDelayed(50L) {
                        dismiss()
                    }
                }
            }).start()
    }

    private fun initOptionItem() {
        // Binds this window to the layout's data variable, so the layout can reach members such as
        // actionOutsideClick.
        binding.data = this
        adapter = FindFilterOptionAdapter()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter?.setList(createData())
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as FilterOptionEntity
            // item.id is the row's index, so the id selected here and the position passed to the
            // callback are both the index. For example, the third row gives 2.
            this.adapter?.setCurrentSelectItem(item.id)
            adapter.notifyDataSetChanged()
            // This only starts the hide animation, so the callback below runs while the window is
            // still visible.
            dismiss()
            callback?.invoke(item.toFindFilterOptionResponse(), item.id)
        }
    }

    private fun showWindow() {
        contentContainer.animate()
            .translationYBy(-ResourceHelper.getDimension(R.dimen.dp_100))
            .translationY(0f)
            .alpha(1f)
            .setDuration(SHOW_DURATION)
            .setInterpolator(AnimationHelper.showInterpolator())
            .setListener(null).start()
    }

    // The first call plays the hide animation, the call made after it really dismisses
    override fun dismiss() {
        if (isReadyDismiss) {
            super.dismiss()
        } else {
            isReadyDismiss = true
            hideWindow()
        }
    }

    override fun initView() {
        super.initView()
        initOptionItem()
    }

    fun showAsDropDown(anchor: View, selectedId: Int) {
        // Only stores the id. The adapter reads selectedId in createData, which initView calls.
        this.selectedId = selectedId
        showAsDropDown(anchor)
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        // Resets the flag so the next dismiss animates again, even when the window was closed
        // before.
        isReadyDismiss = false
        showWindow()
    }

    fun actionOutsideClick() {
        dismiss()
    }

    fun resetSelected() {
        // No row has id -1, because ids start at 0, so this clears the selection.
        adapter?.setCurrentSelectItem(-1)
    }
}
