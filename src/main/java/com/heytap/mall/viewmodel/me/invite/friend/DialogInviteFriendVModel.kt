/*
 * Builds the view model for the invite-friend share dialog: a list of four share rows in a
 * recycler view. The list's view model is created lazily, and the rows are added only after
 * onViewAttached binds it to the dialog's included recycler layout. Each row is an
 * ItemInviteFriendShareVModel made by createShareItem. Its click lambda shows a toast and then
 * dismisses the dialog through the DialogBindingHolder.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogInviteFriendBinding
import com.heytap.mall.util.showToast
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import mvvm.core.view.binding.item.BindingItem
import dialog.core.view.binding.holder.DialogBindingHolder

class DialogInviteFriendVModel :
    BaseViewModel<DialogBindingHolder<DialogInviteFriendBinding>>() {

    /**
     * Resolved on first read and returned by layoutId.
     */
    private val layoutIdLazy = lazy { R.layout.dialog_invite_friend }
    /**
     * Created on first use, which is the bind in onViewAttached, so context is read only once the
     * view exists.
     */
    private val contentVModelLazy =
        lazy { RecyclerVModel.create<BindingItem<WidgetRecyclerViewBinding>>(context, 1) }
    private val contentVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>
        get() = contentVModelLazy.value

    /**
     * dividerVisible defaults to true, so only a caller that passes false hides a row's divider.
     */
    private fun createShareItem(@StringRes titleRes: Int, @DrawableRes iconRes: Int, dividerVisible: Boolean = true, block: () -> Unit): ItemInviteFriendShareVModel {
        return ItemInviteFriendShareVModel().apply {
            // The qualifier makes the dialog view model resolve the string rather than the new
            // item inside apply.
            title = this@DialogInviteFriendVModel.getAppString(titleRes)
            // The parameter has the same name as the property, so the this. prefix is needed to
            // assign the item's field.
            this.iconRes = iconRes
            clickListener = block
            this.dividerVisible = dividerVisible
        }
    }

    /**
     * Rows appear in the order they are added. The first three use the same success toast, and the
     * copy-link row goes last.
     */
    private fun initSharePlatform() {
        val adapter = contentVModel.adapter
        adapter.add(
            createShareItem(
                R.string.facebook,
                R.drawable.ic_share_facebook,
                block = ::showSecondToastAndDismiss
            )
        )
        adapter.add(
            createShareItem(
                R.string.email,
                R.drawable.ic_share_email,
                block = ::showSecondToastAndDismiss
            )
        )
        adapter.add(
            createShareItem(
                R.string.messenger,
                R.drawable.ic_share_messenger,
                block = ::showSecondToastAndDismiss
            )
        )
        // Passes false for the divider on the final row and gives it the copy-link toast.
        adapter.add(
            createShareItem(
                R.string.copy_link,
                R.drawable.ic_share_copy_link,
                false,
                ::showFirstToastAndDismiss
            )
        )
        // Called once after all four adds, so the list refreshes in one pass.
        adapter.notifyDataSetChanged()
    }

    /**
     * Binds the list view model to the included recycler before filling it with rows.
     */
    override fun onViewAttached(view: View) {
        viewIF.binding.includeRecycler.let {
            ViewModelBinder.bind(it, this, contentVModel)
        }
        initSharePlatform()

    }

    private fun showFirstToastAndDismiss() {
        showToast(R.string.copy_link_success)
        dismissDialog()
    }

    private fun showSecondToastAndDismiss() {
        showToast(R.string.invite_for_facebook_success)
        dismissDialog()
    }

    /**
     * Closes the dialog held by the view holder. The share rows call it after their toast.
     */
    fun dismissDialog() {
        viewIF.dialog.dismiss()
    }

    override val layoutId: Int get() {
        return layoutIdLazy.value
    }

}
