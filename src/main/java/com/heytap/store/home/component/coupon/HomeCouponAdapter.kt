/*
 * Binds coupon view models to coupon cards, each with a claim button, a details dialog and a
 * nested horizontal tag list, and reports clicks and exposures to analytics. Data comes in through
 * setDatas, which keeps its own reference and also hands the list to the base adapter. convert
 * then binds each card, and exposure tracking runs when a card attaches to the window, reading the
 * item from that kept list by position. Click and exposure events each go to the tracking API and,
 * when it resolves, to the AppService looked up lazily from ServiceLocator.
 */
package com.heytap.store.home.component.coupon

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.CouponBinding

/**
 * @Description: 优惠券适配器
 */
class HomeCouponAdapter(private val storeModule: HomeStoreCouponVModule?) : BaseQuickAdapter<CouponVModule, BaseViewHolder>(R.layout.coupon_adapter_item) {
  /**
   * The lookup runs on first use and the result is cached, so the locator is queried at most once
   * per adapter.
   */
  private val appServiceLazy: Lazy<AppService?> = lazy { ServiceLocator.Companion.getInstance().getService(AppService::class.java) }

  /**
   * Exposure tracking reads items from this list by adapter position; it is replaced only through
   * setDatas.
   */
  private var dataList: ArrayList<CouponVModule>? = arrayListOf()

  override fun convert(holder: BaseViewHolder, item: CouponVModule) {
    val binding = DataBindingUtil.getBinding<CouponBinding>(holder.itemView)
    // Expired coupons get a disabled claim text.
    binding?.titleText?.isEnabled = !item.isExpired
    val params = binding?.couponContainer?.layoutParams
    // The width depends on the total item count, so a lone card stretches on phones; when the
    // result is 0 the inflated width stays.
    val itemWidth = calcItemWidth(itemCount)
    if (itemWidth > 0 && params != null) {
      params.width = itemWidth
    }
    // Listeners are set again on each bind so they capture the current item, and the position is
    // read from the holder at click time.
    binding?.titleText?.setOnClickListener {
      item.claimClick(context)
      trackClick(item, holder.adapterPosition, "Claim now")
      AutoTrackHelper.trackViewOnClick(it)
    }
    binding?.couponListLayout?.setOnClickListener {
      CouponDetailDialog(context, item).show()
      trackClick(item, holder.adapterPosition, "Details")
      AutoTrackHelper.trackViewOnClick(it)
    }
    // The tag adapter is created once per view holder; later binds reuse it and only replace its
    // list.
    if (binding?.couponList?.adapter == null) {
      binding?.couponList?.layoutManager = LinearWrapperLayoutManager(binding?.couponList?.context, RecyclerView.HORIZONTAL, false)
      binding?.couponList?.adapter = CouponTagAdapter()
    }
    item.tags?.let {
      (binding?.couponList?.adapter as CouponTagAdapter).setList(it)
    }
    binding?.viewModel = item
  }

  override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    super.onItemViewHolderCreated(viewHolder, viewType)
    // Binding here attaches the binding to itemView so that getBinding in convert can find it; the
    // non-null assertion throws if the layout is not a data-binding layout.
    val binding = DataBindingUtil.bind<CouponBinding>(viewHolder.itemView)!!
  }

  fun setDatas(datas: ArrayList<CouponVModule>) {
    dataList = datas
    setList(datas)
  }

  /**
   * 手机上只有一个 item 时，宽度为屏宽减去边距；其他情况返回 0
   */
  private fun calcItemWidth(itemCount: Int): Int {
    // Example: on a phone 1080 px wide where dp_30 resolves to 90 px, a single card gets 990 px.
    if (SplitUtils.isPad() || SplitUtils.isFoldDevice) return 0
    if (itemCount == 1) {
      context.resources.displayMetrics.run {
        return widthPixels - ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_30)
      }
    }
    return 0
  }

  override fun onViewAttachedToWindow(holder: BaseViewHolder) {
    super.onViewAttachedToWindow(holder)
    // If the holder has no position, adapterPosition is -1, getOrNull returns null, and the event
    // is still sent with empty module fields.
    val position = holder.adapterPosition
    trackExpose(dataList?.getOrNull(position), position)
  }

  /**
   * 跟踪点击事件
   */
  private fun trackClick(module: CouponVModule?, position: Int, buttonName: String?) {
    NearxAnalytics.HOME_CLICK.run {
      // Example: with a page start of 10000 ms and a current time of 12500 ms, this gives 2500;
      // without a page start it is close to 0.
      val exposureTime = System.currentTimeMillis() - (storeModule?.pageStartMills ?: System.currentTimeMillis())
      TrackApi.Companion.getInstance(20330).track(
        typeId, eventId, JSONObject().apply {
          put(typeId, eventId)
          put("page_id", "HOME")
          put("mod_name", "Coupon")
          put("mod_url", "${storeModule?.action?.getUrl() ?: ""}")
          put("pre_page_url", "splash")
          put("exposure_time", exposureTime)
          put("start_source", getAppService()?.getStartSource())
          put("button_name", buttonName)
          put("mod_pos", position)
          put("mod_res", module?.title?.get())
          put("mod_cont", module?.activityCode)
        }
      )
    }
    // The second event channel gets string values, with null titles and button names replaced by
    // empty strings.
    getAppService()?.onEvent("Home_Promo_Click", mapOf(
      "current_screen" to "Homepage",
      "module" to "Coupon",
      "content" to (module?.title?.get() ?: ""),
      "position" to position.toString(),
      "button_name" to (buttonName ?: "")
    ))
  }

  /**
   * 跟踪曝光事件
   */
  private fun trackExpose(module: CouponVModule?, position: Int) {
    NearxAnalytics.HOME_EXPOSE.run {
      TrackApi.Companion.getInstance(20330).track(
        typeId, eventId, JSONObject().apply {
          put(typeId, eventId)
          put("page_name", "HOME")
          put("mod_name", "Coupon")
          put("mod_cont", "${module?.activityCode}".toString())
          put("pre_mod_name", "bottom_button")
          put("pre_page_url", "splash")
          put("mod_pos", position)
          put("mod_res", module?.title?.get())
          put("mod_cont", module?.activityCode)
          put("start_source", getAppService()?.getStartSource())
        }
      )
    }
    // This mirrors the AppService call in trackClick, minus the button name.
    getAppService()?.onEvent("Home_Promo_Product_View", mapOf(
      "current_screen" to "Homepage",
      "module" to "Coupon",
      "content" to (module?.title?.get() ?: ""),
      "position" to position.toString()
    ))
  }

  private fun getAppService(): AppService? = appServiceLazy.value
}
