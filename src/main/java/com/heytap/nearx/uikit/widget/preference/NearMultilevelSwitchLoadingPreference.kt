/*
 * Extends the switch-loading preference so that a tap anywhere on the bound row is forwarded to a
 * listener registered through setOnPreferenceItemClickListener. The listener field is read when
 * the click happens, so registering it after binding still takes effect.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R

/**
 * @description 多级开关的Preference
 */
open class NearMultilevelSwitchLoadingPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.NearMultilevelSwitchLoadingPreferenceStyle
) : NearSwitchLoadingPreference(context, attrs, defStyleAttr) {

    /**
     * 在item的点击事件
     * */
    private var itemClickListener: PreferenceItemClickListener? = null

    /**
     * Runs after the base bind, so this row click listener replaces any listener already set on
     * itemView. With no listener registered, taps on the row do nothing.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // 整个View的点击事件
        holder.itemView.setOnClickListener { v -> itemClickListener?.onPreferenceItemClick(v) }
    }

    /**
     * 设置点击事件
     * @param listener 具体回调
     */
    fun setOnPreferenceItemClickListener(listener: PreferenceItemClickListener) {
        itemClickListener = listener
    }

    /**
     * @description 采用接口方式回调
     */
    interface PreferenceItemClickListener {
        fun onPreferenceItemClick(view: View?)
    }

}
