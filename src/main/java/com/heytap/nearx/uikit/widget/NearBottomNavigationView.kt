/*
 * A FrameLayout that hosts a bottom navigation menu. At construction it reads styled attributes,
 * picks a tool, tab or enlarge menu view from an integer type, links a NavigationPresenter between
 * a BottomNavigationMenu and that view, and may inflate a menu resource. Item clicks pass from the
 * MenuBuilder into menuCallback, which either reports a reselection or selects the item in the
 * view and asks the selection listener. Two alpha animators fade the whole view in or out and
 * report their end through AnimatorListener. Presenter state is saved into a Bundle inside
 * SavedState and later restored into the menu.
 */
package com.heytap.nearx.uikit.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.customview.view.AbsSavedState
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.DrawerFactory
import com.heytap.nearx.uikit.internal.widget.theme.NavigationThemeHelper
import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenu
import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenuView
import com.heytap.nearx.uikit.internal.widget.navigation.EnlargeNavigationMenuView
import com.heytap.nearx.uikit.internal.widget.navigation.NavigationPresenter
import com.heytap.nearx.uikit.internal.widget.navigation.TabNavigationMenuView
import com.heytap.nearx.uikit.internal.widget.navigation.ToolNavigationMenuView
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

class NearBottomNavigationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.NearBottomNavigationViewStyle) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Start and end alpha values for the fades. The animators take copies of these floats in
     * initAnimators, so later changes to hiddenAlpha do not reach animators that already exist.
     */
    private var hiddenAlpha = 0.0f

    private val shownAlpha = 1.0f

    /**
     * Built once in initAnimators at the end of init. setAnimationType starts them with !!, so
     * they must be non-null by then.
     */
    private var enterAnimator: Animator? = null

    private var exitAnimator: Animator? = null

    /**
     * Connects navigationMenu and menuView. In init it is given the view and labelMode as its menu
     * id, then attached to the menu, and only then initialized with it.
     */
    private val presenter = NavigationPresenter()

    /**
     * The cast throws ClassCastException if the factory returns any other helper type.
     */
    private val themeHelper = DrawerFactory.getNavigationThemeHelper() as NavigationThemeHelper

    private val navigationMenu: MenuBuilder

    /**
     * 获取navigationMenu.
     *
     * @return the [Menu] instance associated with this bottom navigation.
     */
    val menu: Menu
        get() = navigationMenu

    /**
     * 获取navigationMenuView.
     *
     * @return the [BottomNavigationMenuView] instance associated with this bottom navigation.
     */
    private val menuView: BottomNavigationMenuView

    /**
     * A null listener means none is registered. menuCallback checks both listeners on every item
     * action.
     */
    private var onItemSelectedListener: OnNavigationItemSelectedListener? = null

    private var onItemReselectedListener: OnNavigationItemReselectedListener? = null

    private var animatorListener: AnimatorListener? = null

    /**
     * Lazy, so the inflater is first created by inflateMenu, which can already run inside init
     * when nxMenu is set.
     */
    private val menuInflater: MenuInflater by lazy { SupportMenuInflater(context) }

    private val menuCallback: MenuBuilder.Callback

    init {
        setWillNotDraw(false)
        // Defaults come from the defStyleAttr theme attribute. The array must be recycled after
        // the last read, which happens before menuCallback is built.
        val a = context.obtainStyledAttributes(attrs, R.styleable.NearBottomNavigationView,
                defStyleAttr, 0)
        // 0 gives a tool view, 1 a tab view and any other value an enlarge view. Without the
        // attribute the companion's defaultNavigationType is used, which is 1 (tab) unless it has
        // been changed.
        val navigationType = a.getInt(R.styleable.NearBottomNavigationView_nxNavigationType, defaultNavigationType)
        // getDimension returns a float and toInt truncates it, so 6.7px becomes 6.
        val textIconSpace = a.getDimension(R.styleable.NearBottomNavigationView_nxNavigationIconTextSpace, themeHelper.getImageTextPadding(context)).toInt()

        navigationMenu = BottomNavigationMenu(context)
        // 0: tool, 1: tab, otherwise enlarge
        menuView = when (navigationType) {
            0 -> ToolNavigationMenuView(context)
            1 -> TabNavigationMenuView(context)
            else -> EnlargeNavigationMenuView(context)
        }

        // Only the tab view receives the icon-text spacing. For the other types textIconSpace is
        // read but not applied.
        if (menuView is TabNavigationMenuView) {
            menuView.setNavigationIconTextSpace(textIconSpace)
        }

        // The same params object is passed again to addView when the menu view is attached.
        val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        menuView.layoutParams = params

        presenter.setMenuView(menuView)
        presenter.setMenuId(labelMode)
        menuView.setPresenter(presenter)
        navigationMenu.addMenuPresenter(presenter)
        presenter.initForMenu(getContext(), navigationMenu)

        setClipChildren(false)
        setClipToPadding(false)

        // An explicit nxIconColor overrides the theme default. Otherwise themeHelper sets the icon
        // colors.
        if (a.hasValue(R.styleable.NearBottomNavigationView_nxIconColor)) {
            menuView.iconTintList = (a.getColorStateList(R.styleable.NearBottomNavigationView_nxIconColor))
        } else {
            themeHelper.initIconColor(menuView)
        }

        if (a.hasValue(R.styleable.NearBottomNavigationView_nxTextColor)) {
            menuView.itemTextColor = (a.getColorStateList(R.styleable.NearBottomNavigationView_nxTextColor))
        } else {
            themeHelper.initTextColor(menuView)
        }

        // Type 0 (tool) uses its own item height dimen. Tab and enlarge share the other one.
        val itemHeight = if (navigationType == 0) {
            resources.getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_item_height)
        } else {
            resources.getDimensionPixelSize(R.dimen.NXcolor_navigation_item_height)
        }

        val tipTextSize = resources.getDimensionPixelSize(R.dimen.NXcolor_navigation_tip_text_size)
        // When nxTextSize is absent, the item text size falls back to the tip text size dimen.
        val textSize = a.getDimensionPixelSize(R.styleable.NearBottomNavigationView_nxTextSize, tipTextSize)
        val fontScale = resources.configuration.fontScale

        // Only the tool type has a default item background. For the other types 0 stands for no
        // resource.
        val defaultItemBg = if (navigationType == 0) {
            R.drawable.nx_color_bottom_tool_navigation_item_bg
        } else {
            0
        }

        val itemBg = a.getResourceId(R.styleable.NearBottomNavigationView_nxBackground, defaultItemBg)

        // Tip type and number are applied by showTip only when a menu is inflated from nxMenu.
        // Otherwise they are ignored.
        val tipsType = a.getInteger(R.styleable.NearBottomNavigationView_nxTipsType, -1)
        val tipsNumber = a.getInteger(R.styleable.NearBottomNavigationView_nxTipsNumber, 0)

        menuView.setItemTextSize(textSize)
        menuView.setItemHeight(itemHeight)
        // nxBackground reaches the items only for the tool type. For tab and enlarge it has no
        // effect.
        if (navigationType == 0) {
            menuView.itemBackgroundRes = itemBg
        }

        if (a.hasValue(R.styleable.NearBottomNavigationView_nxMenu)) {
            val menuRedId = a.getResourceId(R.styleable.NearBottomNavigationView_nxMenu, 0)
            // The menu is filled here, before menuCallback is built and set on the menu.
            inflateMenu(menuRedId)
            menuView.showTip(tipsNumber, tipsType)
        }

        // With the attribute missing, 0 is passed to setBackgroundResource, which leaves the view
        // without a background. For example, type 0 with nxToolNavigationViewBg set gets that
        // drawable, while type 1 would use nxTabNavigationViewBg instead.
        val defaultNavigationBg = 0
        val toolNavigationViewBg = a.getResourceId(R.styleable.NearBottomNavigationView_nxToolNavigationViewBg, defaultNavigationBg)
        val tabNavigationViewBg = a.getResourceId(R.styleable.NearBottomNavigationView_nxTabNavigationViewBg, defaultNavigationBg)
        if (background == null) {
            if (navigationType == 0) {
                setBackgroundResource(toolNavigationViewBg)
            } else {
                setBackgroundResource(tabNavigationViewBg)
            }
            // The shadow view is added only when no background came from XML or the style. It is
            // added before menuView, so FrameLayout draws it beneath the menu.
            addShadowView(context)
        }

        a.recycle()
        // A reselection is reported only when a reselect listener exists and the item is already
        // selected; the callback then returns true and the view does not change. Otherwise the
        // view selects the item, and the callback returns true only if a selection listener exists
        // and returns false. With no listeners it returns false.
        menuCallback = object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                if (onItemReselectedListener != null && item.itemId == selectedItemId) {
                    onItemReselectedListener!!.onNavigationItemReselected(item)
                    return true
                }
                menuView.selectItem(item)
                // consumed when the listener rejects the selection
                return onItemSelectedListener != null && !onItemSelectedListener!!.onNavigationItemSelected(item)
            }

            override fun onMenuModeChange(menu: MenuBuilder) {
            }
        }
        navigationMenu.setCallback(menuCallback)
        addView(menuView, params)
        initAnimators()
    }



    /**
     * The divider strip spans the full width, its height comes from a dimen, and its color is set
     * by themeHelper. With default gravity FrameLayout places it at the top-start.
     */
    private fun addShadowView(context: Context){
        val shadowView = ImageView(context)
        themeHelper.setDividerColor(shadowView)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.NXcolor_navigation_shadow_height))
        shadowView.layoutParams = layoutParams
        addView(shadowView)
    }

    /**
     * Both fades share the menu view's animation duration and a linear timing. Only the end events
     * reach animatorListener. On Android, cancelling an animator also calls onAnimationEnd, so a
     * cancelled fade still reports its end.
     */
    private fun initAnimators() {
        val duration = BottomNavigationMenuView.getAnimationDuration()

        enterAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, hiddenAlpha, shownAlpha).apply {
            interpolator = LinearInterpolator()
            setDuration(duration)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    animatorListener?.onAnimationEnterEnd()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }


        exitAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, shownAlpha, hiddenAlpha).apply {
            interpolator = LinearInterpolator()
            setDuration(duration)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    animatorListener?.onAnimationExitEnd()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
    }

    /**
     * Presenter updates are suspended while the old items are cleared and the new ones inflated,
     * then resumed with a single forced updateMenuView(true). The fade plays only when a non-empty
     * menu is being replaced.
     */
    fun inflateMenu(resId: Int) {
        presenter.setUpdateSuspended(true)
        if (navigationMenu.size() > 0) {
            navigationMenu.clear()
            menuView.startFadeAnimation()
        }
        menuInflater.inflate(resId, navigationMenu)
        presenter.setUpdateSuspended(false)
        presenter.updateMenuView(true)
    }

    /**
     * The background drawable resource of the navigation items.
     */
    @get:DrawableRes
    var itemBackgroundResource: Int
        get() = menuView.itemBackgroundRes
        set(@DrawableRes resId) { menuView.itemBackgroundRes = resId }

    /**
     * 设置navigationItem icon ColorStateList.
     *
     * @param icons 颜色列表.
     */
    var itemIconTintList: ColorStateList?
        get() = menuView.iconTintList
        set(icons) { menuView.iconTintList = icons }

    /**
     * 设置navigationItem text ColorStateList.
     *
     * @param textColors 颜色列表.
     */
    var itemTextColor: ColorStateList?
        get() = menuView.itemTextColor
        set(textColors) { menuView.itemTextColor = textColors }

    /**
     * @return the maximum number of items that can be shown in BottomNavigationView.
     */
    val maxItemCount: Int
        get() = BottomNavigationMenu.ItemCountConfig.getMaxItemCount()

    /**
     * 设置BottomNavigationView当前所选择的item id.
     *
     * @param itemId navigationItem item id
     */
    @get:IdRes
    var selectedItemId: Int
        get() = menuView.selectedItemId
        set(itemId) {
            // An unknown id does nothing. performItemAction goes through menuCallback: if a
            // selection listener returns true, or none is set, the callback returns false and the
            // item is checked. If the listener returns false, the callback returns true and the
            // check is skipped.
            val item = navigationMenu.findItem(itemId)
            if (item != null && !navigationMenu.performItemAction(item, presenter, 0)) {
                item.isChecked = true
            }
        }

    /**
     * A state this class did not create goes to super unchanged. Otherwise super gets the wrapped
     * superState, then the presenter states are restored from the bundle, which must be non-null.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        with(state.bundle!!) {
            navigationMenu.restorePresenterStates(this)
        }
    }

    /**
     * When super returns null, null is returned and no presenter state is saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        if (superState != null) {
            return SavedState(superState).also {
                val bundle = Bundle()
                navigationMenu.savePresenterStates(bundle)
                it.bundle = bundle
            }
        }
        return null
    }

    /**
     * 设置navigationView动画类型.
     *
     * @see animationTypeEnter
     *
     * @see animationTypeExit
     */
    fun setAnimationType(type: Int) {
        // Only the two companion constants start an animator. Any other value is ignored.
        when (type) {
            animationTypeEnter -> enterAnimator!!.start()
            animationTypeExit -> exitAnimator!!.start()
            else -> {
            }
        }
    }

    /**
     * 对navigation视图上index选定的item 进行大小变化
     * @param enlargeIndex the index of navigationItem
     */
    fun setEnlargeIndex(enlargeIndex: Int) {
        // Has an effect only for the enlarge type. The tool and tab views ignore the index.
        if (menuView is EnlargeNavigationMenuView) {
            (menuView as EnlargeNavigationMenuView).setEnlargeIndex(enlargeIndex)
            (menuView as EnlargeNavigationMenuView).enlargeItemIndex = enlargeIndex
        }
    }

    /**
     * 设置是否需要文字动画
     *
     * @param needTextAnim 是否需要文字动画
     */
    fun setNeedTextAnim(needTextAnim: Boolean) {
        menuView.setNeedTextAnim(needTextAnim)
    }

    /**
     * 注册navigation动画到监听器.
     *
     * @see AnimatorListener
     */
    fun setOnAnimatorListener(listener: AnimatorListener) {
        animatorListener = listener
    }

    /**
     * 注册一个回调方法.
     *
     * @param listener
     */
    fun setOnNavigationItemReselectedListener(listener: OnNavigationItemReselectedListener?) {
        onItemReselectedListener = listener
    }

    /**
     * 注册一个回调方法.
     *
     * @param listener
     */
    fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    /**
     * 暂停或恢复菜单视图的更新
     * @param isSuspended boolean
     */
    fun setUpdateSuspended(isSuspended: Boolean) {
        // inflateMenu always ends by clearing suspension, so calling it lifts a suspension set
        // here.
        presenter.setUpdateSuspended(isSuspended)
    }

    /**
     * The returned Boolean decides the check state: true lets the item be checked, false makes
     * menuCallback report the action as consumed.
     */
    interface OnNavigationItemSelectedListener {
        fun onNavigationItemSelected(item: MenuItem): Boolean
    }

    interface OnNavigationItemReselectedListener {
        fun onNavigationItemReselected(item: MenuItem)
    }

    interface AnimatorListener {
        fun onAnimationExitEnd()

        fun onAnimationEnterEnd()
    }

    /**
     * @hide
     */
    class SavedState : AbsSavedState {
        /**
         * Null until set by onSaveInstanceState or read from a parcel. onRestoreInstanceState
         * requires it to be non-null.
         */
        var bundle: Bundle? = null

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads the bundle with SavedState's own class loader, after super has read its state.
         */
        constructor(source: Parcel) : super(source) {
            bundle = source.readBundle(SavedState::class.java.classLoader)
        }

        /**
         * readFromParcel also uses SavedState's class loader for the bundle, not the loader passed
         * to this constructor.
         */
        constructor(source: Parcel, loader: ClassLoader) : super(source, loader) {
            readFromParcel(source, loader)
        }

        private fun readFromParcel(source: Parcel, loader: ClassLoader) {
            bundle = source.readBundle(SavedState::class.java.classLoader)
        }

        /**
         * Writes super's state and then the bundle, the same order the parcel constructors read
         * them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeBundle(bundle)
        }

        companion object {
            /**
             * Interface that Creates instances of the [Parcelable]
             * and [Array] of the [Parcelable].
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(source, loader)
                }

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * These values are var, so changing them affects views built afterwards. defaultNavigationType
     * and labelMode are read in init, and setAnimationType compares against the animation type
     * values each time it is called.
     */
    companion object {
        /**
         * 动画类型: 导航进入.
         */
        var animationTypeEnter = 1

        /**
         * 动画类型: 导航退出.
         */
        var animationTypeExit = 2

        /**
         * 标签类型.
         */
        var labelMode = 3

        /**
         * 默认的导航类型
         */
        var defaultNavigationType = 1

    }
}
