/*
 * Acts as the load-more footer of a SmartRefreshLayout and drives a progress bar from its
 * callbacks. While the user drags, onMoving maps the drag fraction to a determinate progress
 * value. On LoadReleased the bar switches to indeterminate spinning, and after LoadFinish it
 * switches back once the finish delay has passed. The bar lives in the bound view, so each write
 * checks isAttached first; several other footer callbacks are left empty.
 */
package com.heytap.mall.viewmodel

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.ComponentLoadMoreLoadingBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.utils.runDelayed

/**
 * Function: 底部加载提示
 */
class LoadMoreLoadingVModel : BaseViewModel<BindingItem<ComponentLoadMoreLoadingBinding>>(),
        RefreshFooter {

    private val layoutRes by lazy { R.layout.component_load_more_loading }

    /**
     * Skips the write when the view is not attached or the bar is already in the requested mode,
     * so repeated state callbacks cost nothing.
     */
    private fun setIndeterminate(indeterminate: Boolean) {
        if (isAttached().not()) return
        if (indeterminate == viewIF.binding.progressBar.indeterminateMode) return

        viewIF.binding.progressBar.indeterminateMode = indeterminate
    }

    override val layoutId: Int get() = layoutRes

    override fun isSupportHorizontalDrag(): Boolean = false
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return viewIF.binding.root
    }

    /**
     * The library keeps the finished footer shown for this many milliseconds; 1000 matches the
     * delay used in onStateChanged before spinning stops.
     */
    override fun onFinish(
            refreshLayout: RefreshLayout,
            success: Boolean
    ): Int {
        return 1000
    }

    override fun onHorizontalDrag(
            percentX: Float,
            offsetX: Int,
            offsetMax: Int
    ) {
    }

    override fun onInitialized(
            kernel: RefreshKernel,
            height: Int,
            maxDragHeight: Int
    ) {
    }

    override fun onMoving(
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            height: Int,
            maxDragHeight: Int
    ) {
        if (isAttached().not()) return
        // Only finger drags up to the full footer height update the bar: percent 0.42 gives
        // progress 42, while an over-drag at 1.3 is skipped and the bar keeps its last value of at
        // most 100.
        if (isDragging && percent <= 1) {
            viewIF.binding.progressBar.progress = percent * 100
        }
    }

    override fun onReleased(
            refreshLayout: RefreshLayout,
            height: Int,
            maxDragHeight: Int
    ) {
    }

    override fun onStartAnimator(
            refreshLayout: RefreshLayout,
            height: Int,
            maxDragHeight: Int
    ) {
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onStateChanged(
            refreshLayout: RefreshLayout,
            oldState: RefreshState,
            newState: RefreshState
    ) {
        when (newState) {
            RefreshState.LoadReleased -> {
                // 松开后开启不确定进度模式
                setIndeterminate(true)
            }
            RefreshState.LoadFinish -> {
                // The delayed call goes through setIndeterminate, which rechecks attachment, so a
                // view detached during the wait is not touched.
                runDelayed(1000L) { setIndeterminate(false) }
            }
            else -> {}
        }
    }

    override fun onViewAttached(view: View) {
        // 默认关闭不确定进度模式
        setIndeterminate(false)
    }
}
