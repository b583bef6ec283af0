/*
 * Preference whose padding comes from styled attributes and whose summary can hold clickable link
 * spans. The constructor reads the four paddings once. Each bind hands them to a delegate from
 * DrawerFactory. It then sets up the summary TextView with LinkMovementMethod, a transparent
 * highlight and a SummaryTouchListener that manages its pressed state.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.DrawerFactory
import com.heytap.nearx.uikit.internal.widget.preference.NearSpannablePreferenceDelegate

open class NearSpannablePreference @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.preferenceStyle
) : Preference(context, attributeSet, defStyleAttr) {

    private var paddingTop: Int = 0
    private var paddingBottom: Int = 0
    private var paddingStart: Int = 0
    private var paddingEnd: Int = 0

    private val delegate: NearSpannablePreferenceDelegate =
        DrawerFactory.createNearSpannablePreferenceDelegate()

    init {
        // Read against defStyleAttr so a theme style can supply the paddings; top and bottom
        // default to 0px.
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet, R.styleable.NearSpannablePreference,
                defStyleAttr,
                0
            )
        paddingTop = typedArray.getDimensionPixelSize(
            R.styleable.NearSpannablePreference_android_paddingTop,
            0
        )
        paddingBottom = typedArray.getDimensionPixelSize(
            R.styleable.NearSpannablePreference_android_paddingBottom,
            0
        )
        // Start and end default to 20dp converted to pixels and truncated, e.g. 40px at density
        // 2.0, or 52px at density 2.625 (52.5 truncated).
        paddingStart = typedArray.getDimensionPixelSize(
            R.styleable.NearSpannablePreference_android_paddingStart,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, context.resources.displayMetrics).toInt()
        )
        paddingEnd = typedArray.getDimensionPixelSize(
            R.styleable.NearSpannablePreference_android_paddingEnd,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, context.resources.displayMetrics).toInt()
        )
        // Recycled only after all four reads, since the array cannot be read afterwards.
        typedArray.recycle()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        delegate.applyPadding(holder, paddingStart, paddingTop, paddingEnd, paddingBottom)
        val summaryView = holder.findViewById(android.R.id.summary) as? TextView
        summaryView?.apply {
            // A transparent highlight keeps a tapped link from getting a selection color behind
            // it; the movement method below is what makes link spans clickable.
            this.highlightColor = context.resources.getColor(android.R.color.transparent)
            this.movementMethod = LinkMovementMethod.getInstance()
            setOnTouchListener(SummaryTouchListener(this))
        }
    }
}
