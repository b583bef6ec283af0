package com.heytap.nearx.uikit.internal.widget.preference

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

/** Styles a preference row of the UI kit: reads its attributes, then dresses its views on each bind. */
interface NearPreferenceDelegate {
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
    fun onBindViewHolder(preference: Preference, holder: PreferenceViewHolder)
    fun updateTitle(title: CharSequence?)
    fun hasInfoIcon(): Boolean
    fun setEndIconType(endIconType: Int)
    fun setPaddingStartEnd(paddingStart: Int, paddingEnd: Int)
    fun setSubSummary(subSummary: String?)
    fun setTitleColor(titleColor: ColorStateList)
}
