/*
 * A ConstraintLayout that inflates a data-bound title button layout, binds itself as its data, and
 * keeps an observable icon, dot visibility and height. Any change to dotVisibility reaches an
 * observer that animates the dot's alpha and vertical offset. onClick clicks the image button,
 * clears the dot, then runs the stored callback. Callers supply the icon and callback through
 * setData or setDrawableRes.
 */
package com.heytap.usercenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.usercenter.R
import com.heytap.usercenter.databinding.ItemGeneralTitleButtonAccountBinding

class ItemGeneralTitleButtonView @JvmOverloads constructor(
        context:Context, attrs:AttributeSet?=null, defStyleAttr:Int =0
) : ConstraintLayout(context, attrs, defStyleAttr){

    companion object {
        const val DOT_VISIBLE_ALPHA = 1f
        const val DOT_HIDE_ALPHA = 0f
        const val DOT_ANIM_DURATION = 200L
    }

    val iconRes = ObservableInt()
    var clickFunc: (() -> Unit)? = null
    /**
     * Setting the same value again sends no change notification, so no animation runs.
     */
    var dotVisibility = ObservableBoolean(false)
    var buttonHeight = ObservableInt(ViewGroup.LayoutParams.WRAP_CONTENT)
    val binding: ItemGeneralTitleButtonAccountBinding

    init {
        // This must run before the observer and the first animation, since dotView reads
        // binding.ivDot.
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_general_title_button_account,this,true)
        binding.data = this
        initDotVisibilityObserver()
        // With the initial false, the dot starts faded out and shifted down.
        changeDotVisiblAnim(dotVisibility.get())
    }

    /**
     * 执行小红点动画
     * @param isVisible Boolean
     */
    private fun changeDotVisiblAnim(isVisible: Boolean) {
        val dotAlpha: Float
        val dotTransY: Float
        if (isVisible) {
            dotAlpha = DOT_VISIBLE_ALPHA
            dotTransY = 0f
        } else {
            dotAlpha = DOT_HIDE_ALPHA
            // The hidden dot also sits dp_8 lower, so showing it fades it in while it slides up to
            // 0.
            dotTransY = ResourceHelper.getDimension(R.dimen.dp_8)
        }
        dotView.animate().alpha(dotAlpha).translationY(dotTransY).setDuration(DOT_ANIM_DURATION).start()
    }

    private val dotView: AppCompatImageView
        get() = binding.ivDot

    /**
     * 设置小红点可见/隐藏变化的监听
     */
    private fun initDotVisibilityObserver() {
        dotVisibility.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changeDotVisiblAnim(dotVisibility.get())
            }
        })
    }

    fun onClick(){
        binding.ivButton.performClick()
        // Clearing the dot starts the hide animation before the callback runs.
        dotVisibility.set(false)
        clickFunc?.invoke()
    }

    fun setDrawableRes(@DrawableRes resId: Int) {
        iconRes.set(resId)
    }

    /**
     * @param icon Int
     * @param clickFunc Function0<Unit>
     */
    fun setData(@DrawableRes icon: Int, clickFunc: () -> Unit = {}) {
        this.iconRes.set(icon)
        // With no lambda, an empty one replaces any earlier callback.
        this.clickFunc = clickFunc
    }

    fun setDotVisibility(isVisible: Boolean) {
        dotVisibility.set(isVisible)
    }

}
