/*
 * A checkbox-style preference row that shows its checked state as a mark at the end of the row
 * (markStyle 0), at the start (markStyle 1), or not at all. Mark style, assignment text, position,
 * group mode, icon border and link handling are read from styled attributes once, in the
 * constructor. Each bind then updates mark visibility, the row background, the icon corner radius,
 * optional tappable links in the summary, and the assignment label. iconRadius is overwritten
 * during binding, so its value carries over from one bind to the next.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceBackground
import com.heytap.nearx.uikit.utils.DrawableAttrs
import com.heytap.nearx.uikit.widget.NearRoundImageView

open class NearMarkPreference @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.nxMarkPreferenceStyle, defStyleRes: Int = 0
) : CheckBoxPreference(context, attrs, defStyleAttr) {

    private var showDivider = true
    /**
     * Index into NearPreferenceBackground.positionBackgrounds. It is used only when it falls in
     * 0..3 and group mode is off.
     */
    private var preferencePosition = 3
    private var markStyle: Int
    private var assignment: CharSequence?
    private var isGroupMode: Boolean = false
    private val border: Boolean
    private var iconRadius: Int
    private val enableClickSpan: Boolean

    private val density: Float
    private val minIconRadius: Int
    private val maxIconRadius: Int

    /**
     * Reads two styleables in turn and recycles each TypedArray before going on. A new instance
     * then starts checked.
     */
    init {
        val a11 = context.obtainStyledAttributes(attrs, R.styleable.NXColorMarkPreference,
                defStyleAttr, 0)
        markStyle = a11.getInt(R.styleable.NXColorMarkPreference_nxMarkStyle, 0)
        assignment = a11.getText(R.styleable.NXColorMarkPreference_nxMarkAssignment)
        a11.recycle()
        val a = context.obtainStyledAttributes(attrs, R.styleable.NXColorPreference,
                defStyleAttr, 0)
        preferencePosition = a.getInt(
                R.styleable.NXColorPreference_nxPreferencePosition, 3)
        showDivider = a.getBoolean(R.styleable.NXColorPreference_nxShowDivider, showDivider)
        isGroupMode = a.getBoolean(R.styleable.NXColorPreference_nxIsGroupMode, true)
        DrawableAttrs.getDrawable(context, a, R.styleable.NXColorPreference_nxDividerDrawable)

        border = a.getBoolean(R.styleable.NXColorPreference_nxIsBorder, false)
        // The fallback of 14 is raw pixels, not dp, because getDimensionPixelSize returns its
        // default unchanged.
        iconRadius = a.getDimensionPixelSize(R.styleable.NXColorPreference_nxIconRadius, 14)
        enableClickSpan = a.getBoolean(R.styleable.NXColorPreference_nxEnalbeClickSpan, false)

        a.recycle()
        isChecked = true

        val ro = context.resources
        val dm = ro.displayMetrics
        density = dm.density
        // Bounds for the computed icon radius. At density 2.0 they are 9 px and 24 px; at density
        // 3.0 they are 14 px and 36 px.
        minIconRadius = (14f * density / 3).toInt() // 14dp / 3
        maxIconRadius = (36f * density / 3).toInt()// 36dp / 3
    }

    /**
     *  Returns the assignment of this NearMarkPreference.
     */
    fun getAssignment(): CharSequence {
        // Returns an empty string when no assignment attribute was given, so callers never get
        // null.
        return if (assignment == null) "" else assignment as CharSequence
    }

    /**
     * Gives pressed feedback for a tap on the selected link text. It always returns false, so
     * LinkMovementMethod still receives the event and handles the click.
     */
    private class LinkTouchListener(private val textView: TextView) : View.OnTouchListener {

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val action = event.actionMasked

            val start = textView.selectionStart
            val end = textView.selectionEnd
            val x = event.x
            val y = event.y
            val off = textView.getOffsetForPosition(x, y)
            var isSelected = false
            // A touch counts as on the selection only when its offset lies strictly between the
            // selection bounds. A tap on either boundary offset does not count.
            if (start != end) {
                if (off > start && off < end) {
                    isSelected = true
                }
            }
            if (action == MotionEvent.ACTION_DOWN) {
                if (!isSelected) {
                    // Returning false here skips the pressed state for touches outside the
                    // selection. The rest of the gesture still reaches the TextView.
                    return false
                } else {
                    textView.isPressed = true
                    textView.invalidate()
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                textView.isPressed = false
                // Clears the pressed state and redraws 70 ms later, so the pressed look stays
                // briefly visible.
                textView.postInvalidateDelayed(70)
            }
            return false // 返回false 不会拦截 textView 自带的点击事件
        }
    }

    override fun onBindViewHolder(view: PreferenceViewHolder) {
        super.onBindViewHolder(view)
        val markColor: View? = view.findViewById(R.id.color_tail_mark)
        if (markColor != null) {
            // The tail mark is shown and synced to isChecked only for style 0. Any other style
            // hides it.
            if (markStyle == 0) {
                markColor.visibility = View.VISIBLE
                (markColor as Checkable).isChecked = isChecked
            } else {
                markColor.visibility = View.GONE
            }
        }

        val markHead: View? = view.findViewById(R.id.color_head_mark)
        if (markHead != null && markHead is Checkable) {
            // The head mark is used only when the view is Checkable, and is shown only for style
            // 1. With a style other than 0 or 1, both marks are hidden.
            if (markStyle == 1) {
                markHead.visibility = View.VISIBLE
                markHead.isChecked = isChecked
            } else {
                markHead.visibility = View.GONE
            }
        }

        // Outside group mode, a valid position picks a position-specific background. Otherwise,
        // including the default group mode, the group list selector is used.
        if (!isGroupMode && preferencePosition in 0..3) {
            view.itemView.setBackgroundResource(
                    NearPreferenceBackground.positionBackgrounds[preferencePosition])
        } else {
            view.itemView.setBackgroundResource(R.drawable.nx_group_list_selector_item)
        }

        val image = view.findViewById(android.R.id.icon)
        if (image is NearRoundImageView) {
            // The radius is recomputed only once the icon has been laid out and has a drawable.
            // Otherwise the previous iconRadius is reapplied. Example at density 3.0: an intrinsic
            // height of 96 gives 16, which is kept, and 300 gives 50, which is clamped to 36.
            if (image.height != 0) {
                val bitmap = image.getDrawable()
                if (bitmap != null) {
                    val radius = bitmap.intrinsicHeight / 6
                    iconRadius = radius
                    // 判断 RadiusSize 是否在限制之中
                    if (iconRadius < minIconRadius) {
                        iconRadius = minIconRadius
                    } else if (iconRadius > maxIconRadius) {
                        iconRadius = maxIconRadius
                    }
                }
            }
            image.setHasBorder(border)
            image.setBorderRectRadius(iconRadius)
        }

        if (enableClickSpan) {
            // Targets the summary view, despite the variable name. The transparent highlight hides
            // the selection color that LinkMovementMethod draws on tapped spans.
            val title: TextView? = view.findViewById(android.R.id.summary) as? TextView
            if (title != null) {
                title.setHighlightColor(context.resources.getColor(android.R.color.transparent))
                title.movementMethod = LinkMovementMethod.getInstance()
                title.setOnTouchListener(LinkTouchListener(title))
            }
        }

        val assignmentTV = view.findViewById(R.id.assignment) as? TextView
        assignmentTV?.run {
            val assignmentTmp = getAssignment()
            // The assignment label is shown only for non-empty text. Otherwise it is removed from
            // layout with GONE.
            if (!TextUtils.isEmpty(assignmentTmp)) {
                this.text = assignmentTmp
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }

    }
}
