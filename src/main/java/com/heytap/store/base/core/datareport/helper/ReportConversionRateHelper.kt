/*
 * Sends paired "start" and "success" analytics events for app pages through the shared data
 * reporter, and links each pair with a context ID. Each page has a start method that stores a new
 * ID, taken from the current millisecond clock, in that page's private field. The matching success
 * method reuses that stored ID, so a page's start call must come before its success call; a
 * success call with no prior start sends an empty context_id. Both methods route through
 * reportPageStart, which turns null arguments into empty strings and builds the payload with
 * getReportParams and setParams. The IDs are state of a singleton object, so a second start for
 * the same page replaces the first ID.
 */
package com.heytap.store.base.core.datareport.helper

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.DeviceInfoUtils

object ReportConversionRateHelper {
    // 设置private， 避免被别的类访问
    private var homeContextID = ""
    private var categoryContextID = ""
    private var productDetailContextID = ""
    private var cartContextID = ""
    private var checkOutContextID = ""
    private var insuranceContextID = ""
    private var bankofferContextID = ""
    private var compareContextID = ""
    private var specsContextID = ""
    private var feedBackContextID = ""
    private var tradeInContextID = ""


    /**
     * Builds the event payload from eight caller values plus the device ID. Every key is a
     * non-blank literal and setParams filters only on the key, so the map always has nine entries,
     * including those whose value is an empty string.
     */
    private fun getReportParams(
            sourceFrom: String,
            productCode: String,
            bankID: String,
            insuranceID: String,
            pageName: String,
            compareUrl: String,
            feedbackUrl: String,
            contextID: String
    ): Map<String, Any> {
        val hashMap = HashMap<String, Any>()
        setParams(hashMap, "source_from", sourceFrom)  // 页面来源
        setParams(hashMap, "product_code", productCode)  // 商品编码
        setParams(hashMap, "bank_id", bankID)  // 银行ID
        setParams(hashMap, "insurance_id", insuranceID)  // 保险ID
        setParams(hashMap, "page_name", pageName)  // 页面名称

        setParams(
                hashMap, "compare_url", compareUrl
        )  // 对比链接
        setParams(
                hashMap, "feedback_url", feedbackUrl
        )  // 反馈链接

        setParams(
                hashMap, "context_id", contextID
        )  // 上下文编码
        // The device ID is fetched from the application context held by AppContextHolder on every
        // call; nothing here caches it.
        val deviceId: String = DeviceInfoUtils.getDeviceId(AppContextHolder.Instance.getContext())
        setParams(hashMap, "deviceId" , deviceId)

        return hashMap
    }

    /**
     * 页面开启 通用上报接口
     */
    private fun reportPageStart(
            eventId: String?,
            sourceFrom: String?,
            contextID: String?,
            productCode: String? = "",
            bankID: String? = "",
            insuranceID: String? = "",
            pageName: String? = "",
            compareUrl: String? = "",
            feedbackUrl: String? = ""
    ) {
        // If getDataReporter returns null, the safe call drops the event without error. Every
        // event uses the same fixed first argument, and a null eventId is sent as an empty string.
        DataReportHelper.getDataReporter()?.onEvent(
                "app_platform_apm",
                eventId ?: "",
                getReportParams(
                        sourceFrom ?: "",
                        productCode ?: "",
                        bankID ?: "",
                        insuranceID ?: "",
                        pageName ?: "",
                        compareUrl ?: "",
                        feedbackUrl ?: "",
                        contextID ?: ""
                )
        )
    }

    /**
     * Skips only blank keys. Values are stored as given, empty strings included, and a repeated
     * key overwrites the earlier value.
     */
    private fun setParams(hashMap: MutableMap<String, Any>, key: String, value: Any) {
        if (key.isNotBlank()) {
            hashMap[key] = value
        }
    }

    // bankoffer start
    fun reportBankofferPageStart(
            sourceFrom: String? = "",
            pageName: String? = "",
            bankID: String? = ""
    ) {
        // Example: if the clock reads 1234567890123, the ID becomes "1234567890123", and
        // reportBankofferStartSuccess later sends that same string. Two starts in the same
        // millisecond produce equal IDs.
        bankofferContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_bankOffer_start",
                sourceFrom = sourceFrom,
                contextID = bankofferContextID,
                bankID = bankID,
                pageName = pageName
        )
    }

    // bankoffer
    fun reportBankofferStartSuccess(
            sourceFrom: String? = "",
            pageName: String? = "",
            bankID: String? = ""
    ) {
        // Reads the stored ID without resetting it, so repeated success calls all carry the same
        // ID until the next start call.
        reportPageStart(
                "page_start_bankOffer_succeed",
                sourceFrom = sourceFrom,
                contextID = bankofferContextID,
                bankID = bankID,
                pageName = pageName
        )
    }

    // cart start
    fun reportCartPageStart(
            sourceFrom: String? = "",
            pageName: String? = ""
    ) {
        // Overwrites any earlier cart ID, so a success event sent after a second start links to
        // the newer start event.
        cartContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_addCart_start",
                sourceFrom = sourceFrom,
                contextID = cartContextID,
                pageName = pageName
        )
    }

    // cart
    fun reportCartPageStartSuccess(
            sourceFrom: String? = "",
            pageName: String? = ""
    ) {
        reportPageStart(
                "page_start_addCart_succeed",
                sourceFrom = sourceFrom,
                contextID = cartContextID,
                pageName = pageName
        )
    }

    // category start
    fun reportCategoryPageStart(
            sourceFrom: String? = "",
            pageName: String? = ""
    ) {
        categoryContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_categoryPage_start",
                sourceFrom = sourceFrom,
                contextID = categoryContextID,
                pageName = pageName
        )
    }

    // category
    fun reportCategoryPageStartSuccess(
            sourceFrom: String? = "",
            pageName: String? = ""
    ) {
        // Unlike most pages, the category page's second event ends in "resume" rather than
        // "succeed"; the home and product detail pages follow the same pattern.
        reportPageStart(
                "page_start_categoryPage_resume",
                sourceFrom = sourceFrom,
                contextID = categoryContextID,
                pageName = pageName
        )
    }

    // checkout start
    fun reportCheckOutPageStart(
            sourceFrom: String? = "",
            pageName: String? = ""
    ) {
        // The checkout pair follows the same rule as the others: reportCheckOutPageStartSuccess
        // sends whatever ID this line last stored.
        checkOutContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_checkout_start",
                sourceFrom = sourceFrom,
                contextID = checkOutContextID,
                pageName = pageName
        )
    }

    // checkout
    fun reportCheckOutPageStartSuccess(
            sourceFrom: String? = "",
            pageName: String? = ""
    ) {
        reportPageStart(
                "page_start_checkout_succeed",
                sourceFrom = sourceFrom,
                contextID = checkOutContextID,
                pageName = pageName
        )
    }

    // compare start
    fun reportComparePageStart(
            sourceFrom: String? = "",
            pageName: String? = "",
            compareUrl: String? = ""
    ) {
        // compareUrl is passed as a named argument, so it lands in compare_url. Every other
        // optional key falls back to the empty-string defaults of reportPageStart.
        compareContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_compare_start",
                sourceFrom = sourceFrom,
                contextID = compareContextID,
                pageName = pageName,
                compareUrl = compareUrl
        )
    }

    // compare
    fun reportCompareStartSuccess(
            sourceFrom: String? = "",
            pageName: String? = "",
            compareUrl: String? = ""
    ) {
        reportPageStart(
                "page_start_compare_succeed",
                sourceFrom = sourceFrom,
                contextID = compareContextID,
                pageName = pageName,
                compareUrl = compareUrl
        )
    }

    // feedback start
    fun reportFeedBackPageStart(
            sourceFrom: String? = "",
            pageName: String? = "",
            feedbackUrl: String? = ""
    ) {
        // The feedback pair is the only one that fills feedback_url. On all other pages that key
        // is still present in the payload, with an empty value.
        feedBackContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_feedback_start",
                sourceFrom = sourceFrom,
                contextID = feedBackContextID,
                pageName = pageName,
                feedbackUrl = feedbackUrl
        )
    }

    // feedback
    fun reportFeedBackStartSuccess(
            sourceFrom: String? = "",
            pageName: String? = "",
            feedbackUrl: String? = ""
    ) {
        reportPageStart(
                "page_start_feedback_succeed",
                sourceFrom = sourceFrom,
                contextID = feedBackContextID,
                pageName = pageName,
                feedbackUrl = feedbackUrl
        )
    }

    // home start
    fun reportHomePageStart(
            sourceFrom: String? = "",
            pageName: String? = ""
    ) {
        // The home page's start event stores homeContextID, and reportHomePageStartSuccess sends
        // it with an event name ending in "resume".
        homeContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_homePage_start",
                sourceFrom = sourceFrom,
                contextID = homeContextID,
                pageName = pageName
        )
    }

    // home
    fun reportHomePageStartSuccess(
            sourceFrom: String? = "",
            pageName: String? = ""
    ) {
        reportPageStart(
                "page_start_homePage_resume",
                sourceFrom = sourceFrom,
                contextID = homeContextID,
                pageName = pageName
        )
    }

    // insurance start
    fun reportInsurancePageStart(
            sourceFrom: String? = "",
            pageName: String? = "",
            insuranceID: String?
    ) {
        // insuranceID has no default, so callers must pass it explicitly; a null value is still
        // accepted and is sent as an empty string.
        insuranceContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_insurance_start",
                sourceFrom = sourceFrom,
                contextID = insuranceContextID,
                insuranceID = insuranceID,
                pageName = pageName
        )
    }

    // insurance
    fun reportInsurancePageStartSuccess(
            sourceFrom: String? = "",
            pageName: String? = "",
            insuranceID: String?
    ) {
        // The success call must pass the insurance ID again, because only the context ID is kept
        // between the two calls.
        reportPageStart(
                "page_start_insurance_succeed",
                sourceFrom = sourceFrom,
                contextID = insuranceContextID,
                insuranceID = insuranceID,
                pageName = pageName
        )
    }

    // product start
    fun reportProductDetailPageStart(
            sourceFrom: String? = "",
            productCode: String? = ""
    ) {
        // The product detail start event takes no pageName, so page_name is sent empty. Its
        // success call, below, does take a pageName.
        productDetailContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_productDetailPage_start",
                sourceFrom = sourceFrom,
                contextID = productDetailContextID,
                productCode = productCode
        )
    }

    // product
    fun reportProductDetailPageStartSuccess(
            sourceFrom: String? = "",
            pageName: String? = "",
            productCode: String?
    ) {
        // productCode has no default here, unlike in the start method, so each caller must supply
        // it, even as null.
        reportPageStart(
                "page_start_productDetailPage_resume",
                sourceFrom = sourceFrom,
                contextID = productDetailContextID,
                productCode = productCode,
                pageName = pageName
        )
    }

    // specs start
    fun reportSpecsPageStart(
            sourceFrom: String? = "",
            pageName: String? = ""
    ) {
        // The specs pair uses event names with "spec" in the singular; the success method reads
        // this stored ID.
        specsContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_spec_start",
                sourceFrom = sourceFrom,
                contextID = specsContextID,
                pageName = pageName
        )
    }

    // specs
    fun reportSpecsStartSuccess(
            sourceFrom: String? = "",
            pageName: String? = ""
    ) {
        reportPageStart(
                "page_start_spec_succeed",
                sourceFrom = sourceFrom,
                contextID = specsContextID,
                pageName = pageName
        )
    }

    // tradeIn start
    fun reportTradeInPageStart(
            sourceFrom: String = "",
            pageName: String = ""
    ) {
        // The trade-in methods take non-null String parameters, unlike the other pages, so callers
        // cannot pass null for sourceFrom or pageName.
        tradeInContextID = System.currentTimeMillis().toString()
        reportPageStart(
                "page_start_tradeIn_start",
                sourceFrom = sourceFrom,
                contextID = tradeInContextID,
                pageName = pageName
        )
    }

    // tradeIn
    fun reportTradeInStartSuccess(
            sourceFrom: String = "",
            pageName: String = ""
    ) {
        // Sends the trade-in ID stored by reportTradeInPageStart; if no start has run yet,
        // context_id is empty.
        reportPageStart(
                "page_start_tradeIn_succeed",
                sourceFrom = sourceFrom,
                contextID = tradeInContextID,
                pageName = pageName
        )
    }

}
