/*
 * Builds the about-us screen as a header-recycler-footer page. initHeader binds a centred title
 * item into the header container, and tapping that title closes the activity. When the view
 * attaches, one about-us item is appended to the adapter, the adapter is notified and the page
 * state is refreshed. The page background is a transparent colour returned through
 * getBackgroundColorResId.
 */
package com.heytap.mall.viewmodel.me.settings

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.galvafen.app.core.databinding.FrameHeaderRecyclerFooterBinding
import com.heytap.mall.R
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import io.galvafen.app.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import framework.mvvm.view.binding.holder.ActivityBindingHolder

class ActivityAboutUsViewModel : HFRecyclerVModel<ActivityBindingHolder<FrameHeaderRecyclerFooterBinding>>() {

    private val backgroundColorRes: Int by lazy {
        R.color.solidColorTransparent
    }

    private fun createHeaderVModel(): BaseViewModel<*> {
        return ItemGeneralSecondaryTitleVModel().also {
            it.setTitle(it.getString(R.string.about_us_title))
            it.setGravity(Gravity.CENTER)
            // Tapping the title finishes the hosting activity, so the title works as the way back.
            it.setClickCallback { viewIF.activity.finish() }
        }
    }

    private fun addAboutUsItems() {
        adapter.let {
            it.add(ItemAboutUsViewModel())
        }
        // Notifying before updatePageState means the page state is computed after the item is
        // already in the list.
        adapter.notifyChanged()
        updatePageState()
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        // attach the title bar view model to the header container
        ViewModelBinder.bind(header(), this, createHeaderVModel())
    }

    override fun onViewAttached(view: View) {
        // Runs on every attach, and each call appends one more about-us item to the adapter.
        addAboutUsItems()
    }

    override fun getBackgroundColorResId(): Int {
        return backgroundColorRes
    }
}
