/*
 * Displays the invite-friend terms page inside a header, content and footer frame. A loading view
 * appears when the view attaches, and the content area is bound to a web item view model that
 * loads a fixed address. That item's finish callback hides the loading view again, and the
 * centered header title closes the activity on click.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galvafen.app.core.databinding.FrameHeaderContentFooterBinding
import com.heytap.mall.R
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import io.galvafen.app.core.viewmodel.common.frame.HeaderContentFooterVModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ActivityInviteFriendTermVModel :
    HeaderContentFooterVModel<ActivityBindingHolder<FrameHeaderContentFooterBinding>>() {
    override val contentLayoutId: Int by lazy { 2131558617 }

    private fun createHeaderViewModel() =
        ItemGeneralSecondaryTitleVModel().apply {
            this.setTitle(this.getString(R.string.invite_friend_term))
            this.setGravity(Gravity.CENTER)
            this.setClickCallback {
                this@ActivityInviteFriendTermVModel.viewIF.activity.finish()
            }
        }

    override fun initHeader(header: () -> ViewGroup) {
        // The title view model is bound straight onto the header view returned by the supplied
        // function.
        ViewModelBinder.bind(header(), this, createHeaderViewModel())
    }

    /**
     * The web item is bound to the root view of the inflated content binding.
     */
    override fun initContent(binding: ViewDataBinding) {
        ViewModelBinder.bind(binding.root as ViewGroup, this, createWebVModel())
    }

    /**
     * onFinishedCallback is the only path in this class that hides the loading view shown in
     * onViewAttached.
     */
    private fun createWebVModel() =
        ItemInviteFriendTermWebVModel("https://www.store.example/cn").apply {
            this.onFinishedCallback = {
                this@ActivityInviteFriendTermVModel.hideLoadingView()
            }
        }

    override fun onViewAttached(view: View) {
        showLoadingView()
    }
}
