/*
 * Acts as a SmartRefreshLayout header built from an inflated layout that binds back to this object
 * for the hint text and the finished flag. A pull-down drag fills the progress view by percent. On
 * release it switches to an indeterminate spinner, and one second after the refresh finishes it
 * returns to determinate mode. Callers can listen to state changes and drag offsets, and can
 * restyle the content view's alpha and background.
 */
package com.heytap.store.businessbase.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.databinding.ComponentRefreshLoadingBinding
import com.heytap.store.base.R
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppLogger
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import locator.ServiceLocator

// Smart.refresh RefreshHeader
class RefreshLoadingVModel(context: Context,private var spinnerType:Int = 0) : RefreshHeader{
    private var binding: ComponentRefreshLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_refresh_loading,null,true)
    /**
     * True only while the layout is in RefreshFinish; the bound layout reads it.
     */
    val finished = ObservableBoolean(false)
    var hint = ObservableField<String>()
    private var onStateChangedCallback: ((RefreshState)->Unit)? = null
    private var onMovingCallback: ((Int)->Unit)? = null

    val appService by lazy { ServiceLocator.getInstance().getService(AppService::class.java) }

    init {
        // The hint falls back to empty when the app service or its string source is missing.
        hint.set(appService?.getLocalStringUtilMain()?.refreshHint?:"")
        setIndeterminate(false)
        // Binds after the hint is set, so the layout shows it on its first bind.
        binding.setViewModel(this)
    }
    private fun setIndeterminate(indeterminate: Boolean) {
        if(indeterminate == binding.progressView.indeterminateMode) return
        binding.progressView.indeterminateMode = indeterminate
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // A spinnerType of 1 selects Scale; 0 and every other value select Translate.
        if(spinnerType==1){
            return SpinnerStyle.Scale
        }else{
            return SpinnerStyle.Translate
        }
    }

    override fun getView(): View {
        return binding.root
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Holds the finished header for 1000 ms, the same delay used before leaving indeterminate
        // mode.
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
        // A new drag after a finish clears the flag, so the finished look does not carry into the
        // next pull.
        if(finished.get() && isDragging){
            finished.set(false)
        }
        if(isDragging && percent <= 1f){
            // Forces determinate mode while dragging, which cuts short any pending spinner from
            // the previous refresh.
            setIndeterminate(false)
            binding.progressView.progress = (percent)*100
        }
        // Reports the offset on every move, including the moves the layout animates after the user
        // lets go.
        onMovingCallback?.invoke(offset)
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    fun setContentAlpha(alpha:Float){
        binding.contentView.alpha = alpha
    }

    fun setContentBackground(background:Drawable){
        binding.contentView.background = background
    }

    fun setOnStateChangedListener(listener: ((RefreshState)->Unit)?){
        onStateChangedCallback = listener
    }

    fun setOnMovingListener(listener: ((Int)->Unit)?){
        onMovingCallback = listener
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // The listener runs before finished is updated, so it still sees the value from the
        // previous state.
        onStateChangedCallback?.invoke(newState)
        finished.set(newState == RefreshState.RefreshFinish)
        AppLogger.d("RefreshLoadingVModel onStateChanged oldState=${oldState}   newState=${newState}")
        when (newState) {
            RefreshState.RefreshReleased->{
                setIndeterminate(true)
            }
            RefreshState.RefreshFinish->{
                // The 1000 ms delay matches the hold time returned by onFinish.
                postDelayed(1000) { setIndeterminate(false) }
            }
            else->{

            }
        }
    }

    companion object
}
