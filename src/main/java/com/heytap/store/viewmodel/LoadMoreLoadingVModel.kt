/*
 * Serves as the load-more footer for a SmartRefreshLayout, showing a progress view that follows
 * the pull and then spins while loading. onMoving fills the bar while the user drags,
 * onStateChanged switches to indeterminate spinning on release and back to determinate one second
 * after loading finishes. setIndeterminateMode is the single place the mode changes.
 */
package com.heytap.store.viewmodel

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.heytap.store.R
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.databinding.LoadMoreLoadingBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class LoadMoreLoadingVModel(context: Context) : RefreshFooter {

    private val binding = DataBindingUtil.inflate<LoadMoreLoadingBinding>(LayoutInflater.from(context), R.layout.component_load_more_loading, null, true)

    init {
        setIndeterminateMode(false)
    }

    override fun getView() = binding.root

    override fun getSpinnerStyle() = SpinnerStyle.Translate

    /**
     * Progress is percent of full pull height times 100, so a half pull (0.5) shows 50; overscroll
     * beyond 1 leaves the bar at its last value.
     */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        if (isDragging && percent <= 1) {
            binding.progressView.progress = percent * 100
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.LoadReleased -> setIndeterminateMode(true)
            // The 1000 ms delay matches the value onFinish returns, so the spinner stops once the
            // finish interval has passed.
            RefreshState.LoadFinish -> postDelayed(1000) { setIndeterminateMode(false) }
        }
    }

    private fun setIndeterminateMode(indeterminate: Boolean) {
        // Skips the write when the mode already matches.
        if (indeterminate == binding.progressView.indeterminateMode) return
        binding.progressView.indeterminateMode = indeterminate
    }

    override fun isSupportHorizontalDrag() = false

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }


    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    /**
     * Delay in milliseconds the layout waits after loading finishes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 1000
    }

    /**
     * Reports that this footer does not handle the no-more-data state itself.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }
}
