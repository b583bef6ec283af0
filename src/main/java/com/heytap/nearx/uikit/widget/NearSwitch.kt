/*
 * A toggle switch view that keeps its sizes and colors in a SwitchState and hands painting,
 * measuring and checked-change animation to a SwitchDrawer from DrawerFactory. The init block
 * copies styled attributes into the state, derives the knob's maximum travel, and only then
 * prepares the drawer's paint and animator. The public getters and setters read and write that
 * state, and each setter invalidates so the next onDraw paints the new value. A checked change is
 * animated by the drawer once the view is laid out and attached (or markInitialized was called);
 * otherwise the end state is applied directly.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.CompoundButton
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.utils.VibrateUtils
import com.heytap.nearx.uikit.internal.widget.DrawerFactory
import com.heytap.nearx.uikit.internal.widget.SwitchDrawer
import com.heytap.nearx.uikit.internal.widget.SwitchState
import com.heytap.nearx.uikit.utils.ViewCompatUtils
import com.heytap.nearx.uikit.utils.ViewLayoutUtils

open class NearSwitch @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : CompoundButton(context, attrs, defStyleAttr), Checkable {

    /**
     * The cast throws if the factory returns any other type, so the factory must keep returning a
     * SwitchDrawer.
     */
    private val drawer: SwitchDrawer = DrawerFactory.createSwitchDrawer() as SwitchDrawer

    /**
     * Shared with the drawer: each drawer call (draw, measure, animate, apply) receives this same
     * instance, so values set here are what the drawer sees.
     */
    private val state = SwitchState()

    /**
     * When true, setChecked treats the view as laid out even before the first layout, so an
     * attached view animates instead of jumping.
     */
    private var forceLayout = false

    private var tactileFeedbackEnabled = false

    /**
     * The RTL flag is passed so the drawer can move the knob in the direction that matches the
     * layout.
     */
    private fun animateCheckedChange(checked: Boolean) {
        drawer.animateWhenStateChanged(this, checked, ViewLayoutUtils.isLayoutRtl(this), state)
    }

    private fun initialize() {
        ViewCompatUtils.setForceDarkAllowed(this, false)
        drawer.initPaint()
        drawer.initAnimator(this)
    }

    /**
     * 根据新的Checked状态设置值
     *
     * @param checked check状态
     */
    private fun applyCheckedState(checked: Boolean) {
        // Non-animated path, used by setChecked when the view cannot animate yet, for example
        // before it is attached.
        drawer.modifyWhenStateChanged(checked, state)
    }

    private fun performTactileFeedback() {
        if (tactileFeedbackEnabled) {
            // Fires only when enabled through setTactileFeedbackEnabled; toggle calls this after
            // the checked state has flipped.
            VibrateUtils.performHapticFeedback(this, 302, 0)
        }
    }

    /**
     * The getters up to getCircleTranslation return the state's current values with no side
     * effects.
     */
    fun getBarUnCheckedColor(): Int {
        return state.getBarUnCheckedColor()
    }

    fun getBarCheckedColor(): Int {
        return state.getBarCheckedColor()
    }

    fun getBarColor(): Int {
        return state.getBarColor()
    }

    fun getBarUncheckedDisabledColor(): Int {
        return state.getBarUncheckedDisabledColor()
    }

    fun getBarCheckedDisabledColor(): Int {
        return state.getBarCheckedDisabledColor()
    }


    fun getCircleColor(): Int {
        return state.getCircleColor()
    }

    fun getOuterCircleColor(): Int {
        return state.getOuterCircleColor()
    }

    fun getInnerCircleColor(): Int {
        return state.getInnerCircleColor()
    }

    fun getOuterCircleUncheckedColor(): Int {
        return state.getOuterCircleUncheckedColor()
    }

    fun getInnerCircleUncheckedDisabledColor(): Int {
        return state.getInnerCircleUncheckedDisabledColor()
    }

    fun getInnerCircleCheckedDisabledColor(): Int {
        return state.getInnerCircleCheckedDisabledColor()
    }

    fun getOuterCircleUncheckedDisabledColor(): Int {
        return state.getOuterCircleUncheckedDisabledColor()
    }

    fun getOuterCircleCheckedDisabledColor(): Int {
        return state.getOuterCircleCheckedDisabledColor()
    }

    fun getInnerCircleAlpha(): Float {
        return state.getInnerCircleAlpha()
    }

    fun getCircleScale(): Float {
        return state.getCircleScale()
    }

    fun getCircleScaleX(): Float {
        return state.getCircleScaleX()
    }

    fun getCircleTranslation(): Int {
        return state.getCircleTranslation()
    }

    /**
     * Comes from the drawer rather than the state, so its contents depend on the drawer's last
     * measure or draw.
     */
    fun getCircleRect(): RectF {
        return drawer.getCircleRect()
    }

    fun setTactileFeedbackEnabled(enabled: Boolean) {
        tactileFeedbackEnabled = enabled
    }


    /**
     * The visible bar color is re-picked from isChecked. Setting the unchecked color while checked
     * therefore stores it but leaves the bar showing the checked color.
     */
    fun setBarUnCheckedColor(color: Int) {
        state.setBarUnCheckedColor(color)
        state.setBarColor(if (isChecked) {
            state.getBarCheckedColor()
        } else {
            state.getBarUnCheckedColor()
        })
        invalidate()
    }

    /**
     * Same re-pick as setBarUnCheckedColor, so a new checked color shows at once only if the
     * switch is currently checked.
     */
    fun setBarCheckedColor(color: Int) {
        state.setBarCheckedColor(color)
        state.setBarColor(if (isChecked) {
            state.getBarCheckedColor()
        } else {
            state.getBarUnCheckedColor()
        })
        invalidate()
    }

    /**
     * Writes the live bar color directly; the next call to either bar color setter replaces it
     * with the checked or unchecked color.
     */
    fun setBarColor(color: Int) {
        state.setBarColor(color)
        invalidate()
    }

    fun setBarUncheckedDisabledColor(color: Int) {
        state.setBarUncheckedDisabledColor(color)
        invalidate()
    }

    fun setBarCheckedDisabledColor(color: Int) {
        state.setBarCheckedDisabledColor(color)
        invalidate()
    }


    fun setCircleColor(color: Int) {
        state.setCircleColor(color)
        invalidate()
    }

    fun setOuterCircleColor(color: Int) {
        state.setOuterCircleColor(color)
        invalidate()
    }

    fun setInnerCircleColor(color: Int) {
        state.setInnerCircleColor(color)
        invalidate()
    }

    fun setOuterCircleUncheckedColor(color: Int) {
        state.setOuterCircleUncheckedColor(color)
        invalidate()
    }

    fun setInnerCircleUncheckedDisabledColor(color: Int) {
        state.setInnerCircleUncheckedDisabledColor(color)
        invalidate()
    }

    fun setInnerCircleCheckedDisabledColor(color: Int) {
        state.setInnerCircleCheckedDisabledColor(color)
        invalidate()
    }

    fun setOuterCircleUncheckedDisabledColor(color: Int) {
        state.setOuterCircleUncheckedDisabledColor(color)
        invalidate()
    }

    fun setOuterCircleCheckedDisabledColor(color: Int) {
        state.setOuterCircleCheckedDisabledColor(color)
        invalidate()
    }

    /**
     * The value is stored as given, with no clamping here.
     */
    fun setInnerCircleAlpha(alpha: Float) {
        state.setInnerCircleAlpha(alpha)
        invalidate()
    }

    fun setCircleScale(scale: Float) {
        state.setCircleScale(scale)
        invalidate()
    }

    fun setCircleScaleX(scaleX: Float) {
        state.setCircleScaleX(scaleX)
        invalidate()
    }

    /**
     * These knob setters change only stored values; the knob's real travel is still limited by
     * what the drawer does with the max translation set in init.
     */
    fun setCircleTranslation(translation: Int) {
        state.setCircleTranslation(translation)
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        drawer.onDraw(canvas, isChecked, isEnabled, ViewLayoutUtils.isLayoutRtl(this), state)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Runs before the size is read from the state, so anything the drawer sets up in the state
        // during measuring is already in place.
        drawer.onMeasureInit(isChecked, this, state)
        // dx is how far the outer circle is taller than the bar, never negative. With circle 30
        // and bar 20, dx is 10; with circle 16 and bar 20, dx is 0.
        val dx: Int = (state.getOuterCircleWidth() - state.getBarHeight()).let {
            if (it < 0) {
                0
            } else {
                it
            }
        }
        // The width adds dx on both sides, the height adds it once. With bar 50x20, edge padding
        // 4, circle 30 and dx 10: width is 50+8+20=78 and height is 30+8+10=48.
        setMeasuredDimension((state.getBarWidth() + 2 * state.getEdgePadding()) + 2 * dx, Math.max(state.getOuterCircleWidth(), state.getBarHeight()) + 2 * state.getEdgePadding() + dx)
    }

    override fun setChecked(checked: Boolean) {
        // Returning early skips the animation and redraw when the state has not changed.
        if (checked == isChecked) {
            return
        }

        super.setChecked(checked)


        if (null == drawer) {
            // 父类构造函数中调用时，字段尚未初始化
            return
        }
        // markInitialized overrides the laid-out check, but the view must still be attached to
        // animate.
        val isLaidOut = if (forceLayout) true else isLaidOut
        if (isLaidOut && isAttachedToWindow) {
            // isChecked is read after super.setChecked, so it holds the new value.
            animateCheckedChange(isChecked)
        } else {
            applyCheckedState(isChecked)
        }
        invalidate()
    }

    fun markInitialized() {
        forceLayout = true
    }

    override fun toggle() {
        // Going through setChecked lets a click use the same animate-or-apply logic as a direct
        // call.
        isChecked = !isChecked
        performTactileFeedback()
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        // The drawer is told as well, so its own state can follow the base drawables to their
        // current state.
        drawer.onJumpDrawablesToCurrentState()
    }

    init {
        // attributes
        val a = context.obtainStyledAttributes(attrs, R.styleable.NearSwitch, R.attr.NearSwitchStyle, 0)
        // Missing attributes fall back to 0, and the style comes from NearSwitchStyle; a zero bar
        // size yields a tiny measured view.
        state.setBarWidth(a.getDimensionPixelSize(R.styleable.NearSwitch_nxBarWidth, 0))
        state.setBarHeight(a.getDimensionPixelSize(R.styleable.NearSwitch_nxBarHeight, 0))
        state.setOuterCircleStrokeWidth(a.getDimensionPixelSize(R.styleable.NearSwitch_nxOuterCircleStrokeWidth, 0))
        state.setBarUnCheckedColor(a.getColor(R.styleable.NearSwitch_nxBarUncheckedColor, 0))
        state.setBarCheckedColor(a.getColor(R.styleable.NearSwitch_nxBarCheckedColor, 0))
        // Offset truncates where the other sizes round, so a fractional circle width can be one
        // pixel smaller than getDimensionPixelSize would give.
        state.setOuterCircleWidth(a.getDimensionPixelOffset(R.styleable.NearSwitch_nxOuterCircleWidth, 0))
        state.setOuterCircleColor(a.getColor(R.styleable.NearSwitch_nxOuterCircleColor, 0))
        state.setOuterCircleUncheckedColor(a.getColor(R.styleable.NearSwitch_nxOuterCircleUncheckedColor, 0))
        state.setInnerCircleWidth(a.getDimensionPixelSize(R.styleable.NearSwitch_nxInnerCircleWidth, 0))
        state.setInnerCircleColor(a.getColor(R.styleable.NearSwitch_nxInnerCircleColor, 0))
        state.setCirclePadding(a.getDimensionPixelSize(R.styleable.NearSwitch_nxCirclePadding, 0))
        state.setBarUncheckedDisabledColor(a.getColor(R.styleable.NearSwitch_nxBarUncheckedDisabledColor, 0))
        state.setBarCheckedDisabledColor(a.getColor(R.styleable.NearSwitch_nxBarCheckedDisabledColor, 0))
        state.setInnerCircleUncheckedDisabledColor(a.getColor(R.styleable.NearSwitch_nxInnerCircleUncheckedDisabledColor, 0))
        state.setInnerCircleCheckedDisabledColor(a.getColor(R.styleable.NearSwitch_nxInnerCircleCheckedDisabledColor, 0))
        state.setOuterCircleUncheckedDisabledColor(a.getColor(R.styleable.NearSwitch_nxOuterCircleUncheckedDisabledColor, 0))
        state.setOuterCircleCheckedDisabledColor(a.getColor(R.styleable.NearSwitch_nxOuterCircleCheckedDisabledColor, 0))
        // Unlike the other attributes, this defaults to true.
        state.setDrawInner(a.getBoolean(R.styleable.NearSwitch_nxIsDrawInner, true))
        // 圆可移动的最大距离
        state.setMaxCircleTranslation(state.getBarWidth() - 2 * state.getCirclePadding() - state.getOuterCircleWidth())
        // The max translation above uses values already read: bar 50, circle padding 2 and circle
        // 30 give 50-4-30=16.
        a.recycle()
        // Runs last, after the state is filled, so the drawer's paint and animator are set up from
        // complete values.
        initialize()
    }
}
