/*
 * Binds advantage entries to icon-and-title rows: each gets its title, an icon loaded square from
 * its media URL and, off pads, a divider on every row but the last. Any row's tap runs the one
 * shared action stored by setAction.
 */
package com.heytap.store.home.view.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.action
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomeAdvantageResponse
import com.heytap.store.platform.tools.AppLogger
import home.databinding.BaseIconDividerBinding

class HomeAdvantagesAdapter :
    AsyncBaseQuickAdapter<HomeAdvantageResponse>(R.layout.home_item_advantages_item) {
    private var items: List<HomeAdvantageResponse>? = ArrayList()
    private var action: ActionResponse? = null

    override fun convert(
        binding: ViewDataBinding?,
        holder: BaseViewHolder,
        item: HomeAdvantageResponse
    ) {
        // A binding of any other type skips every step below.
        val homeAdvantageBinding = binding as? BaseIconDividerBinding
        homeAdvantageBinding?.titleText?.text = item.mainTitle
        val sourceResponse = item.media
        val s = sourceResponse?.mediaUrl
        homeAdvantageBinding?.iconImage?.let {
            ImageBindingAdapter.bindSquareUrl(it,s,null,null,null,null)
        }
        // On pads the divider visibility is left as the layout sets it. With four items, only
        // position 3 hides its divider.
        if (!SplitUtils.isPad()) {
            if (holder.adapterPosition == itemCount - 1) {
                homeAdvantageBinding?.divider?.visibility = View.GONE
            } else {
                homeAdvantageBinding?.divider?.visibility = View.VISIBLE
            }
        }
        homeAdvantageBinding?.container?.setOnClickListener { view ->
            onAdvantageClick(this, view)
        }

    }

    private fun onAdvantageClick(adapter: HomeAdvantagesAdapter, view: View?) {
        AppLogger.instance.log("HomeAdvantagesAdapter position=")
        // The tapped row and view are not used; every row runs the same action, which is still
        // null if setAction was never called.
        adapter.action.action(adapter.context).invoke()
    }

    fun setDatas(datas: List<HomeAdvantageResponse>?) {
        this.items = datas
        setList(items)
    }


    fun setAction(action: ActionResponse?) {
        this.action = action
    }
}
