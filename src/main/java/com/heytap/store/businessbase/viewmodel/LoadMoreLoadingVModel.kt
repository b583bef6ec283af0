/*
 * Acts as a SmartRefreshLayout footer whose view is an inflated progress layout. While the user
 * drags up, the drag percent fills the progress view. On release it switches to indeterminate
 * mode, and one second after loading finishes it returns to determinate mode. It reports no
 * support for horizontal drag, a no-more-data state or auto-open, and it moves with the content in
 * Translate style.
 */
package com.heytap.store.businessbase.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ComponentLoadMoreLoadingBinding
import com.heytap.store.base.R
import com.heytap.store.base.core.util.postDelayed
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

// Smart.refresh RefreshFooter
class LoadMoreLoadingVModel(context: Context) : RefreshFooter {
    /**
     * With a null parent the attach flag has no effect, so the root is handed to the layout
     * through getView.
     */
    private var binding: ComponentLoadMoreLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_load_more_loading,null,true)

    init {

        // Starts in determinate mode so that drag progress can show from the first move.
        setIndeterminate(false)
    }
    private fun setIndeterminate(indeterminate: Boolean) {
        // Leaves the view alone when the mode is already the requested one, so repeated state
        // callbacks write nothing.
        if(indeterminate == binding.progressView.indeterminateMode) return
        binding.progressView.indeterminateMode = indeterminate
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return binding.root
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Tells the layout to hold the finished footer for 1000 ms, the same delay onStateChanged
        // uses before leaving indeterminate mode.
        return 1000
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // Percent reaches 1 at the footer's full height, so 0.45 gives progress 45. Pulling past
        // full height is ignored, and the last value stays in place.
        if(isDragging && percent <= 1f){
            binding.progressView.progress = (percent)*100
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Returning false reports that this footer has no no-more-data display.
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.LoadReleased ->{
                setIndeterminate(true)
            }
            RefreshState.LoadFinish->{
                // Waits the same 1000 ms as onFinish, so the spinner keeps running while the
                // finished footer is held.
                postDelayed(1000) { setIndeterminate(false) }
            }
            else->{

            }
        }
    }
}
