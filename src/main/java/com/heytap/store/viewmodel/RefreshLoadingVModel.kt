/*
 * Serves as the pull-to-refresh header for a SmartRefreshLayout, with a progress view plus two
 * observables, a hint text and a finished flag, handed to the data binding. Dragging fills the
 * progress bar, release starts indeterminate spinning, and finish sets the flag and stops spinning
 * one second later. The bound layout reads both observables through the public getters.
 */
package com.heytap.store.viewmodel

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.store.R
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.databinding.RefreshLoadingBinding
import com.heytap.store.util.resoure.LocalStringUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class RefreshLoadingVModel(context: Context) : RefreshHeader {

    private val binding =
        DataBindingUtil.inflate<RefreshLoadingBinding>(LayoutInflater.from(context), R.layout.component_refresh_loading, null, true)
    private val refreshFinished = ObservableBoolean(false)
    private val refreshHint = ObservableField<String>()

    init {
        // A missing translated hint becomes an empty string, so the observable never holds null
        // after construction.
        refreshHint.set(LocalStringUtil.getInstance().translateResponse.refreshHint ?: "")
        setIndeterminateMode(false)
        // Binding this object lets the layout react to changes in refreshHint and refreshFinished.
        binding.setViewModel(this)
    }

    fun getRefreshHint2() = refreshHint

    fun getRefreshFinished() = refreshFinished

    override fun getView() = binding.root

    override fun getSpinnerStyle() = SpinnerStyle.Translate

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // A new drag after a finished refresh clears the finished flag.
        if (refreshFinished.get() && isDragging) {
            refreshFinished.set(false)
        }
        if (isDragging && percent <= 1) {
            // Forces determinate mode so a drag started within the one-second delay after
            // finishing still shows the filling bar.
            setIndeterminateMode(false)
            // Example: a pull at 0.3 of the header height shows progress 30.
            binding.progressView.progress = percent * 100
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // True only in RefreshFinish; every other state clears the flag.
        refreshFinished.set(newState == RefreshState.RefreshFinish)
        when (newState) {
            RefreshState.RefreshReleased -> setIndeterminateMode(true)
            // One-second delay matching the 1000 returned by onFinish.
            RefreshState.RefreshFinish -> postDelayed(1000) { setIndeterminateMode(false) }
        }
    }

    private fun setIndeterminateMode(indeterminate: Boolean) {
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
     * Delay in milliseconds the layout holds the finished header before moving on.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 1000
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
    }
}
