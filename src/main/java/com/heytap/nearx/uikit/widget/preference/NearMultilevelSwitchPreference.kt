/*
 * A switch preference whose whole row forwards taps to a registered item-click listener. It also
 * moves the pressed-state background from the row itself to an inner background layout. The
 * listener field is read when the click happens, so it can be registered before or after binding.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.NearUikitThemeUtils
import com.heytap.nearx.uikit.R

/**
 * @description 多级开关的Preference
 */
open class NearMultilevelSwitchPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.NearMultilevelSwitchPreferenceStyle
) : NearSwitchPreference(context, attrs, defStyleAttr) {

    /**
     * 在item的点击事件
     * */
    private var itemClickListener: PreferenceItemClickListener? = null

    /**
     * The bound layout must contain both nx_theme1_preference and
     * nx_multilevel_preference_layout_bg, because both lookups are used without null checks.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {

        // 拿到自定义的父布局
        val moreView = holder.findViewById(R.id.nx_theme1_preference)

        // 读取 Padding
        val pStart = moreView.paddingStart
        val pEnd = moreView.paddingEnd
        val pTop = moreView.paddingTop
        val pBottom = moreView.paddingBottom

        super.onBindViewHolder(holder)

        val bg = holder.findViewById(R.id.nx_multilevel_preference_layout_bg)
        // Only under theme 2 is the inner background view cast to LinearLayout so its content can
        // be centered vertically.
        if (NearUikitThemeUtils.isTheme2()) {
            (bg as LinearLayout).gravity = Gravity.CENTER_VERTICAL
        }
        // 整个View的点击事件
        holder.itemView.setOnClickListener { v -> itemClickListener?.onPreferenceItemClick(v) }
        // Clears the row background and puts the selector on the inner layout, so pressed feedback
        // is drawn only inside that layout.
        holder.itemView.background = null
        bg.setBackgroundResource(R.drawable.nx_color_preference_bg_selector)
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
