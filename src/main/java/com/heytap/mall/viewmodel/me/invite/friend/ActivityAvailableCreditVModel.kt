/*
 * Shows the available-credit screen as a header, a pull-to-refresh recycler and a footer. The
 * header title is centered and finishes the activity when clicked. Both attaching the view and a
 * refresh call reloadItems, which rebuilds the list from fixed sample entries. Load-more only ends
 * its indicator and adds nothing.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.galvafen.app.core.databinding.FrameHeaderRefreshRecyclerFooterBinding
import com.heytap.mall.R
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ActivityAvailableCreditVModel :
    HFSRecyclerVModel<ActivityBindingHolder<FrameHeaderRefreshRecyclerFooterBinding>>() {
    private val backgroundColorRes: Int by lazy { R.color.color_FFF9F9F9 }
    override fun getBackgroundColorResId() = backgroundColorRes

    private fun createHeaderVModel() =
        ItemGeneralSecondaryTitleVModel().apply {
            this.titleField.set(this.getString(R.string.availableCredit))
            this.setGravity(Gravity.CENTER)
            this.setClickCallback {
                this@ActivityAvailableCreditVModel.viewIF.activity.finish()
            }
        }

    /**
     * Fills a credit row: the hint argument lands in the item's name field and dividerVisible
     * lands in its visible field.
     */
    private fun createCreditItem(
        email: String,
        hint: String,
        dividerVisible: Boolean
    ) = ItemAvailableCreditVModel().also {
        it.email = email
        it.name = hint
        it.visible = dividerVisible
    }

    /**
     * Fills a pending row, storing dividerVisible as messageVisible.
     */
    private fun createPendingItem(
        content: String,
        dividerVisible: Boolean
    ) = ItemAvailableCreditPendingVModel().also {
        it.message = content
        it.messageVisible = dividerVisible
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        ViewModelBinder.bind(header(), this, createHeaderVModel())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
    }

    /**
     * The refresh indicator is ended first, and then the list is rebuilt in the same call.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        reloadItems()
    }

    override fun onViewAttached(view: View) {
        reloadItems()
    }

    private fun reloadItems() {
        adapter.run {
            // Clearing first means a repeated refresh replaces the list rather than appending to
            // it.
            clear()
            add(ItemAvailableCreditTitleVModel())
            add(
                createCreditItem(
                    email = "",
                    hint = "Purchased products",
                    dividerVisible = true
                )
            )
            add(
                createCreditItem(
                    email = "",
                    hint = "",
                    dividerVisible = false
                )
            )
            // The resulting order is the credit title, two credit rows, the pending title and then
            // ten pending rows, fourteen items in all.
            add(ItemAvailablePendingTitleVModel())

            // Nine pending rows keep their divider, and the tenth row added below hides it, so the
            // list ends without a trailing divider.
            repeat(9) {
                add(
                    createPendingItem(
                        content = "***@xxx.com hasn’t signed up yet.",
                        dividerVisible = true
                    )
                )
            }

            add(
                createPendingItem(
                    content = "***@xxx.com hasn’t signed up yet.",
                    dividerVisible = false
                )
            )
        }
        adapter.notifyDataSetChanged()
    }
}
