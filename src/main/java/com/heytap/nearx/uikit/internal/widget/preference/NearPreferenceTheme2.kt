/*
 * Applies one preference theme to a bound row. Attribute values read in initAttributes, plus any
 * later setter calls, sit in fields until onBindViewHolder. That method first runs the base
 * binding, then sets padding, text colors, the sub-summary and the end icon on the row's views.
 * Text colors fall back to library color resources when no attribute was given, and views missing
 * from the layout are skipped.
 */
package com.heytap.nearx.uikit.internal.widget.preference

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.utils.DrawableAttrs

class NearPreferenceTheme2 : BasePreferenceTheme() {
    private var subSummary: String? = null
    private var endIcon: Drawable? = null
    /**
     * Selects the built-in end icon: 1 for next and 2 for more, while other values set no image.
     * It is only consulted when no custom endIcon was read.
     */
    private var endIconType: Int = 0
    private var titleColor: ColorStateList? = null
    private var summaryColor: ColorStateList? = null
    private var subSummaryColor: ColorStateList? = null
    private var paddingStart: Int = 0
    private var paddingEnd: Int = 0

    /**
     * The Context overload needs API 23; below that, the Resources variant is used.
     */
    private fun loadColorStateList(context: Context, colorResId: Int): ColorStateList {
        val colors: ColorStateList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColorStateList(colorResId)
        } else {
            context.resources.getColorStateList(colorResId)
        }
        return colors
    }

    override fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        super.initAttributes(context, attrs, defStyleAttr, defStyleRes)
        // defStyleAttr and defStyleRes supply values the XML leaves out; recycle afterwards
        // releases the array.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NearPreference, defStyleAttr, defStyleRes)
        subSummary = typedArray.getString(R.styleable.NearPreference_nxSubSummary)
        endIcon = DrawableAttrs.getDrawableFromAttrs(context, typedArray, R.styleable.NearPreference_nxCustomEndIcon)
        endIconType = typedArray.getInt(R.styleable.NearPreference_nxEndIcon, 0)
        titleColor = typedArray.getColorStateList(R.styleable.NearPreference_nxTitleColor)
        summaryColor = typedArray.getColorStateList(R.styleable.NearPreference_nxSummaryColor)
        subSummaryColor = typedArray.getColorStateList(R.styleable.NearPreference_nxSubSummaryColor)
        // Missing padding attributes default to the nx_preference_padding_theme1 dimension.
        paddingStart = typedArray.getDimensionPixelSize(R.styleable.NearPreference_android_paddingStart,
                context.resources.getDimensionPixelSize(R.dimen.nx_preference_padding_theme1))
        paddingEnd = typedArray.getDimensionPixelSize(R.styleable.NearPreference_android_paddingEnd,
                context.resources.getDimensionPixelSize(R.dimen.nx_preference_padding_theme1))
        typedArray.recycle()
    }

    override fun onBindViewHolder(preference: Preference, holder: PreferenceViewHolder) {
        // The base binding runs before the styling below, so the values set here are the ones left
        // on the views.
        super.onBindViewHolder(preference, holder)
        val subSummaryView = holder.findViewById(R.id.sub_summary)
        val endIconView = holder.findViewById(R.id.double_row_widget)
        val titleView = holder.findViewById(android.R.id.title)
        val summaryView = holder.findViewById(android.R.id.summary)
        // Qualified references pick the theme's fields over the view's own paddingStart and
        // paddingEnd inside run; vertical padding is kept as it is.
        holder.findViewById(R.id.nx_theme1_preference)?.run {
            setPaddingRelative(this@NearPreferenceTheme2.paddingStart, paddingTop, this@NearPreferenceTheme2.paddingEnd, paddingBottom)
        }
        val context = preference.context
        if (titleView is TextView) {
            // The local copy lets the nullable field be smart-cast to non-null.
            val titleColor = this.titleColor
            if (titleColor != null) {
                titleView.setTextColor(titleColor)
            } else {
                titleView.setTextColor(this.loadColorStateList(context, R.color.nx_color_preference_title_color))
            }
        }
        // Without a summary color attribute, the secondary text color resource is used.
        if (summaryView is TextView) {
            val summaryColor = this.summaryColor
            if (summaryColor != null) {
                summaryView.setTextColor(summaryColor)
            } else {
                summaryView.setTextColor(this.loadColorStateList(context, R.color.nx_preference_secondary_text_color))
            }
        }
        if (subSummaryView is TextView) {
            // Null and an empty string both count as empty here, and either one hides the view
            // with GONE.
            if (TextUtils.isEmpty(subSummary)) {
                subSummaryView.visibility = View.GONE
            } else {
                subSummaryView.visibility = View.VISIBLE
                subSummaryView.text = subSummary
                val subSummaryColor = this.subSummaryColor
                if (subSummaryColor != null) {
                    subSummaryView.setTextColor(subSummaryColor)
                } else {
                    subSummaryView.setTextColor(this.loadColorStateList(context, R.color.nx_preference_sub_summary_text_color))
                }
            }
        }
        if (endIconView is ImageView) {
            val endIcon = this.endIcon
            // A custom drawable keeps whatever layout params the view already has.
            if (endIcon != null) {
                endIconView.setImageDrawable(endIcon)
            } else {
                // Both default icons start from a 16dp start margin and a 0 end margin; 16dp is
                // 48px at density 3.0.
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt()
                lp.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
                endIconView.layoutParams = lp
                if (endIconType == 1) {
                    endIconView.setImageDrawable(DrawableAttrs.getDrawable(context, R.drawable.nx_color_btn_next))
                } else if (endIconType == 2) {
                    endIconView.setImageDrawable(DrawableAttrs.getDrawable(context, R.drawable.nx_color_btn_more))
                    // For the more icon the params are replaced with a -4dp end margin; at density
                    // 3.0 that is -12px, which reaches past the normal end edge.
                    val lp1 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp1.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -4f, context.resources.displayMetrics).toInt()
                    lp1.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
                    endIconView.layoutParams = lp1
                }
            }
        }
    }

    /**
     * The value is stored only; no rebind or invalidate happens here, so the view changes on the
     * next bind.
     */
    override fun setEndIconType(endIconType: Int) {
        this.endIconType = endIconType
    }

    override fun setPaddingStartEnd(paddingStart: Int, paddingEnd: Int) {
        this.paddingStart = paddingStart
        this.paddingEnd = paddingEnd
    }

    override fun setSubSummary(subSummary: String?) {
        this.subSummary = subSummary
    }

    override fun setTitleColor(titleColor: ColorStateList) {
        this.titleColor = titleColor
    }
}
