/*
 * Renders device-binding rewards as rows, each with an icon and a "+value label" text chosen by
 * reward type. Each row's background drawable and divider depend on whether it is the only, first,
 * last or a middle row. When a holder is created, its row's layout background is recorded, and
 * middle rows get it back when a recycled view is rebound. The owner calls updateRewards to supply
 * both the data and the click callback, which receives the tapped row's adapter position.
 */
package com.heytap.store.home.component.binddevicedialog

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.home.R
import com.heytap.store.home.http.response.UserDeviceRewardResponse
import com.heytap.store.platform.tools.ResourceHelper
import locator.ServiceLocator
import home.databinding.ContentRowBaseBinding
import java.util.WeakHashMap

class BindDeviceAwardAdapter : BaseQuickAdapter<UserDeviceRewardResponse, BaseViewHolder>(R.layout.bind_device_award_dapter_item) {

    private var rewardList: ArrayList<UserDeviceRewardResponse>? = arrayListOf()

    private var onItemClickListener: ((Int) -> Unit)? = null
    /**
     * Keys are held weakly, so an entry goes away once its row view is no longer referenced. The
     * value is null when the layout row had no background.
     */
    private val defaultRowBackgrounds = WeakHashMap<View, Drawable?>()
    private val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: UserDeviceRewardResponse) {
        val itemBinding = DataBindingUtil.getBinding<ContentRowBaseBinding>(holder.itemView)
        val rewardValue = PriceUtils.formatPrice(item.rewardValue.toString())
        // Type 1 gives reward points and type 2 gives experience points. Any other type gets empty
        // text and leaves whatever icon the recycled view last showed.
        val text = when (item.rewardType) {
            1 -> {
                itemBinding?.icon?.setImageResource(R.drawable.ic_points)
                "+$rewardValue ${appService?.getLocalStringUtilMain()?.rewardPoints}"
            }
            2 -> {
                itemBinding?.icon?.setImageResource(R.drawable.ic_vip)
                "+$rewardValue ${appService?.getLocalStringUtilMain()?.experiencePoints}"
            }
            else -> ""
        }
        itemBinding?.valueText?.text = text
        itemBinding?.clickArea?.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves. During layout changes it can be RecyclerView.NO_POSITION, which is -1.
            onItemClickListener?.invoke(holder.adapterPosition)
        }

        // With three items, position 0 gets the top shape and a divider, position 1 keeps its
        // layout background with a divider, and position 2 gets the bottom shape without one. A
        // single item gets the one-row shape and no divider.
        if (holder.adapterPosition == 0) {
            // 第一条
            if (itemCount > 1) {
                // 多条
                itemBinding?.rowContainer?.background =
                    ResourceHelper.getDrawable(R.drawable.device_item_top)
                itemBinding?.divider?.visibility = View.VISIBLE
            } else {
                // 只有一条
                itemBinding?.rowContainer?.background =
                    ResourceHelper.getDrawable(R.drawable.device_item_one)
                itemBinding?.divider?.visibility = View.GONE
            }
        } else {
            // The last row gets the bottom shape and no divider; middle rows set the divider and
            // get back the background their layout gave them.
            if (holder.adapterPosition == itemCount - 1) {
                // 最后一条
                itemBinding?.rowContainer?.background =
                    ResourceHelper.getDrawable(R.drawable.device_item_bottom)
                itemBinding?.divider?.visibility = View.GONE
            } else {
                itemBinding?.rowContainer?.let { row -> row.background = defaultRowBackgrounds[row] }
                itemBinding?.divider?.visibility = View.VISIBLE
            }
        }
    }

    fun updateRewards(
        rewardList: ArrayList<UserDeviceRewardResponse>?,
        onItemClickListener: ((Int) -> Unit)?
    ) {
        this.rewardList = rewardList
        setList(rewardList)
        // The callback is looked up only when a row is clicked, so assigning it after setList
        // still applies to the rows that setList binds.
        this.onItemClickListener = onItemClickListener
    }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.itemView.let {
            // The binding must be created here, because convert only looks it up with getBinding
            // and would get null otherwise.
            DataBindingUtil.bind<ViewDataBinding>(it)
            // This runs before convert can replace the background, so what gets stored is the
            // layout's own background.
            DataBindingUtil.getBinding<ContentRowBaseBinding>(it)?.rowContainer?.let { row ->
                defaultRowBackgrounds[row] = row.background
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

}
