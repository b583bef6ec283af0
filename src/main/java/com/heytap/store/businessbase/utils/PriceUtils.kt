package com.heytap.store.businessbase.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats the store's price strings for display: digits grouped by thousands, at most two decimals
 * and no trailing zeros ("1299.00" -> "1,299"); a value that is not a number is shown as it came.
 * Origin (pre-discount) prices are struck through and shown only when they differ from the price.
 */
class PriceUtils {

    /** The formatted price, as [formatPrice]. */
    fun format(price: String?): String = formatPrice(price)

    companion object {
        @JvmStatic
        val instance: PriceUtils by lazy { PriceUtils() }

        @JvmStatic
        fun formatPrice(price: String?): String {
            val value = price?.trim().orEmpty()
            val number = value.toBigDecimalOrNull() ?: return value
            val format = DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            return format.format(number)
        }

        /** The currency symbol followed by the formatted amount; null when there is no amount. */
        @JvmStatic
        fun formatPrice(currencySymbol: String?, price: String?): String? {
            if (price.isNullOrBlank()) return null
            return currencySymbol.orEmpty() + formatPrice(price)
        }

        @JvmStatic
        fun formatDisplayPrice(price: String?): String = formatPrice(price)

        @JvmStatic
        fun getPrice(price: String?): String = formatPrice(price)

        /** The struck-through origin price, or an empty text when it is missing or equals the price. */
        @JvmStatic
        fun formatOriginPrice(price: String?, originPrice: String?): SpannableStringBuilder {
            val text = SpannableStringBuilder()
            if (originPrice.isNullOrBlank() || samePrice(price, originPrice)) return text
            text.append(formatPrice(originPrice))
            text.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return text
        }

        @JvmStatic
        fun buildOriginPrice(price: String?, originPrice: String?): SpannableStringBuilder =
            formatOriginPrice(price, originPrice)

        /** As [formatOriginPrice]; a zero price still shows the origin price. */
        @JvmStatic
        fun getPriceCountZero(price: String?, originPrice: String?): SpannableStringBuilder =
            formatOriginPrice(price, originPrice)

        @JvmStatic
        fun getOriginPriceText(price: String?, originPrice: String?): CharSequence =
            formatOriginPrice(price, originPrice)

        /** The formatted price followed by the struck-through origin price when it differs. */
        @JvmStatic
        fun buildPriceSpan(price: String?, originPrice: String?): SpannableStringBuilder {
            val text = SpannableStringBuilder(formatPrice(price))
            val origin = formatOriginPrice(price, originPrice)
            if (origin.isNotEmpty()) text.append(' ').append(origin)
            return text
        }

        private fun samePrice(price: String?, originPrice: String?): Boolean {
            val a = price?.trim()?.toBigDecimalOrNull()
            val b = originPrice?.trim()?.toBigDecimalOrNull()
            return if (a != null && b != null) a.compareTo(b) == 0 else price?.trim() == originPrice?.trim()
        }
    }
}
