/*
 * Holds the state of one product card in a category listing: plain fields carry codes, titles,
 * actions, prices and colors, while Observable fields are the ones whose changes reach data-bound
 * views. Nothing here fills the fields. The one behavior is logClickExpose, which reports a click
 * built from productCode and the name currently held.
 */
package com.heytap.store.product.viewmodels.category

import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.R
import com.heytap.store.product.http.response.category.CategoryCircleResponseResponse
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject
import java.math.BigDecimal

class ItemProductModel : BaseViewModel() {

    /**
     * 商品id
     */
    var productCode = ""
    var mainModule = ""
    var mainTitle = ""
    var mainAction : ActionResponse? = null

    var subTitle = ObservableField<String>()
    /**
     * Holds an R.color resource id, not a resolved color int, so it must be looked up through
     * resources before it is used as a color.
     */
    var subTitleTextColor = R.color.color_8C000000
    var subAction : ActionResponse? = null
    var tag = ""
    /**
     * 标签字符串
     */
    var tagString : String? = ""

    var tagType = ""

    var newString = ObservableField<String>()
    var discount = ""
    var coverUrl = ObservableField<String>()
    var bg = ObservableField<String>()
    var videoCoverUrl = ""
    var name = ObservableField<String>()
    var desc = ObservableField<String>()
    /**
     * 现价
     */
    var presentPrice = ""
    /**
     * 原价
     */
    var originPriceDisplay = ObservableField<SpannableStringBuilder>()
    /**
     * Like the other ObservableBoolean flags here, these start false until a caller sets them.
     */
    val originPriceVisible = ObservableBoolean()
    val priceDisplayVisible = ObservableBoolean()
    val priceDisplay = ObservableField<String>()
    var price : BigDecimal ?= null  // 价格
    var originPrice : BigDecimal? = null  //原价


    val isTagVisible = ObservableBoolean(false)
    val isColorVisible = ObservableBoolean(false)
    var productStartIndex = 0
    var filterData = "" // 筛选内容
    var pageStartMills = 0L

    var deductRatio = ""
    var rewardCoins = ""

    var isNewProduct = false
    val isNewTagVisible = ObservableBoolean(false)

    var clickCallback : (()-> Unit)? = null
    var bgUrl = ObservableField<String>()
    var isVideo = false
    var productDetailUrl = ObservableField<String>()
    var categoryCircleList : List<CategoryCircleResponseResponse> ? = null
    //即将上架
    val comingSoon = ObservableBoolean(false)
    //售罄
    val outStock = ObservableBoolean(false)
    val comingSoonString = ObservableField<String>()

    var mainButtonBackgroundColor : Int ? = null
    var subButtonBackgroundColor : Int ? = null
    var mainButtonTextColor : Int ? = null
    var subButtonTextColor : Int ? = null
    var nameTextColor : Int ? = null

    var haveGift : Boolean = false

    val bank = ObservableField<String>()

    /**
     * Builds one flat properties object and one nested product object, then sends a single click
     * event; module and page names are fixed strings, so every card reports the same context.
     */
    fun logClickExpose() {
        //埋点
        val productModuleEventConfig = NearxAnalytics.APP_CLICK
        val properties = JSONObject()
        val pdata = JSONObject()

        pdata.put("product_id", productCode)
        // If name holds null, org.json's put drops the key rather than storing null, so the event
        // simply lacks product_name.
        pdata.put("product_name", name.get())
        // the event's type id is the key, its event id the value
        properties.put(productModuleEventConfig.typeId, productModuleEventConfig.eventId)
        properties.put("product_id", productCode)
        properties.put("product_name", name.get())
        properties.put(
            "module_name",
            "Product Entry"
        )
        properties.put(
            "page_name",
            "CATEGORIES"
        )
        // pdata goes in as its serialized text, so event_info is a JSON string inside properties,
        // not a nested object.
        properties.put("event_info", pdata.toString())
        // The type id and event id are passed as separate arguments as well as inside properties.
        TrackApi.z.getInstance(20330L).trackEvent(
            productModuleEventConfig.typeId,
            productModuleEventConfig.eventId,
            properties
        )
    }
}
