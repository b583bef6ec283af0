/*
 * Backs the home-page notification popup. The layout binds to the observable title, subtitle,
 * button text and icon URL. When the view attaches, the title is painted with a two-color gradient
 * shader. Taps go either to the module's action or to an optional dismiss callback. Both title and
 * homepageModule must be set before the view attaches or the action runs.
 */
package com.heytap.mall.viewmodel.home

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.WindowNotificationBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * 首页起通弹窗模块ViewModel
 *
 * @property homepageModule 数据
 * @property dismissCallback 关闭弹窗回调
 */
class WindowHomeNotificationVModel : BaseViewModel<BindingItem<WindowNotificationBinding>>() {
    override val layoutId: Int by lazy { R.layout.window_notification }
    val subtitle = ObservableField<String>()
    val title = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val iconUrl = ObservableField<String>()

    /**
     * Lateinit, so calling onActionClick before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homepageModule: HomepageModuleResponse

    /**
     * When this is null, onDismiss does nothing; the popup's owner supplies it to close the
     * window.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onViewAttached(view: View) {
        viewIF.binding.apply {
            tvTitle.paint.apply {
                // The gradient's end x is the character count times the text size, e.g. 5
                // characters at 40px gives 200px, and CLAMP keeps the second color past that
                // point; title.get()!! throws if title is still empty.
                shader = LinearGradient(
                    0f,
                    getDimension(R.dimen.dp_36).toFloat(),
                    title.get()!!.length * textSize.toFloat(),
                    0f,
                    getColor(R.color.main_color_first),
                    getColor(R.color.main_color_second),
                    Shader.TileMode.CLAMP
                )
            }
            // Swapping the paint's shader does not redraw the view by itself, so a redraw is
            // requested here.
            tvTitle.invalidate()
        }
    }

    fun onActionClick() {
        // createActionCallback returns a function, which is invoked immediately with this view
        // model's context.
        ActionResponse.createActionCallback(homepageModule.action, context)()
    }

    fun onDismiss() {
        dismissCallback?.invoke()
    }
}
