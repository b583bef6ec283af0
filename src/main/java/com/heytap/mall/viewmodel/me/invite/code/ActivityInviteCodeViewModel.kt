/*
 * Builds the invitation-code screen on a header, recycler and footer frame. initHeader binds a
 * centered title view model to the header view, and clicking it finishes the hosting activity.
 * onViewAttached then fills the recycler adapter with a single invite-code item and refreshes the
 * list.
 */
package com.heytap.mall.viewmodel.me.invite.code

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.galvafen.app.core.databinding.FrameHeaderRecyclerFooterBinding
import com.heytap.mall.R
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import io.galvafen.app.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ActivityInviteCodeViewModel :
    HFRecyclerVModel<ActivityBindingHolder<FrameHeaderRecyclerFooterBinding>>() {
    private val backgroundColorRes: Int by lazy { R.color.color_FFF6F6F7 }
    override fun getBackgroundColorResId() = backgroundColorRes

    private fun createHeaderViewModel() =
        ItemGeneralSecondaryTitleVModel().apply {
            this.titleField.set(this.getString(R.string.fillInvitationCodeTitle))
            this.setGravity(Gravity.CENTER)
            this.setClickCallback {
                this@ActivityInviteCodeViewModel.viewIF.activity.finish()
            }
        }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        // The header view group comes from calling the supplied function after the base class has
        // done its own header setup.
        ViewModelBinder.bind(header(), this, createHeaderViewModel())
    }

    override fun onViewAttached(view: View) {
        // add contents
        adapter.run {
            add(ItemInviteCodeViewModel())
        }
        // The whole list is redrawn after adding, so the new item shows without any per-position
        // notification.
        adapter.notifyDataSetChanged()
    }
}
