/*
 * Switch preference that binds a NearSwitch, or any Checkable, to its stored value. It adds an
 * optional info icon and red dot to the title and lets links in the summary be tapped. The init
 * block reads the red dot flag and dot sizes and lets the delegate parse its attributes, logging
 * any exception instead of throwing. On each bind the switch is synced with its listener detached,
 * and the whole row toggles it through CheckableClickListener. CheckedChangeListener asks the
 * change listener first, then stores the value through setCheckedInternal.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import androidx.preference.TwoStatePreference
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.log.NearLog
import com.heytap.nearx.uikit.internal.widget.DrawerFactory
import com.heytap.nearx.uikit.internal.widget.NearImageSpan
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceDelegate
import com.heytap.nearx.uikit.utils.DrawableAttrs
import com.heytap.nearx.uikit.widget.RedDotDrawable
import com.heytap.nearx.uikit.widget.NearSwitch

open class NearSwitchPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.NearSwitchPreferenceStyle
) : SwitchPreference(context, attrs, defStyleAttr) {

    private var tactileFeedback: Boolean = false
    private var checkedStateListener: OnCheckedStateChangeListener? = null
    private var delegate: NearPreferenceDelegate = DrawerFactory.createNearPreferenceDelegate()
    private var nearSwitch: NearSwitch? = null
    /**
     * Stays false until setCheckedInternal has run once, which forces the first call to store the
     * value even when it is unchanged.
     */
    private var hasCheckedState: Boolean = false
    private val checkedChangeListener = CheckedChangeListener()
    /**
     * -1 means no custom bar color; only a different value is passed to the switch on bind.
     */
    private var checkedColor = -1
    private var titleText: CharSequence? = null
    private var hasTitleRedDot = false
    private var dotDiameter = 0
    private var dotMarginStart = 0


    init {
        context?.let {
            try {
                val typedArray = it.obtainStyledAttributes(attrs, R.styleable.NearPreference, defStyleAttr, 0)
                hasTitleRedDot = typedArray.getBoolean(R.styleable.NearPreference_nxHasTitleRedDot, false)
                dotDiameter = it.resources.getDimensionPixelOffset(R.dimen.nx_dot_diameter_small)
                dotMarginStart = it.resources.getDimensionPixelOffset(R.dimen.nx_switch_preference_dot_margin_start)
                typedArray.recycle()
                delegate.initAttributes(it, attrs, defStyleAttr, 0)
                titleText = title
                delegate.updateTitle(title)
            }catch (e:Exception){
                NearLog.logError("NearSwitchPreference",e)
            }
        }

    }

    interface OnCheckedStateChangeListener {
        fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    }

    fun setCheckedInternal(switchPreference: TwoStatePreference, isChecked: Boolean) {
        val changed = mChecked != isChecked
        // Example: a stored false with isChecked false on the first call still persists false and
        // sets hasCheckedState; a later identical call does nothing.
        if (changed || !hasCheckedState) {
            mChecked = isChecked
            hasCheckedState = true
            persistBoolean(isChecked)
            // Dependents are notified only when the value actually changed.
            if (changed) {
                switchPreference.notifyDependencyChange(switchPreference.shouldDisableDependents())
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        val summaryView = holder.findViewById(android.R.id.summary) as? TextView
        summaryView?.let {
            it.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // Down and move ask the parent not to intercept, so a drag over the summary is
                    // not taken by the parent; up releases that request. Returning false leaves
                    // the event to the TextView and its link movement method.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    return false
                }
            })
        }
        summaryView?.movementMethod = LinkMovementMethod.getInstance()
        val switchView = holder.findViewById(R.id.switchWidget)
        val isCheck = switchView is Checkable
        if (isCheck) {
            val hasListener = switchView is CompoundButton
            // The listener is cleared before isChecked is set, so syncing the switch with the
            // stored value does not run CheckedChangeListener.
            if (hasListener) {
                (switchView as CompoundButton).setOnCheckedChangeListener(null)
            }
            (switchView as Checkable).isChecked = isChecked
            if (hasListener) {
                if (switchView is NearSwitch) {
                    this.nearSwitch = switchView
                    // Only a NearSwitch gets the tactile feedback flag and the custom bar color;
                    // other CompoundButtons get just the listener.
                    this.nearSwitch?.markInitialized()
                    this.nearSwitch?.setTactileFeedbackEnabled(tactileFeedback)
                    if (checkedColor != -1) {
                        this.nearSwitch?.setBarCheckedColor(checkedColor)
                    }
                }
                (switchView as CompoundButton).setOnCheckedChangeListener(checkedChangeListener)
            }
        }
        delegate.onBindViewHolder(this, holder)
        super.onBindViewHolder(holder)
        // Append an info icon to the title
        if (delegate.hasInfoIcon()) {
            val titleView = holder.findViewById(android.R.id.title)
            if (titleView != null && titleView is TextView) {
                // Two spaces are appended and NearImageSpan covers the last one, so one plain
                // space separates title and icon.
                val titleStr = titleView.text.toString() + "  "
                val spannableString = SpannableString(titleStr)
                val resId = R.drawable.nx_ic_info
                val tipDrawable = DrawableAttrs.getDrawable(context, resId)
                tipDrawable?.apply {
                    this.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                    val imageSpan = NearImageSpan(tipDrawable)
                    spannableString.setSpan(
                        imageSpan,
                        titleStr.length - 1,
                        titleStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                titleView.text = spannableString
            }
        }
        if (isCheck) {
            // Tapping anywhere on the row toggles the switch, and the change then reaches
            // CheckedChangeListener.
            holder.itemView.setOnClickListener(CheckableClickListener(switchView))
        }
        val titleView = holder.findViewById(android.R.id.title)
        // titleText is refreshed from title on every bind, so a title changed after construction
        // is used here.
        titleText = title
        if (hasTitleRedDot && titleView is TextView) {
            // One space is appended as the slot for the dot span, which covers index
            // titleText.length only; e.g. "Sound" gives "Sound " with the span on index 5.
            val showText = "$titleText "
            val spannableString = SpannableString(showText)
            // The RectF spans dotMarginStart to dotMarginStart + dotDiameter across and 0 to
            // dotDiameter down.
            val dotDrawable = RedDotDrawable(
                1,
                Color.TRANSPARENT,
                context,
                RectF(
                    dotMarginStart.toFloat(),
                    0f,
                    (dotMarginStart + dotDiameter).toFloat(),
                    dotDiameter.toFloat()
                )
            )
            // Height is half the line height plus half the dot, e.g. lineHeight 40 and diameter 12
            // give 26. With ImageSpan's default bottom alignment, that centers the dot on the
            // middle of the line.
            dotDrawable.setBounds(
                0,
                0,
                dotMarginStart + dotDiameter,
                titleView.getLineHeight() / 2 + dotDiameter / 2
            )
            val dotSpan = ImageSpan(dotDrawable)
            spannableString.setSpan(dotSpan,titleText!!.length,titleText!!.length+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            titleView.text = spannableString
        } else if (titleView is TextView) {
            // Without the red dot, the title is reset to the plain stored title.
            titleView.text = titleText
        }

    }

    fun setOnCheckedStateChangeListener(callBack: OnCheckedStateChangeListener) {
        this.checkedStateListener = callBack
    }

    private inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // A veto from callChangeListener flips the switch back and reports the old value.
            // Otherwise the value is stored through setCheckedInternal, not setChecked.
            if (!callChangeListener(isChecked)) {
                buttonView.isChecked = !isChecked
                checkedStateListener?.onCheckedChanged(buttonView, !isChecked)
                return
            }
            setCheckedInternal(this@NearSwitchPreference, isChecked)
            checkedStateListener?.onCheckedChanged(buttonView, isChecked)
        }
    }
}
