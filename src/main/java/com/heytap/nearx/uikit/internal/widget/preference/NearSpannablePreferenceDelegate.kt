package com.heytap.nearx.uikit.internal.widget.preference

import androidx.preference.PreferenceViewHolder

/** Lays out the row of a spannable preference. */
class NearSpannablePreferenceDelegate {

    fun applyPadding(holder: PreferenceViewHolder, start: Int, top: Int, end: Int, bottom: Int) {
        holder.itemView.setPaddingRelative(start, top, end, bottom)
    }
}
