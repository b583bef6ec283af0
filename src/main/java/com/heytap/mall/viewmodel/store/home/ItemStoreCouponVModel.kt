/*
 * Shows one brand-page coupon, identified by `activityCode` both for diffing and for requests.
 * Construction starts a detail request. A non-empty result is cached, bound to the observables and
 * restores wrap-content height. No result sets a flag and a fixed height. `onViewAttached` rebinds
 * the cached detail or retries the load. A click records two analytics events, requires login,
 * then either claims the coupon or runs the stored action, depending on status. After a successful
 * claim, the status is updated locally to USE_NOW without reloading.
 */
package com.heytap.mall.viewmodel.store.home

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemStoreCouponBinding
import com.heytap.mall.helper.LoadingHelper
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.CouponDetailResponse
import com.heytap.mall.http.response.mall.home.CouponStatus
import com.heytap.mall.http.api.impl.HomeServiceImpl
import com.heytap.user.LocalUser
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.DateFormatter
import com.heytap.mall.util.ModuleType
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.retryOnError
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.util.rx.RxErrorHandler.errorPrint
import com.heytap.mall.util.showToast
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.binaryfork.spanny.Spanny
import core.app.account.user.login.route.ext.navigateToLogin
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.rxjava.transformer.RxFilter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @Description : 品牌首页-优惠券
 */
class ItemStoreCouponVModel(
    /** 主页tab模块名称*/
    private val mainModule: String,
    /** 品牌名称*/
    private val brandModule: String,
    /** 优惠券id */
    private val activityCode: String
) : BaseViewModel<BindingViewHolder<ItemStoreCouponBinding>>(), DiffItem<String> {

    private val layoutIdLazy by lazy { R.layout.item_store_coupon }
    /**
     * `activityCode` doubles as the diff key, which `itemEquals` compares against.
     */
    private val itemDataLazy by lazy { activityCode }

    /**
     * Kept so that a new load, or `onDestroy`, disposes the previous detail request.
     */
    private var subscription: Disposable? = null
    /**
     * Null until a non-empty list arrives. While null, `onCouponClick` does nothing beyond
     * tracking.
     */
    private var couponDetail: CouponDetailResponse? = null
    /**
     * Used only when a USE_NOW coupon is clicked.
     */
    private var action: ActionResponse? = null
    /**
     * Once true, every later `loadCouponDetail` skips the network and only reapplies the fixed
     * height.
     */
    private var heightAdjusted = false

    val labelColor = ObservableInt()
    val couponLabel = ObservableField<String>()
    val activityName = ObservableField<String>()
    val couponDescription = ObservableField<String>()
    /**
     * Text comes from `resolveStatusText`. `trackCouponView` also reports it as `button_name`.
     */
    val buttonState = ObservableField<Spanny>()
    /**
     * True only for the GET_NOW and USE_NOW statuses.
     */
    val enabled = ObservableBoolean(false)
    /** The coupon row stays shown: with no coupon only its height changes (adjustLayoutHeight). */
    val visibility = ObservableInt(View.VISIBLE)

    fun setAction(action: ActionResponse?) {
        this.action = action
    }

    init {
        labelColor.set(0)
        // The request starts at construction, before any view exists. View-dependent steps later
        // check `isAttached()`.
        loadCouponDetail()
    }

    override fun onViewAttached(view: View) {
        // With a cached detail, an attach rebinds without a new request. Without one, it retries
        // the load.
        couponDetail?.let {
            bindCouponDetail(it)
        } ?: run {
            loadCouponDetail()
        }
    }

    override val layoutId: Int get() = layoutIdLazy
    override val itemData: String get() = itemDataLazy

    override fun itemEquals(item: String): Boolean {
        return activityCode == item
    }

    /*优惠券状态文案*/
    private fun resolveStatusText(status: Int): String {
        val localString = LocalStringUtil.getGeneral()
        // BROUGHT_UP and END share one text. Unknown statuses and null strings become an empty
        // label.
        return when (status) {
            CouponStatus.NOT_BEGIN.value -> localString.homeStoreCouponNotBegin ?: ""
            CouponStatus.GET_NOW.value -> localString.homeStoreGetCoupon ?: ""
            CouponStatus.USE_NOW.value -> localString.homeStoreCouponUseNow ?: ""
            CouponStatus.BROUGHT_UP.value, CouponStatus.END.value -> localString.homeStoreCouponBroughtUp ?: ""
            else -> ""
        }
    }

    private fun requestCoupon() {
        // The loading dialog is dismissed by `HideLoadingAction` in `doFinally`, whether the claim
        // succeeds, fails or is disposed.
        LoadingHelper.show(context, R.string.mall_applying_for_coupon)
        HomeServiceImpl.get().takeCoupon(
            bizContent = RequestBodyHelper.create("activityCode" to activityCode)
        )
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(RxTransformers.handleResponse())
            .observeOn(AndroidSchedulers.mainThread())
            .isEmpty()
            .doOnSuccess {
                val localString = LocalStringUtil.getGeneral()
                showToast(localString.homeStoreCouponVoucherReceive ?: "")
                // The claimed coupon switches to use-now text. `enabled` stays true because
                // USE_NOW still counts as actionable.
                couponDetail!!.activityStatus = CouponStatus.USE_NOW.value
                updateStatus(couponDetail!!.activityStatus)
                updateValueColor()
            }
            .doFinally(HideLoadingAction)
            .subscribe(Functions.emptyConsumer(), errorPrint("getCoupon"))
            .addTo(lifecycleComposite)
    }

    private fun loadCouponDetail() {
        // 请求到优惠券详情,无需再重复调用
        if (heightAdjusted) return adjustLayoutHeight()

        // Only the newest request may write `couponDetail`.
        subscription?.dispose()
        subscription = HomeServiceImpl
            .get()
            .getHomepageCoupon(bizContent = RequestBodyHelper.create("activityCode" to activityCode))
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.mapHttpData())
            .compose(RxFilter.filterNotNull())
            .compose(RxTransformers.handleResponse())
            .compose(retryOnError())
            .compose(RxTransformers.skipNullData())
            .observeOn(AndroidSchedulers.mainThread())
            .switchIfEmpty {
                // Fires when the stream completes without an item. It applies the no-coupon
                // height, then completes the downstream observer itself.
                adjustLayoutHeight()
                it.onSubscribe(Disposable.empty())
                it.onComplete()
            }
            .doOnNext {
                // An empty list is treated like no data. Otherwise only the first element is used.
                if (it.isEmpty()) {
                    adjustLayoutHeight()
                } else {
                    couponDetail = it.first()
                    bindCouponDetail(it.first())
                }
            }.subscribe(Functions.emptyConsumer(), errorPrint("getCouponDetail"))
        subscription?.addTo(lifecycleComposite)
    }

    private fun adjustLayoutHeight() {
        heightAdjusted = true
        // 调整布局的高度
        if (isAttached()) {
            val binding = viewIF.binding
            val params = binding.llyCoupon.layoutParams
            params.height = getDimensionPixelOffset(R.dimen.widget_size_108)
        }
    }

    private fun bindCouponDetail(detail: CouponDetailResponse) {
        activityName.set(detail.activityName)
        // The template receives the formatted start date and then the formatted end date. A null
        // template gives an empty description.
        couponDescription.set(String.format(
            LocalStringUtil.getGeneral().homeStoreCouponDesc ?: "",
            DateFormatter.formatDate(detail.activityStartTime),
            DateFormatter.formatDate(detail.activityEndTime),)
        )
        updateStatus(detail.activityStatus)
        // The label colour is set only while no label text is present.
        if (TextUtils.isEmpty(couponLabel.get())) {
            labelColor.set(getColor(R.color.color_FobidColor))
        }
        // 调整布局的高度
        if (isAttached()) {
            val binding = viewIF.binding
            val params = binding.llyCoupon.layoutParams
            // -2 is `ViewGroup.LayoutParams.WRAP_CONTENT`, which undoes the fixed height from
            // `adjustLayoutHeight`.
            params.height = -2
            updateValueColor()
        }
    }

    private fun updateValueColor() {
        if (!isAttached()) return
        val value = this.viewIF.binding.titleText
        // Finished coupons (BROUGHT_UP or END) get the forbidden grey. All other statuses get
        // `color_333333`.
        if (couponDetail?.activityStatus == CouponStatus.BROUGHT_UP.value
            || couponDetail?.activityStatus == CouponStatus.END.value) {
            value.setTextColor(getColor(R.color.color_FobidColor))
        } else {
            value.setTextColor(getColor(R.color.color_333333))
        }
    }

    /**
     * A missing detail counts as disabled.
     */
    private fun isActionEnabled() = couponDetail?.activityStatus == CouponStatus.GET_NOW.value
            || couponDetail?.activityStatus == CouponStatus.USE_NOW.value

    fun onCouponClick() {
        // Both events are recorded before the null and login checks, so every tap is tracked.
        trackCouponView()
        trackClick()
        couponDetail?.apply {
            // A logged-out user is only sent to login, and the coupon status is not acted on in
            // this tap.
            if (!LocalUser.get().isLogin()) {
                LocalUser.get().navigateToLogin()
                return
            }
            when (this.activityStatus) {
                CouponStatus.GET_NOW.value -> {
                    // 领取并使用
                    requestCoupon()
                }
                CouponStatus.USE_NOW.value -> {
                    // 直接使用
                    ActionResponse.createActionCallback(action, context).invoke()
                }
                else -> {
                    // DO NOTHING
                }
            }
        }
    }

    /**
     * 优惠券点击
     * module = home_voucher
     * subpage = 品牌名称
     * ad_id = 优惠券id
     */
    private fun trackClick() {
        TrackEventBuilder.create(NearxAnalytics.HOME_AD_CLICK.typeId,NearxAnalytics.HOME_AD_CLICK.eventId)
            .add("module", "home_voucher")
            .add("subpage", brandModule)
            .add("module_id", ModuleType.COUPON_MODULE.value)
            .add("ad_id", activityCode)
            .commit()
    }

    /**
     * 优惠券点击
     * Name = Voucher
     *  "current_screen" = 主页+商家首页/会场首页
     *  ”button_name ”=使用优惠券的几个状态
     */
    private fun trackCouponView() {
        // For example, `mainModule` "Home" with `brandModule` " Acme " gives "Home+Acme". An unset
        // button state is reported as "null".
        val map = mapOf(
            "current_screen" to "$mainModule+${brandModule.trim()}",
            "button_name" to "${buttonState.get()}")
        AnalyticsHelper.trackEventMap("Voucher", map)
    }

    private fun updateStatus(newStatus: Int) {
        buttonState.set(Spanny(resolveStatusText(newStatus)))
        enabled.set(isActionEnabled())
    }

    override fun onDestroy() {
        // Cancels an in-flight detail request before base cleanup.
        subscription?.dispose()
        super.onDestroy()
    }

    /**
     * A single shared instance, reused as the `doFinally` action of every claim request.
     */
    private object HideLoadingAction : Action {
        override fun run() {
            LoadingHelper.dismiss()
        }
    }
}
