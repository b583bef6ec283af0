/*
 * A full-screen status overlay whose main layout is inflated in init, while the network-error
 * panel sits in a ViewStub that is inflated only on the first showNetWorkErrorView. That panel
 * toggles between an error message and a loading spinner. refreshData shows the spinner and then
 * runs clickCallback. The showLoadingView step inside it expects the stub to have been inflated by
 * an earlier showNetWorkErrorView.
 */
package com.heytap.store.product.views.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewStubProxy

import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.product.R
import com.heytap.store.product.databinding.FragmentNetworkErrorLayoutBinding
import com.heytap.store.product.databinding.FragmentStatusLayoutBinding

import locator.ServiceLocator

import top.defaults.drawabletoolbox.DrawableBuilder

class FragmentStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var clickCallback: (() -> Unit)? = null

    private var binding: FragmentStatusLayoutBinding? = null
    private var networkViewStubProxy: ViewStubProxy? = null
    /**
     * Looked up lazily; when it or its general config is missing, the three labels fall back to
     * empty strings.
     */
    val appService: AppService? by lazy {
        ServiceLocator.instance.container().getService(AppService::class.java)
    }
    val errorHint = ObservableField<String>()
    val refreshBtn = ObservableField<String>()
    val errorTip = ObservableField<String>()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_status_layout, this, true
        )
        errorHint.set(appService?.getGeneral()?.failedLoad ?: "")
        refreshBtn.set(appService?.getGeneral()?.refresh ?: "")
        errorTip.set(appService?.getGeneral()?.tapScreenTip ?: "")
    }

    private fun showLoadingView() {
        // The hard cast needs networkViewStubProxy to be set and inflated already.
        val networkBinding = (networkViewStubProxy?.binding as FragmentNetworkErrorLayoutBinding)
        networkBinding.llNetworkError.visibility = View.GONE
        networkBinding.pbLoad.visibility = View.VISIBLE
    }

    fun hideNetworkErrorView() {
        (networkViewStubProxy?.binding as? FragmentNetworkErrorLayoutBinding)?.llNetworkError?.visibility =
            View.GONE
    }

    fun refreshData() {
        // The spinner is shown before the callback so it is visible while the reload runs.
        showLoadingView()
        clickCallback?.invoke()
    }

    fun showNetWorkErrorView() {
        this.visibility = View.VISIBLE
        binding?.let {
            if (null != it.networkErrorStub) {
                this.networkViewStubProxy = it.networkErrorStub
                val viewStub = it.networkErrorStub.viewStub
                val inflated = networkViewStubProxy?.isInflated ?: false
                // A ViewStub can be inflated only once, so this check makes repeated calls reuse
                // the existing panel; setView binds the panel's layout to this view.
                if (!inflated) {
                    viewStub?.inflate()
                    (networkViewStubProxy?.binding as FragmentNetworkErrorLayoutBinding).setView(this)
                }
                (networkViewStubProxy?.binding as FragmentNetworkErrorLayoutBinding).llNetworkError.visibility =
                    View.VISIBLE
                (networkViewStubProxy?.binding as FragmentNetworkErrorLayoutBinding).pbLoad.visibility =
                    View.GONE
            }
        }
    }

    fun hideStatusView() {
        this.visibility = View.GONE
    }

    /**
     * Builds a new drawable on each read: corners rounded by dp_2, a solid color_2EC84E fill and a
     * color_1F000000 ripple.
     */
    val buttonBackground: Drawable
        get() {
            return DrawableBuilder().cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_2))
                .solidColor(ResourcesHelper.getAppColor(R.color.color_2EC84E)).ripple()
                .rippleColor(ResourcesHelper.getAppColor(R.color.color_1F000000)).build()
        }
}
