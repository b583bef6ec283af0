/*
 * Integer style codes that jump from 2 to 11, so match by value, not ordinal.
 */
package com.heytap.store.message.enums

enum class MessageStyle(val value: Int) {
    PROMOTION(0),
    NOT_DATE_PROMOTION(1),
    NOTIFICATION(2),
    TITLE(11),
    WHATSAPP_PROMOTION(12)
}
