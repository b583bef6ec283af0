package com.heytap.nearx.uikit.internal.widget.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

/** Shared part of the preference themes: keeps the title; the themes style the row's views. */
abstract class BasePreferenceTheme : NearPreferenceDelegate {
    protected var title: CharSequence? = null

    override fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    }

    override fun onBindViewHolder(preference: Preference, holder: PreferenceViewHolder) {
    }

    override fun updateTitle(title: CharSequence?) {
        this.title = title
    }

    /** The themes draw no info icon after the title. */
    override fun hasInfoIcon(): Boolean = false
}
