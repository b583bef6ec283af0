package com.heytap.store.businessbase.widgets.popup

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.heytap.store.base.R
import io.reactivex.disposables.CompositeDisposable

/**
 * Popup whose content is a data-binding layout from getLayoutId. Each showAsDropDown or
 * showAtLocation first runs onCreate, which inflates a new binding, makes its root the content and
 * calls beforeInitView, initView, initListener and initData in that order. BasePopupWindow's
 * height adjustment then runs. binding is not assigned until the first show. dismiss clears
 * lifecycleComposite, which disposes any subscriptions added to it.
 */
abstract class BindingPopupWindow<T : ViewDataBinding>(context: Context?) : BasePopupWindow(context), PopupInitializer {
    lateinit var binding: T
    var context: Context? = context
    var lifecycleComposite: CompositeDisposable = CompositeDisposable()

    @LayoutRes
    abstract fun getLayoutId(): Int
    private fun onCreate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, true)
        contentView = binding.root
        beforeInitView()
        initView()
        initListener()
        initData()
    }

    override fun dismiss() {
        super.dismiss()
        lifecycleComposite.clear()
    }

    override fun beforeInitView() {

    }

    override fun initView() {
        width= windowWidth
        height = windowHeight
        animationStyle = R.style.Animation_Window_Fade;
        isOutsideTouchable = true;
        isFocusable = true;
        setBackgroundDrawable(AnimationDrawable())
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * initView applies these sizes, but BasePopupWindow later overwrites the height unless
     * isHeightMatchParent returns false.
     */
    open var windowHeight = WindowManager.LayoutParams.WRAP_CONTENT
    open var windowWidth = WindowManager.LayoutParams.WRAP_CONTENT
    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        onCreate()
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        onCreate()
        super.showAtLocation(parent, gravity, x, y)
    }

}
