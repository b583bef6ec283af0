/*
 * Backs a two-button confirm dialog: the view binds title and content, and clicks run whichever
 * callbacks the caller has assigned. Each button passes its own label text to its callback.
 */
package com.heytap.store.businessbase.viewmodel

import androidx.databinding.ObservableField
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.mvvm.BaseViewModel
import locator.ServiceLocator
import com.binaryfork.spanny.Spanny

class DialogGeneralLeftRightConfirmVModel : BaseViewModel() {
    private val appService by lazy { ServiceLocator.getInstance().getService(AppService::class.java) }
    var dismissed = false
    var closeCallback : (() -> Unit)? = null//点击关闭按钮的回调
    var confirmCallback: ((String) -> Unit)? = null//确认左侧弹窗选项回调
    var cancelCallback: ((String) -> Unit)? = null//确认右侧弹窗选项回调
    var dismissCallBack: (()->Unit)? = null
    val title = ObservableField<String>()//标题
    val content = ObservableField<Spanny>()//提示信息弹窗内容

    /**
     * Default labels come from the app service's dialog strings, falling back to empty when the
     * service or its dialog is absent; callers may overwrite them.
     */
    var cancelText = appService?.getDialog()?.no?:""
    var confirmText = appService?.getDialog()?.yes?:""
    var dismissOnConfirm = true
    var showClose = true
    var cancelable = true
    //左侧按钮点击事件
    fun onLeftClick() {
        // Dismisses first, then hands the left label, cancelText, to confirmCallback.
        dismissCallBack?.invoke()
        confirmCallback?.invoke(cancelText)
    }
    fun actionClose() {
        // The close callback runs before the dismiss callback.
        closeCallback?.invoke()
        dismissCallBack?.invoke()
    }
    //右侧按钮点击事件
    fun onRightClick() {
        // With dismissOnConfirm false the dialog stays open and only cancelCallback receives
        // confirmText.
        if(dismissOnConfirm) {
            dismissCallBack?.invoke()
        }
        cancelCallback?.invoke(confirmText)
    }
}
