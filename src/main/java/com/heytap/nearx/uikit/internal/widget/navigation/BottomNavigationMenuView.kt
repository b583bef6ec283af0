/*
 * Builds and lays out a row of bottom-navigation item views from a MenuBuilder, one per visible
 * menu item up to BottomNavigationMenu's maximum count, and tracks which position is selected. The
 * menu must be supplied through initialize before buildMenuItems, updateMenuItems,
 * setSelectedItem, selectItem or the tip methods run, since each dereferences it with !!. Style
 * setters store their value and push it to any existing item views, and buildMenuItems applies the
 * stored values to views it creates. onMeasure splits the width evenly among children and widens
 * the outer ones by the side padding, and onLayout places them side by side. Clicks check the item
 * through the menu and, with text animation enabled, animate between the positions recorded by
 * selectItem.
 */
package com.heytap.nearx.uikit.internal.widget.navigation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.transition.Fade
import android.transition.TransitionSet
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.heytap.nearx.uikit.R

open class BottomNavigationMenuView : ViewGroup, MenuView {

    companion object {
        /**
         * Duration in milliseconds shared by the transition set and the fade animator, and exposed
         * through getAnimationDuration.
         */
        private val ANIMATION_DURATION: Long = 100
        
        /**
         * Returns the animation duration.
         * @return The animation duration in milliseconds
         */
        fun getAnimationDuration(): Long {
            return ANIMATION_DURATION
        }
    }

    private val dimmedAlpha = 0.3f
    private val opaqueAlpha = 1f

    private var transitionSet: TransitionSet? = null

    private lateinit var mOnClickListener: OnClickListener

    /**
     * Indexed by menu position, not child index; slots for hidden items or positions past the
     * maximum count stay null, so every access has to null-check the slot.
     */
    private var itemViews: Array<BottomNavigationItemView?>? = null

    /**
     * The stored tint is also applied to views created later by buildMenuItems; a null itemViews
     * means nothing has been built yet, so only the field is kept.
     */
    var iconTintList: ColorStateList? = null
        set(tint) {
            field = tint
            if (itemViews == null) {
                return
            }
            for (item in itemViews!!) {
                item?.setIconTintList(tint)
            }
        }

    var itemTextColor: ColorStateList? = null
        set(color) {
            field = color
            if (itemViews == null) {
                return
            }
            for (item in itemViews!!) {
                item?.setTextColor(color)
            }
        }

    private var itemHeight = 0

    var selectedItemId = 0
        private set

    /**
     * Index into both the menu and itemViews; clamped to the last menu position by buildMenuItems.
     */
    private var selectedItemPosition = 0
    /**
     * Set by selectItem just before it moves selectedItemPosition, so the click animation knows
     * which view to unselect.
     */
    private var previousSelectedPosition = 0

    var itemBackgroundRes: Int = 0
        set(background) {
            field = background
            if (itemViews == null) {
                return
            }
            for (item in itemViews!!) {
                item?.setItemBackground(background)
            }
        }

    private var itemTextSize: Int = 0

    private var needTextAnim = false

    /**
     * Set by buildMenuItems and cleared by the next updateMenuItems, which then re-initializes
     * only the selected view.
     */
    private var itemsPending = false

    private var alphaAnimator: Animator? = null

    private var presenter: NavigationPresenter? = null

    private var menu: MenuBuilder? = null

    /**
     * Menu position whose view comes from createEnlargeItemView; the default -1 matches no
     * position, so every view comes from createItemView.
     */
    var enlargeItemIndex = -1

    private class TipInfo(var tip: String, var tipType: Int)

    /**
     * Keyed by menu item id rather than position, so tips are reapplied when buildMenuItems
     * recreates the views.
     */
    private val tipsMap = SparseArray<TipInfo>()

    private var itemPadding: Int = 0

    /**
     * Sized to the maximum item count in init; onMeasure writes one slot per child.
     */
    private lateinit var mTempChildWidths: IntArray

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        itemPadding =
            resources.getDimensionPixelSize(R.dimen.NXcolor_navigation_item_padding)

        // The transition set runs a fade and an AnimationTransition together for
        // ANIMATION_DURATION; below API 19 it stays null.
        if (Build.VERSION.SDK_INT >= 19) {
            transitionSet = TransitionSet()
            transitionSet!!.addTransition(Fade())
            transitionSet!!.ordering = TransitionSet.ORDERING_TOGETHER
            transitionSet!!.duration = ANIMATION_DURATION
            transitionSet!!.interpolator = FastOutSlowInInterpolator()
            transitionSet!!.addTransition(AnimationTransition())
        }

        // If the menu does not handle the item action, the item is checked directly; the animation
        // runs only when text animation is on and the clicked id differs from selectedItemId,
        // which has not yet been updated at this point.
        this.mOnClickListener = OnClickListener { v ->
            val itemView = v as BottomNavigationItemView
            val item = itemView.itemData
            if (!menu!!.performItemAction(item, presenter, 0)) {
                item!!.setChecked(true)
            }

            if (needTextAnim && item != null) {
                val itemId = item.itemId
                if (selectedItemId != itemId) {
                    animateSelectionChangeFromClick()
                }
            }
        }

        mTempChildWidths = IntArray(BottomNavigationMenu.getMaxItemCount())
    }

    // Always applies the component's default style attribute.
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        R.attr.NearBottomNavigationMenuViewStyle
    )

    /**
     * Reuses an existing TipInfo for the item id or creates one, so a later call with the same id
     * replaces the tip.
     */
    private fun setItemTip(item: MenuItem?, tip: String, tipType: Int) {
        if (item == null) return
        var tipInfo: TipInfo? = tipsMap.get(item.itemId)
        if (tipInfo == null) {
            tipInfo = TipInfo(tip, tipType)
        } else {
            tipInfo.tip = tip
            tipInfo.tipType = tipType
        }
        tipsMap.put(item.itemId, tipInfo)
    }

    private val newEnlargeItem: BottomNavigationItemView
        get() {
            return createEnlargeItemView()
        }

    private val newItem: BottomNavigationItemView
        get() {
            return createItemView()
        }

    @get:JvmName("layoutRtl") private val isLayoutRtl: Boolean
        get() = Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * Assumes selectItem has already recorded both positions; equal positions mean there is
     * nothing to animate. Both slots must hold views, or the !! throws.
     */
    private fun animateSelectionChangeFromClick() {

        if (selectedItemPosition == previousSelectedPosition) {
            return
        }

        val activeItem = itemViews!![selectedItemPosition]
        activeItem!!.startSelectedAnimation()

        val notActiveItem = itemViews!![previousSelectedPosition]
        notActiveItem!!.startUnselectedAnimation()
    }

    /**
     * Recreates every item view from the menu. Hidden items are skipped without a view, so after
     * one, child indices run behind menu positions while itemViews stays indexed by position.
     */
    fun buildMenuItems() {
        val menuSize = menu!!.size()

        if (0 != menuSize) {
            removeAllViews()
        }
        if (menuSize == 0) {
            selectedItemId = 0
            selectedItemPosition = 0
            itemViews = null
            return
        }

        itemsPending = true
        itemViews = arrayOfNulls(menuSize)
        for (i in 0 until menuSize) {
            val item = menu!!.getItem(i) as MenuItemImpl
            if (!item.isVisible) {
                continue
            }
            // Positions at or beyond the maximum count are never shown, which keeps the child
            // count within mTempChildWidths.
            if (i >= BottomNavigationMenu.getMaxItemCount()) {
                break
            }

            val itemView: BottomNavigationItemView
            // Only the position equal to enlargeItemIndex gets the enlarged view.
            if (i < 0 || i != enlargeItemIndex) {
                itemView = newItem
            } else {
                itemView = newEnlargeItem
            }
            itemViews?.set(i, itemView)
            itemView.setIconTintList(iconTintList)
            itemView.setTextColor(itemTextColor)
            itemView.setTextSize(itemTextSize)
            itemView.setItemBackground(itemBackgroundRes)
            itemView.initialize(item, 0)
            itemView.setItemPosition(i)
            itemView.setOnClickListener(mOnClickListener)
            // Tips stored by showTipText survive the rebuild through tipsMap.
            val tipInfo = tipsMap.get(item.itemId)
            if (tipInfo != null) {
                itemView.setTips(tipInfo.tip, tipInfo.tipType)
            }

            addView(itemView)
        }
        // Example: selected position 4 and a menu shrunk to 3 items gives position 2, whose menu
        // item is then checked.
        selectedItemPosition = selectedItemPosition.coerceAtMost(menu!!.size() - 1)

        val item = menu!!.getItem(selectedItemPosition)
        item.setChecked(true)
    }

    open fun createEnlargeItemView(): BottomNavigationItemView {
        return BottomNavigationItemView(context)
    }

    open fun createItemView(): BottomNavigationItemView {
        return BottomNavigationItemView(context)
    }

    override fun initialize(menu: MenuBuilder?) {
        this.menu = menu
    }

    override fun getWindowAnimations(): Int {
        return 0
    }

    fun showTip(tips: Int, tipsType: Int) {
        // Numeric tips are shown as their decimal text.
        showTipText(tips.toString(), tipsType)
    }

    /**
     * Applies the tip only to the currently selected position, storing it by item id and updating
     * that view; any exception, such as a null view slot, is swallowed.
     */
    fun showTipText(tips: String, tipsType: Int) {
        try {
            val size = menu!!.size()
            for (i in 0 until size) {
                val position = i
                if (position == selectedItemPosition) {
                    val item = menu!!.getItem(position)
                    if (item != null) {
                        //use size not itemViews.size.
                        setItemTip(item, tips, tipsType)
                        itemViews!![position]!!.setTips(tips, tipsType)
                        break
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The animator is created once and reused; each call restarts alpha from 0.3 to 1 linearly
     * over ANIMATION_DURATION.
     */
    fun startFadeAnimation() {
        if (alphaAnimator == null) {
            alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, dimmedAlpha, opaqueAlpha)!!
                .apply {
                    interpolator = LinearInterpolator()
                    duration = ANIMATION_DURATION
                }
        }

        alphaAnimator!!.start()
    }

    /**
     * Looks up the menu position for the id; an id not in the menu leaves the selection unchanged.
     */
    fun setSelectedItem(itemId: Int) {
        val size = menu!!.size()
        for (i in 0 until size) {
            val item = menu!!.getItem(i)
            if (itemId == item.itemId) {
                selectedItemId = itemId
                selectedItemPosition = i
                item.setChecked(true)
                break
            }
        }
    }

    /**
     * Children take their measured width and the full height, placed from the left edge, or
     * mirrored from the right edge in RTL. Example: width 300 with three 100-wide children puts
     * the first at 200–300 in RTL.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val count = childCount
        val width = right - left
        val height = bottom - top
        var used = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            if (isLayoutRtl) {
                child.layout(width - used - child.measuredWidth, 0, width - used, height)
            } else {
                child.layout(used, 0, child.measuredWidth + used, height)
            }
            used += child.measuredWidth
        }
    }

    /**
     * Example: width 1000, itemPadding 20, three children gives 960 to share, 320 each; the first
     * and last get 340 with the padding added, totalling 1000. With 961 the one leftover pixel
     * goes to the first child.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec) - itemPadding * 2

        val count = childCount

        val heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
        // Divide the width by zero may cause crashing.
        val divisor = if (count == 0) 1 else count
        val quotient = widthSpecSize / divisor
        var remainder = widthSpecSize - quotient * count

        for (i in 0 until count) {
            mTempChildWidths[i] = quotient
            if (remainder > 0) {
                remainder--
                mTempChildWidths[i]++
            }
        }

        var active = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // A lone child carries padding on both sides and is widened by both.
            if (count == 1) {
                child.setPadding(itemPadding, 0, itemPadding, 0)
                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        mTempChildWidths[i] + itemPadding * 2,
                        MeasureSpec.EXACTLY
                    ), heightSpec
                )
            } else if (i == 0) {
                // The first child takes padding only on its start side: left in LTR, right in RTL.
                child.setPadding(
                    if (isLayoutRtl) 0 else itemPadding, 0,
                    if (isLayoutRtl) itemPadding else 0, 0
                )
                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        mTempChildWidths[i] + itemPadding,
                        MeasureSpec.EXACTLY
                    ), heightSpec
                )

            } else if (i == count - 1) {
                child.setPadding(
                    if (isLayoutRtl) itemPadding else 0, 0,
                    if (isLayoutRtl) 0 else itemPadding, 0
                )
                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        mTempChildWidths[i] + itemPadding,
                        MeasureSpec.EXACTLY
                    ), heightSpec
                )
            } else {
                child.setPadding(0, 0, 0, 0)
                child.measure(
                    MeasureSpec.makeMeasureSpec(mTempChildWidths[i], MeasureSpec.EXACTLY),
                    heightSpec
                )
            }
            // Records the measured width in the layout params.
            val params = child.layoutParams
            params.width = child.measuredWidth
            active += child.measuredWidth
        }
        // The measured width is the sum of the children's widths and the height is itemHeight.
        setMeasuredDimension(
            View.resolveSizeAndState(
                active,
                MeasureSpec.makeMeasureSpec(active, MeasureSpec.EXACTLY), 0
            ),
            View.resolveSizeAndState(itemHeight, heightSpec, 0)
        )

    }

    /**
     * A menu size that differs from itemViews, including a null itemViews, triggers a full
     * rebuild. Otherwise the last checked item becomes the selection.
     */
    open fun updateMenuItems() {
        val menuSize: Int = menu!!.size()

        if (menuSize != itemViews?.size) {
            buildMenuItems()
            return
        }
        val previousSelectedId = selectedItemId
        for (i in 0 until menuSize) {
            val item = menu!!.getItem(i)
            if (item.isChecked) {
                selectedItemId = item.itemId
                selectedItemPosition = i
            }
        }
        if (itemsPending && itemViews!![selectedItemPosition] != null && menuSize > selectedItemPosition) {
            // Presenter updates are suspended around initialize, so setPresenter must have been
            // called before this runs.
            presenter!!.setUpdateSuspended(true)
            itemViews!![selectedItemPosition]!!.initialize(
                menu!!.getItem(selectedItemPosition) as MenuItemImpl,
                0
            )
            presenter!!.setUpdateSuspended(false)
            itemsPending = false
            return
        }
        if (previousSelectedId != selectedItemId && Build.VERSION.SDK_INT >= 19) {
        }
        // Re-initializes every existing view from its menu item, skipping null slots.
        for (i in 0 until menuSize) {
            if (itemViews!![i] != null) {
                presenter!!.setUpdateSuspended(true)
                itemViews!![i]!!.initialize(menu!!.getItem(i) as MenuItemImpl, 0)
                presenter!!.setUpdateSuspended(false)
            }
        }
    }

    /**
     * Records the old position, then finds the item's position by id; if the id is not found the
     * position stays put, so the click animation does nothing.
     */
    fun selectItem(item: MenuItem?) {
        if (item == null) return
        previousSelectedPosition = selectedItemPosition
        for (i in 0 until menu!!.size()) {
            val childItem = menu!!.getItem(i)
            if (childItem.itemId == item.itemId) {
                selectedItemPosition = i
                break
            }
        }
    }

    /**
     * Used as the exact child height spec in the next onMeasure.
     */
    open fun setItemHeight(defaultHeight: Int) {
        itemHeight = defaultHeight
    }

    /**
     * Same pattern as the other style setters: kept for later builds and pushed to existing views.
     */
    fun setItemTextSize(size: Int) {
        itemTextSize = size
        if (itemViews == null) {
            return
        }
        for (item in itemViews!!) {
            item?.setTextSize(size)
        }
    }

    fun setNeedTextAnim(needTextAnim: Boolean) {
        this.needTextAnim = needTextAnim
    }

    fun setPresenter(presenter: NavigationPresenter) {
        this.presenter = presenter
    }

}
