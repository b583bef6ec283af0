package com.heytap.store.businessbase.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import com.heytap.store.businessbase.bean.getAppService
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Currency

/**
 * Prices as the store shows them: the current store's currency symbol before the amount, with digit grouping and at
 * most two decimals ("₹1,099", "₹19.5"); the original price of a discounted product struck through.
 */
class PriceUtils {
    companion object {
        /** The currency symbol of the current store, empty when the store or its currency is unknown. */
        private fun currencySymbol(): String {
            val code = getAppService()?.getCurrentStore()?.currencyCode
            if (code.isNullOrEmpty()) return ""
            return try {
                Currency.getInstance(code).symbol
            } catch (e: IllegalArgumentException) {
                code
            }
        }

        private fun amount(price: String?): BigDecimal? =
            price?.trim()?.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull()

        private fun format(amount: BigDecimal): String = DecimalFormat("#,##0.##").format(amount)

        /** The amount with the store's currency symbol; a missing or unreadable price gives "". */
        @JvmStatic
        fun formatPrice(price: String?): String = amount(price)?.let { currencySymbol() + format(it) } ?: ""

        @JvmStatic
        fun formatPrice(price: BigDecimal?): String = price?.let { currencySymbol() + format(it) } ?: ""

        /** The amount with the given currency symbol. */
        @JvmStatic
        fun formatPrice(currencySymbol: String?, price: String?): String =
            amount(price)?.let { (currencySymbol ?: "") + format(it) } ?: ""

        /**
         * The original price, struck through, when it is above the current price; empty otherwise (no discount, or
         * either price missing).
         */
        @JvmStatic
        fun formatOriginPrice(nowPrice: BigDecimal?, originPrice: BigDecimal?): SpannableStringBuilder {
            val text = SpannableStringBuilder()
            if (nowPrice == null || originPrice == null || originPrice <= nowPrice) return text
            text.append(formatPrice(originPrice))
            text.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return text
        }

        @JvmStatic
        fun formatOriginPrice(nowPrice: String?, originPrice: String?): SpannableStringBuilder =
            formatOriginPrice(amount(nowPrice), amount(originPrice))

        /** The struck-through original price of a search result, as formatOriginPrice. */
        @JvmStatic
        fun getOriginPriceText(nowPrice: String?, originPrice: String?): CharSequence =
            formatOriginPrice(nowPrice, originPrice)
    }
}
