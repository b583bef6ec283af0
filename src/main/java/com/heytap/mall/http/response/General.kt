/*
 * Holds a flat set of display strings read from a JSON response, each JSON key bound by Gson to
 * one property through its SerializedName annotation. The code does not transform the text.
 * Callers read the properties after deserialization, and since every property is a mutable var,
 * they may also overwrite them.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson uses. A key absent from the JSON therefore leaves its property at the
 * empty string, while a key sent as JSON null sets it to null, so readers must handle both cases.
 * Being a data class, it compares by value and copies over all these fields. For example, two
 * instances that differ only in refresh are not equal.
 */
data class General(
        @SerializedName("double_click_exit")
        var doubleClickExit: String? = "",

        @SerializedName("home_store_coupon_voucher")
        var homeStoreCouponVoucher: String? = "",

        @SerializedName("home_store_coupon_desc")
        var homeStoreCouponDesc: String? = "",

        @SerializedName("home_store_coupon_not_begin")
        var homeStoreCouponNotBegin: String? = "",

        @SerializedName("home_store_get_coupon")
        var homeStoreGetCoupon: String? = "",

        @SerializedName("home_store_coupon_use_now")
        var homeStoreCouponUseNow: String? = "",

        @SerializedName("home_store_coupon_brought_up")
        var homeStoreCouponBroughtUp: String? = "",

        @SerializedName("home_store_coupon_voucher_receive")
        var homeStoreCouponVoucherReceive: String? = "",

        @SerializedName("more_pic")
        var morePic : String? = "",

        @SerializedName("product_new_tag")
        var productNewTag : String? = "",

        @SerializedName("product_price_unit")
        var productPriceUnit : String? = "",

        @SerializedName("shopping_cart_added")
        var shoppingCartAdded: String? = "", /*已经添加到购物车*/

        @SerializedName("storage_permission_denied")
        var storagePermissionDenied: String? = "", /*存储权限被禁止*/

        @SerializedName("surprise_top_product_price")
        var surpriseTopProductPrice: String? = "",

        @SerializedName("network_error")
        var networkError: String? = "", /*网络错误*/

        @SerializedName("refresh")
        var refresh: String? = "", /*刷新*/


        @SerializedName("download_title")
        var downloadTitle: String? = "", /*下载弹框标题*/

        @SerializedName("cellular_network_hint")
        var cellularNetworkHint: String? = "", /*正在使用蜂窝移动网络提示*/

        @SerializedName("download_cancel")
        var downloadCancel: String? = "", /*下载弹框-取消*/

        @SerializedName("download_continue")
        var downloadContinue: String? = "", /*下载弹框-继续下载*/

        @SerializedName("download_failed_hint")
        var downloadFailedHint: String? = "", /*更新文件下载失败提示*/

        @SerializedName("download_retry")
        var downloadRetry: String? = "", /*下载弹框-重试*/

        @SerializedName("download_complete")
        var downloadComplete: String? = "", /*文件下载完成提示*/

        @SerializedName("bonus_title")
        var bonusTitle: String? = "", /*震惊优惠*/

        @SerializedName("vip_unauthorized")
        var vipUnAuthorized: String? = "", /*当前用户未购买vip*/

        @SerializedName("vip_unidentified")
        var vipUnidentified: String? = "", /*VIP资格校验失败*/

        @SerializedName("vip_limited")
        var vipLimited: String? = "", /*震惊优惠专享名额不足*/

        @SerializedName("vip_not_matched")
        var vipNotMatched: String? = "" /*震惊优惠专享对应商品*/
)
