/*
 * Acts as the pull-to-refresh header of a SmartRefreshLayout, exposing a finished flag, an
 * indicator color and a localized hint to its layout while driving the loadingProgress bar. The
 * drag fraction sets determinate progress in onMoving, and RefreshReleased starts indeterminate
 * spinning. RefreshFinish raises refreshFinished and stops spinning after the finish delay. A new
 * drag clears the finished flag and forces determinate mode again, and each view write is guarded
 * by isAttached.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ComponentRefreshLoadingBinding
import com.heytap.mall.util.resoure.LocalStringUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.utils.runDelayed

/**
 * Function:头部刷新提示
 */
class RefreshLoadingVModel : BaseViewModel<BindingItem<ComponentRefreshLoadingBinding>>(),
        RefreshHeader {

    private val layoutRes by lazy { R.layout.component_refresh_loading }

    /**
     * 刷新完毕
     */
    private val refreshFinished: ObservableBoolean = ObservableBoolean(false)

    /**
     * 刷新指示器颜色
     */
    private var indicatorColor: ObservableInt = ObservableInt(
            getColor(R.color.colorHighLightClickWarning)
    )

    /**
     * 刷新提示
     */
    private var refreshHint: ObservableField<String> = ObservableField()

    override val layoutId: Int get() = layoutRes

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return viewIF.binding.root
    }

    /**
     * Keeps the finished header on screen for 1000 ms, the same span the RefreshFinish branch
     * waits before leaving indeterminate mode.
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
        // 再次拖动时重置刷新完毕状态
        if (refreshFinished.get() && isDragging) {
            refreshFinished.set(false)
        }
        if (isDragging && percent <= 1) {
            // Forces determinate mode in case a previous refresh left the bar spinning: percent
            // 0.5 then shows 50, and over-drags above 1 leave the bar unchanged.
            setIndeterminate(false)
            viewIF.binding.loadingProgress.progress = percent * 100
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

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onStateChanged(
            refreshLayout: RefreshLayout,
            oldState: RefreshState,
            newState: RefreshState
    ) {
        if (isAttached().not()) return
        // True only for RefreshFinish; every other state, including the ones handled below, clears
        // the flag.
        refreshFinished.set(newState == RefreshState.RefreshFinish)
        when (newState) {
            RefreshState.RefreshReleased -> {
                // 松开后开启不确定进度模式
                setIndeterminate(true)
            }
            RefreshState.RefreshFinish -> {
                runDelayed(1000L) {
                    setIndeterminate(
                            false
                    )
                }
            }
            else -> {}
        }
    }

    override fun onViewAttached(view: View) {
        // A null hint from the string source becomes an empty string, so the bound text is never
        // null.
        refreshHint.set(LocalStringUtil.getMain().refreshHint.orEmpty())
        // 默认关闭不确定进度模式
        setIndeterminate(false)
    }

    private fun setIndeterminate(indeterminate: Boolean) {
        if (isAttached().not()) return
        // Returns early when the mode already matches, so repeated calls from onMoving do not
        // rewrite the bar on every drag frame.
        if (indeterminate == viewIF.binding.loadingProgress.indeterminateMode) return

        viewIF.binding.loadingProgress.indeterminateMode = indeterminate
    }

    /**
     * Accessors the layout binds to; the fields are private and are not replaced anywhere in this
     * class.
     */
    fun getIndicatorColor() = indicatorColor

    fun getRefreshHint() = refreshHint

    fun getRefreshFinished() = refreshFinished
}
