/*
 * Holds one menu row: texts and options fixed at construction, plus observable number-tip state
 * that bound views follow.
 */
package com.heytap.usercenter.data.enetity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.usercenter.R

class MenuEntity(
    val info: String?,
    val title: String?,
    var showDot: Boolean = false,
    val rightButtonUrl: String? = "",
    val dividerVisibility: Boolean = true,
    var textSize: Int = R.dimen.font_12
) {
    /**
     * Starts false, and numTip holds null, so no number badge is flagged until updated.
     */
    var showNumDot: ObservableBoolean = ObservableBoolean(false)
    var numTip: ObservableField<String> = ObservableField<String>()
}
