package com.heytap.store.home.http.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import kotlinx.parcelize.Parcelize

/**
 *@Description: 限时折扣活动实体
 **/
/**
 *
id	活动id
mainTitle	主标题
subTitle	副标题
activityCode	活动标识
activityStartTime	活动开始时间，大于systemTimestamp时，说明活动未开始
activityEndTime	活动结束时间，与activityStartTime联合判断，活动状态
bannerSwitch	是否展示活动banner，是否展示活动商品楼层
storeProductSalesList	活动内商品列表
action	活动跳转协议
publishTime	发布时间
backgroundImageUrl	背景图
systemTimestamp	当前系统时间戳
 */
@Parcelize
data class LimitTimePromoResponse(
    @SerializedName("action")
    val action: ActionResponse?,
    @SerializedName("activityCode")
    val activityCode: String,
    @SerializedName("activityEndTime")
    val activityEndTime: Long,
    @SerializedName("activityStartTime")
    val activityStartTime: Long,
    @SerializedName("id")
    val id: String?,
    @SerializedName("mainTitle")
    val mainTitle: String,
    @SerializedName("moduleId")
    val moduleId: String?,
    @SerializedName("publishTime")
    val publishTime: Long?,
    @SerializedName("storeProductSalesList")
    val storeProductSalesDTOList: List<StoreProductSaleResponse>?,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String?,
    @SerializedName("systemTimestamp")
    var systemTimestamp: Long,
    @SerializedName("bannerSwitch")
    val bannerSwitch: Boolean?
) : Parcelable
