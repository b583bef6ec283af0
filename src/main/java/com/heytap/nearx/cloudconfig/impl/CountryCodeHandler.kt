package com.heytap.nearx.cloudconfig.impl

import android.content.Context
import logging.CloudLogger
import java.util.Locale

/** The country code the heytap cloud config hosts are chosen by. */
object CountryCodeHandler {
    /** The country of the app's current locale, upper case ("" when the locale has none). */
    fun readCountryCode(context: Context, logger: CloudLogger): String {
        val code = (context.resources.configuration.locales[0]?.country ?: Locale.getDefault().country)
            .uppercase(Locale.ROOT)
        logger.debug("CountryCode", "country code is $code")
        return code
    }
}
