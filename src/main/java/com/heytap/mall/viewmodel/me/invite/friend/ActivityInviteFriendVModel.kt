/*
 * Builds the invite-friend screen from a header, whose click finishes the activity, and a list
 * filled on attach. The list holds the invite content card, a vertical spacer and two menu rows.
 * The first menu row opens the available-credit activity and the second opens the terms activity,
 * each started from the view model's context.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.view.View
import android.view.ViewGroup
import com.galvafen.app.core.databinding.FrameHeaderRecyclerFooterBinding
import com.heytap.mall.R
import com.heytap.mall.view.account.invite.friend.AvailableCreditActivity
import com.heytap.mall.view.account.invite.friend.InviteFriendTermActivity
import com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import com.heytap.mall.viewmodel.ItemVerticalSpaceVModel
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import io.galvafen.app.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ActivityInviteFriendVModel :
    HFRecyclerVModel<ActivityBindingHolder<FrameHeaderRecyclerFooterBinding>>() {
    private val backgroundColorRes: Int by lazy { 2131100829 }
    override fun getBackgroundColorResId() = backgroundColorRes
    private fun createHeaderViewModel() =
        ItemGeneralSecondaryTitleVModel().apply {
            this.titleField.set(this.getString(R.string.inviteFriend))
            this.setClickCallback {
                this@ActivityInviteFriendVModel.viewIF.activity.finish()
            }
        }

    /**
     * The spacer height is stored as a dimension resource id, not a pixel value.
     */
    private fun createSpaceItem() =
        ItemVerticalSpaceVModel().apply {
            height.set(R.dimen.mt_16)
        }

    override fun initHeader(header: () -> ViewGroup) {
        // The base class sets up the header before the title view model is bound to it.
        super.initHeader(header)
        ViewModelBinder.bind(header(), this, createHeaderViewModel())
    }

    override fun onViewAttached(view: View) {
        // add contents
        adapter.run {
            add(ItemInviteFriendContentVModel())
            add(createSpaceItem())
            // Menu rows appear in the order they are added, so available credit comes before the
            // terms row.
            add(ItemGeneralListMenuViewModel(
                title = getString(R.string.available_credit),
                clickCallback = {
                    AvailableCreditActivity.startActivity(context)
                }
            ))

            add(ItemGeneralListMenuViewModel(
                title = getString(2131952653),
                clickCallback = {
                    InviteFriendTermActivity.startActivity(context)
                }
            ))
        }
        // One full refresh follows after all four items are added.
        adapter.notifyDataSetChanged()
    }
}
