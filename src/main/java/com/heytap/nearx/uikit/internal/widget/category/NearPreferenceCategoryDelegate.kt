package com.heytap.nearx.uikit.internal.widget.category

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R

/** Lays out the header row of a preference category: spacing, padding, title colour and margins. */
class NearPreferenceCategoryDelegate {
    private var allNeedPadding = false

    fun getTopSpacingResId(): Int = R.dimen.nx_preference_category_top_spacing

    /** When set, every category keeps its padding; otherwise only the first one gets the top spacing. */
    fun setAllNeedPadding(allNeedPadding: Boolean) {
        this.allNeedPadding = allNeedPadding
    }

    fun applyTopSpacing(holder: PreferenceViewHolder, firstCategory: Boolean, topSpacing: Int) {
        val view = holder.itemView
        val top = if (firstCategory || allNeedPadding) topSpacing else 0
        view.setPaddingRelative(view.paddingStart, top, view.paddingEnd, view.paddingBottom)
    }

    fun applyPaddingTop(holder: PreferenceViewHolder, paddingTop: Int, firstCategory: Boolean) {
        val view = holder.itemView
        if (firstCategory || allNeedPadding || paddingTop != 0) {
            view.setPaddingRelative(view.paddingStart, paddingTop, view.paddingEnd, view.paddingBottom)
        }
    }

    fun applyPadding(holder: PreferenceViewHolder, start: Int, top: Int, end: Int, bottom: Int) {
        holder.itemView.setPaddingRelative(start, top, end, bottom)
    }

    fun applyTextColor(holder: PreferenceViewHolder, color: ColorStateList) {
        (holder.findViewById(android.R.id.title) as? TextView)?.setTextColor(color)
    }

    /** The title takes the category margin; the row itself takes the outer margins. */
    fun applyMargins(holder: PreferenceViewHolder, categoryMarginStart: Int, categoryMarginStartDefault: Int,
                     marginStart: Int, marginEnd: Int) {
        val title = holder.findViewById(android.R.id.title)
        (title?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = if (categoryMarginStart >= 0) categoryMarginStart else categoryMarginStartDefault
            title.layoutParams = it
        }
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = marginStart
            it.marginEnd = marginEnd
            holder.itemView.layoutParams = it
        }
    }
}
