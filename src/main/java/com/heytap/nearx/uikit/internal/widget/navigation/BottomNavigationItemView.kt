package com.heytap.nearx.uikit.internal.widget.navigation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.heytap.nearx.uikit.R

/**
 * One item of the bottom navigation: the icon over its label inside [R.id.rl_content], and a tip
 * badge at the icon's top end.
 */
open class BottomNavigationItemView(context: Context) : FrameLayout(context), MenuView.ItemView {

    private val content = RelativeLayout(context).apply { id = R.id.rl_content }
    private val icon = ImageView(context).apply { id = R.id.icon }
    private val label = TextView(context).apply {
        id = R.id.normalLable
        gravity = Gravity.CENTER
        maxLines = 1
    }
    private val tip = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        background = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.RED)
        }
        visibility = View.GONE
    }
    private var iconTint: ColorStateList? = null
    private var itemData: MenuItemImpl? = null
    private var itemPosition = -1

    init {
        val iconLp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        iconLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        content.addView(icon, iconLp)
        val labelLp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        labelLp.addRule(RelativeLayout.BELOW, R.id.icon)
        content.addView(label, labelLp)
        val tipLp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        tipLp.addRule(RelativeLayout.END_OF, R.id.icon)
        tipLp.addRule(RelativeLayout.ALIGN_TOP, R.id.icon)
        content.addView(tip, tipLp)
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun initialize(itemData: MenuItemImpl, menuType: Int) {
        this.itemData = itemData
        setCheckable(itemData.isCheckable)
        setChecked(itemData.isChecked)
        setEnabled(itemData.isEnabled)
        setIcon(itemData.icon)
        setTitle(itemData.title)
        id = itemData.itemId
        contentDescription = itemData.contentDescription ?: itemData.title
        visibility = if (itemData.isVisible) View.VISIBLE else View.GONE
    }

    override fun getItemData(): MenuItemImpl? = itemData

    fun setItemPosition(position: Int) {
        itemPosition = position
    }

    override fun setTitle(title: CharSequence?) {
        label.text = title
    }

    override fun setCheckable(checkable: Boolean) {
        refreshDrawableState()
    }

    override fun setChecked(checked: Boolean) {
        isSelected = checked
        label.isSelected = checked
        icon.isSelected = checked
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        label.isEnabled = enabled
        icon.isEnabled = enabled
    }

    override fun setShortcut(showShortcut: Boolean, shortcutKey: Char) {
    }

    override fun setIcon(icon: Drawable?) {
        var drawable = icon
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate())
            DrawableCompat.setTintList(drawable, iconTint)
        }
        this.icon.setImageDrawable(drawable)
    }

    override fun prefersCondensedTitle(): Boolean = false

    override fun showsIcon(): Boolean = true

    fun setIconTintList(tint: ColorStateList?) {
        iconTint = tint
        itemData?.let { setIcon(it.icon) }
    }

    fun setTextColor(color: ColorStateList?) {
        if (color != null) {
            label.setTextColor(color)
        }
    }

    /** [size] in pixels; 0 keeps the label's size. */
    fun setTextSize(size: Int) {
        if (size > 0) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }

    fun setItemBackground(background: Int) {
        ViewCompat.setBackground(this, if (background == 0) null else context.getDrawable(background))
    }

    /** The space between the icon and its label. */
    fun setIconTextSpace(space: Int) {
        (label.layoutParams as RelativeLayout.LayoutParams).topMargin = space
        label.requestLayout()
    }

    /** The icon's width and height in pixels. */
    fun setIconSize(size: Int) {
        icon.layoutParams.width = size
        icon.layoutParams.height = size
        icon.requestLayout()
    }

    /** A negative [tipType] hides the tip, 1 shows a plain dot, any other type shows [tips] as text. */
    fun setTips(tips: String, tipType: Int) {
        when {
            tipType < 0 -> tip.visibility = View.GONE
            tipType == 1 -> {
                tip.text = ""
                val dot = (TIP_DOT_DP * resources.displayMetrics.density).toInt()
                tip.minWidth = dot
                tip.minHeight = dot
                tip.visibility = View.VISIBLE
            }
            else -> {
                tip.text = tips
                tip.visibility = View.VISIBLE
            }
        }
    }

    /** Grows the content back to full size when this item becomes the selected one. */
    fun startSelectedAnimation() {
        animateContent(SELECTED_FROM_SCALE, 1f)
    }

    /** Lets the content settle from a slight growth when this item loses the selection. */
    fun startUnselectedAnimation() {
        animateContent(UNSELECTED_FROM_SCALE, 1f)
    }

    private fun animateContent(from: Float, to: Float) {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(content, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(content, View.SCALE_Y, from, to)
            )
            duration = BottomNavigationMenuView.getAnimationDuration()
            start()
        }
    }

    private companion object {
        const val SELECTED_FROM_SCALE = 0.9f
        const val UNSELECTED_FROM_SCALE = 1.1f
        const val TIP_DOT_DP = 6
    }
}
