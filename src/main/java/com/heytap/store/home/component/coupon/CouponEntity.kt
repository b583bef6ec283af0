/*
 * Holds one coupon's display data: price, texts, validity, activity code, status and times; every
 * field is mutable with a default, so it can be built empty.
 */
package com.heytap.store.home.component.coupon

data class CouponEntity(
    // 价格
    var price: String? = "",
    // 优惠券描述
    var desc: String? = "",
    //优惠券是否失效
    var isInvalid: Boolean = false,
    var activityCode: String? = "",
    var activityStatus: Int? = 0,
    // 活动开始时间
    var startTime: Long? = 0,
    // 活动结束时间
    var endTime: Long? = 0,
    // 是否展示活动时间
    var showActivityTime: Boolean? = false,
    var buttonText: String? = "",
    // 具体描述信息
    var detailsText: String? = "",
    var validityTime: String? = "",
)
