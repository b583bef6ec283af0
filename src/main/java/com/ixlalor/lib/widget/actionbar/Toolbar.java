/*
 * Measures and lays out a toolbar row in place of the platform toolbar's own passes. It places the
 * navigation button, collapse button, menu, expanded action view, logo and title/subtitle first,
 * then user children grouped by horizontal gravity. LayoutParams.viewType separates user children
 * (0) from views added through addSystemView (1) and from the collapse button and expanded action
 * view (2), so each group is measured, detached and restored by its own rules.
 * ExpandedActionMenuPresenter, registered on the menu, swaps the bar's content for a menu item's
 * action view and puts it back on collapse. A top offset, plus the status bar height when the
 * gesture button mode is on, is added above every child in both measure and layout. A collapsible
 * toolbar with no sized visible child measures to zero height and adds collapse entries to its
 * drawable state.
 */
package com.ixlalor.lib.widget.actionbar;

import android.animation.AnimatorInflater;
import android.app.ActionBar;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.CollapsibleActionView;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlalor.commonctrl.R;
import com.ixlalor.lib.menu.ActionMenuPresenter;
import com.ixlalor.lib.menu.ActionMenuView;
import com.ixlalor.lib.menu.MenuBuilder;
import com.ixlalor.lib.menu.MenuItemImpl;
import com.ixlalor.lib.menu.MenuPresenter;
import com.ixlalor.lib.menu.MenuView;
import com.ixlalor.lib.menu.SubMenuBuilder;
import com.ixlalor.lib.widget.util.RtlUtils;
import com.ixlalor.support.annotation.DisplayUtils;
import com.ixlalor.support.annotation.TransparentGestureAnnotation;

import java.util.ArrayList;
import java.util.List;

public class Toolbar extends android.widget.Toolbar {
    /**
     * Dimension resource id assigned in the static block; the constructor reads the dimension
     * through it.
     */
    private static final int actionMenuIconSize;
    /**
     * One-element attribute array whose single entry is the theme attribute that resolveLineColor
     * looks up for the divider color.
     */
    private static final int[] lineColorAttrs;
    /**
     * Presenter from the last setMenu call, kept so that it can be removed from the old menu when
     * another menu is installed.
     */
    private ActionMenuPresenter outerPresenter;
    /**
     * Created on demand by ensureMenuView and added at the end side as a system view; null until a
     * menu, overflow icon or menu call needs it.
     */
    private ActionMenuView menuView;
    /**
     * Created by setTitle on the first non-empty title; removed from the bar, but kept, when the
     * title becomes empty.
     */
    private TextView titleView;
    private TextView subtitleView;
    private ImageButton navButton;
    private ImageView logoView;
    /**
     * When true, an empty layout measures to zero height and onCreateDrawableState adds the
     * collapsible and collapsed entries.
     */
    private boolean collapsible;
    /**
     * Created by ensureCollapseButton and attached only while an action view is expanded; clicking
     * it collapses that view.
     */
    private ImageButton collapseButton;
    /**
     * Holds the absolute and relative content insets and resolves start/end against RTL; the
     * constructor always creates it.
     */
    private ContentInsetsHelper insetsHelper;

    /**
     * Current collapsed flag; it only changes through setCollapsedState, which does nothing unless
     * a line color was resolved.
     */
    private boolean collapsed;
    /**
     * Set by resolveLineColor only when the theme attribute points to a color resource that could
     * be loaded.
     */
    private boolean hasLineColor;
    /**
     * Color used to tint the divider layer of the background while collapsed.
     */
    private int lineColor;
    /**
     * Popup theme resource id; 0 means popups use the toolbar's own context.
     */
    private int popupTheme;
    /**
     * Context handed to menu presenters; either the view context or a theme wrapper built from
     * popupTheme.
     */
    private Context popupContext;
    /**
     * Lazily created presenter that tracks the expanded menu item; shared by ensureMenu and
     * setMenu.
     */
    private ExpandedActionMenuPresenter expandedPresenter;

    /**
     * Non-null only while a menu item's action view is expanded; addSystemView parks newly added
     * views instead of attaching them while it is set.
     */
    View expandedActionView;
    private CharSequence title;
    private CharSequence subtitle;
    private CharSequence collapseDescription;
    /**
     * Stored so that a menuView created later by ensureMenuView still receives the callbacks.
     */
    private MenuPresenter.Callback menuPresenterCallback;
    private MenuBuilder.Callback menuBuilderCallback;
    /**
     * Cached wrapper returned by getSupportWrap.
     */
    private SupportWrapper supportWrapper;
    /**
     * Listener that menuItemClickHelper forwards menu item clicks to.
     */
    private OnMenuItemClickListener menuItemClickListener;

    private int titleTextColor;
    private int subtitleTextColor;

    /**
     * Orientation seen last; onConfigurationChanged recomputes the bar height only when it
     * differs.
     */
    private int lastOrientation;

    private int titleTextAppearance;
    private int subtitleTextAppearance;
    private int navButtonStyle;
    /**
     * Only its vertical bits are combined with START or END for the navigation, collapse, menu and
     * expanded views.
     */
    private int buttonGravity;
    private int titleMarginBottom;
    private int titleMarginTop;
    private int titleMarginEnd;
    private int titleMarginStart;
    /**
     * Status bar height read in the constructor; added to the top offset whenever
     * transparentGestureEnabled is true.
     */
    private int statusBarHeight;
    /**
     * Target value that onMeasure assigns to topInset when topInsetAutoAdjust is set; reloaded
     * from resources on orientation change.
     */
    private int realPaddingBottom;
    /**
     * Height cap for the navigation, collapse and menu views; a negative value leaves their height
     * spec untouched.
     */
    private int maxButtonHeight;
    /**
     * Integer.MIN_VALUE means unset, in which case the getter falls back to the plain start inset.
     */
    private int contentInsetStartWithNavigation;
    /**
     * Integer.MIN_VALUE means unset, in which case the getter falls back to the plain end inset.
     */
    private int contentInsetEndWithActions;
    // Extra offset added above the children, recomputed in onMeasure when topInsetAutoAdjust is set
    private int topInset;

    /**
     * Initialised to true, then set at the end of the constructor to the inverse of
     * fitsSystemWindows.
     */
    private boolean topInsetAutoAdjust;
    /**
     * Toolbar gravity; its vertical part positions the title block and is the fallback for
     * children without their own vertical gravity.
     */
    private int gravity;
    /**
     * Scratch list reused by onLayout for each gravity group and cleared before onLayout returns.
     */
    private final ArrayList<View> tempViews;
    /**
     * Views taken out of the bar while an action view is expanded, in the order they were removed,
     * so they can be added back on collapse.
     */
    private final ArrayList<View> detachedViews;
    /**
     * Two-slot carry of unused margin, left in slot 0 and right in slot 1, passed through every
     * measure and layout helper so adjacent margins overlap instead of adding up.
     */
    private final int[] tempMargins;
    /**
     * Two-slot buffer reused by onCreateDrawableState for the collapsible and collapsed entries.
     */
    private final int[] collapseStateArray;
    /**
     * Forwards menu view item clicks to menuItemClickListener and reports false when no listener
     * is set.
     */
    private final ActionMenuView.OnMenuItemClickHelper menuItemClickHelper;
    /**
     * Shows the overflow menu; posted by postShowOverflowMenu and removed on detach.
     */
    private final Runnable showOverflowRunnable;

    /**
     * Recomputed at every measure from shouldUseTransparentGestureButton; when true the status bar
     * height is added above the content.
     */
    private boolean transparentGestureEnabled;
    /**
     * Height recorded at the first measure in gesture button mode; later measures never report a
     * smaller height.
     */
    private int transparentGestureHeight;
    /**
     * Ensures the status bar height is added to the measured height only once.
     */
    private boolean transparentGestureInitialized;
    /**
     * Set when the toolbar's super handler declined an ACTION_DOWN, so the rest of that gesture
     * skips super.
     */
    private boolean touchInterrupted;
    /**
     * Drawable for the collapse button, read from the style in the constructor.
     */
    private Drawable collapseIcon;

    public Toolbar(final Context context) {
        this(context, null);
    }

    /**
     * Places the view with its left edge at cursor n and returns the new cursor past the view and
     * its right margin. The left margin is reduced by the carry in array[0]: a leftMargin of 8
     * against a carry of 12 shifts the view by 0 and leaves a carry of 4, while a leftMargin of 20
     * against the same carry shifts by 8 and clears it. The top comes from computeChildTop using
     * alignment height n2.
     */
    private int layoutLeft(final View view, int n, final int[] array, final int n2) {
        final LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        final int n3 = layoutParams.leftMargin - array[0];
        n += Math.max(0, n3);
        array[0] = Math.max(0, -n3);
        final int computeChildTop = this.computeChildTop(view, n2);
        final int measuredWidth = view.getMeasuredWidth();
        view.layout(n, computeChildTop, n + measuredWidth, view.getMeasuredHeight() + computeChildTop);
        return n + (measuredWidth + layoutParams.rightMargin);
    }

    /**
     * Mirror of layoutLeft for the end side. It moves cursor n leftwards by the right margin minus
     * the carry in array[1], lays the view out ending at that cursor and returns the cursor moved
     * past the view and its left margin.
     */
    private int layoutRight(final View view, int n, final int[] array, final int n2) {
        final LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        final int n3 = layoutParams.rightMargin - array[1];
        n -= Math.max(0, n3);
        array[1] = Math.max(0, -n3);
        final int computeChildTop = this.computeChildTop(view, n2);
        final int measuredWidth = view.getMeasuredWidth();
        view.layout(n - measuredWidth, computeChildTop, n, view.getMeasuredHeight() + computeChildTop);
        return n - (measuredWidth + layoutParams.leftMargin);
    }

    /**
     * Measures a child with the collapsing-margin rule on both sides and returns its measured
     * width plus the margins that actually took space. The width spec removes the horizontal
     * padding, those margins and the n4 width already used. The height spec removes the padding,
     * topInset, the status bar height in gesture button mode, the child's vertical margins and the
     * extra n3.
     */
    private int measureChildWithMargins(final View view, final int n, final int n4, final int n2, final int n3, final int[] array) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        final int n5 = layoutParams.leftMargin - array[0];
        final int n6 = layoutParams.rightMargin - array[1];
        final int margins = Math.max(0, n5) + Math.max(0, n6);
        array[0] = Math.max(0, -n5);
        array[1] = Math.max(0, -n6);
        view.measure(getChildMeasureSpec(n, this.getPaddingLeft() + this.getPaddingRight() + margins + n4, layoutParams.width), getChildMeasureSpec(n2, this.getPaddingTop() + this.topInset + (this.transparentGestureEnabled ? this.statusBarHeight : 0) + this.getPaddingBottom() + layoutParams.topMargin + layoutParams.bottomMargin + n3, layoutParams.height));
        return view.getMeasuredWidth() + margins;
    }

    /**
     * Measures a child with no width carry, then forces an exact height capped at n5 unless the
     * parent spec is already exact or n5 is negative. An AT_MOST 200 spec with n5 of 96 becomes
     * EXACTLY 96. An UNSPECIFIED spec becomes EXACTLY n5. An n5 of -1 keeps the spec as computed.
     */
    private void measureChildLimited(final View view, final int n, final int n2, final int n3, final int n4, final int n5) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        final int childWidthSpec = getChildMeasureSpec(n, this.getPaddingLeft() + this.getPaddingRight() + layoutParams.leftMargin + layoutParams.rightMargin + n2, layoutParams.width);
        int childHeightSpec = getChildMeasureSpec(n3, this.getPaddingTop() + this.topInset + (this.transparentGestureEnabled ? this.statusBarHeight : 0) + this.getPaddingBottom() + layoutParams.topMargin + layoutParams.bottomMargin + n4, layoutParams.height);
        final int mode = View.MeasureSpec.getMode(childHeightSpec);
        if (mode != View.MeasureSpec.EXACTLY && n5 >= 0) {
            int makeMeasureSpec;
            if (mode != View.MeasureSpec.UNSPECIFIED) {
                makeMeasureSpec = Math.min(View.MeasureSpec.getSize(childHeightSpec), n5);
            }
            else {
                makeMeasureSpec = n5;
            }
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(makeMeasureSpec, View.MeasureSpec.EXACTLY);
        }
        view.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Variant of measureChildWithMargins for a collapsible action view. Instead of the child's own
     * width setting, it passes as requested size the toolbar's current measured width minus
     * everything already used, plus the absolute leftover of the right margin. This makes the view
     * take the remaining row width. It returns measured width plus effective margins.
     */
    private int measureCollapsibleChild(final View view, final int n, final int widthUsed, final int n2, final int n3, final int[] array) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        final int n4 = layoutParams.leftMargin - array[0];
        final int n5 = layoutParams.rightMargin - array[1];
        final int margins = Math.max(0, n4) + Math.max(0, n5);
        array[0] = Math.max(0, -n4);
        array[1] = Math.max(0, -n5);
        final int totalUsed = this.getPaddingLeft() + this.getPaddingRight() + margins + widthUsed;
        view.measure(getChildMeasureSpec(n, totalUsed, this.getMeasuredWidth() - totalUsed + Math.abs(n5)), getChildMeasureSpec(n2, this.getPaddingTop() + this.topInset + (this.transparentGestureEnabled ? this.statusBarHeight : 0) + this.getPaddingBottom() + layoutParams.topMargin + layoutParams.bottomMargin + n3, layoutParams.height));
        return view.getMeasuredWidth() + margins;
    }

    /**
     * Removes any pending post first, so repeated calls before the next frame show the overflow
     * menu only once.
     */
    private void postShowOverflowMenu() {
        this.removeCallbacks(this.showOverflowRunnable);
        this.post(this.showOverflowRunnable);
    }

    /**
     * True only for a collapsible toolbar in which no visible child has a positive measured width
     * and height. onMeasure calls it after measuring the children and sets the toolbar height to
     * zero when it is true.
     */
    private boolean isEmptyLayout() {
        if (!this.collapsible) {
            return false;
        }
        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);
            if (this.isVisibleChild(child) && child.getMeasuredWidth() > 0 && child.getMeasuredHeight() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null-safe; a view parked in detachedViews or never added has another parent and counts as
     * not visible, so layout skips it.
     */
    private boolean isVisibleChild(final View view) {
        return view != null && view.getParent() == this && view.getVisibility() != View.GONE;
    }

    /**
     * Both conditions must hold: the display uses gesture navigation, and the runtime class of the
     * view's context carries the annotation with transparentGestureButton set. A wrapper context
     * is looked up by its own class, not by the class of the context it wraps.
     */
    private boolean shouldUseTransparentGestureButton() {
        final boolean b = DisplayUtils.isGestureNavigation(this.getContext());
        final TransparentGestureAnnotation transparentGestureAnnotation = this.getContext().getClass().getAnnotation(TransparentGestureAnnotation.class);
        final boolean b2 = transparentGestureAnnotation != null && transparentGestureAnnotation.transparentGestureButton();
        return b && b2;
    }

    /**
     * Fills list with visible user children (viewType 0) whose resolved horizontal gravity equals
     * the absolute form of n. In RTL the children are scanned from last to first, so the list
     * order follows the reading direction used by onLayout.
     */
    private void collectViewsForGravity(final List<View> list, final int n) {
        int layoutDirection;
        if (this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            layoutDirection = 1;
        }
        else {
            layoutDirection = 0;
        }
        final int childCount = this.getChildCount();
        // The requested gravity is turned absolute with the same layout direction used in
        // resolveGravityHorizontal, so START and END children compare against LEFT and RIGHT
        // correctly.
        final int absoluteGravity = Gravity.getAbsoluteGravity(n, this.getLayoutDirection());
        list.clear();
        if (layoutDirection != 0) {
            for (int i = childCount - 1; i >= 0; --i) {
                final View child = this.getChildAt(i);
                final LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                if (layoutParams.viewType == 0 && this.isVisibleChild(child) && this.resolveGravityHorizontal(layoutParams.gravity) == absoluteGravity) {
                    list.add(child);
                }
            }
        }
        else {
            for (int i = 0; i < childCount; ++i) {
                final View child2 = this.getChildAt(i);
                final LayoutParams layoutParams2 = (LayoutParams) child2.getLayoutParams();
                if (layoutParams2.viewType == 0 && this.isVisibleChild(child2) && this.resolveGravityHorizontal(layoutParams2.gravity) == absoluteGravity) {
                    list.add(child2);
                }
            }
        }
    }

    /**
     * Tags the view as a system view (viewType 1), converting or creating its layout params as
     * needed. When b is true and an action view is expanded, the view gets its params but is
     * parked in detachedViews rather than attached, so it reappears when restoreDetachedViews runs
     * on collapse.
     */
    private void addSystemView(final View view, final boolean b) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        LayoutParams generateDefaultLayoutParams;
        if (layoutParams == null) {
            generateDefaultLayoutParams = this.generateDefaultLayoutParams();
        }
        else if (!this.checkLayoutParams(layoutParams)) {
            generateDefaultLayoutParams = this.generateLayoutParams(layoutParams);
        }
        else {
            generateDefaultLayoutParams = (LayoutParams) layoutParams;
        }
        generateDefaultLayoutParams.viewType = 1;
        if (b && this.expandedActionView != null) {
            view.setLayoutParams((ViewGroup.LayoutParams) generateDefaultLayoutParams);
            this.detachedViews.add(view);
            return;
        }
        this.addView(view, (ViewGroup.LayoutParams) generateDefaultLayoutParams);
    }

    /**
     * A new inflater is built on each call from the view context.
     */
    private MenuInflater getMenuInflater() {
        return new MenuInflater(this.getContext());
    }

    /**
     * Builds the collapse button once, with viewType 2 so detachNonMenuViews leaves it in place
     * and start-side gravity keeping only the vertical part of buttonGravity. It is not attached
     * here; expandItemActionView adds it.
     */
    private void ensureCollapseButton() {
        if (this.collapseButton == null) {
            (this.collapseButton = new ImageButton(this.getContext(), null, 0, this.navButtonStyle)).setImageDrawable(this.collapseIcon);
            this.collapseButton.setContentDescription(this.collapseDescription);
            final LayoutParams generateDefaultLayoutParams = this.generateDefaultLayoutParams();
            generateDefaultLayoutParams.gravity = (Gravity.START | (this.buttonGravity & Gravity.VERTICAL_GRAVITY_MASK));
            generateDefaultLayoutParams.viewType = 2;
            this.collapseButton.setLayoutParams((ViewGroup.LayoutParams) generateDefaultLayoutParams);
            this.collapseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Toolbar.this.collapseActionView();
                }
            });
        }
    }

    /**
     * Lazily creates the inset holder used by all content inset getters and setters.
     */
    private void ensureInsetsHelper() {
        if (this.insetsHelper == null) {
            this.insetsHelper = new ContentInsetsHelper();
        }
    }

    private void ensureLogoView() {
        if (this.logoView == null) {
            this.logoView = new ImageView(this.getContext());
        }
    }

    /**
     * Makes sure the menu view exists and, when it holds no menu yet, takes the MenuBuilder
     * returned by getMenu and attaches the expanded-view presenter to it with popupContext.
     * Expanded action views are also made exclusive. getMenu, getOverflowIcon and setOverflowIcon
     * all go through here.
     */
    private void ensureMenu() {
        this.ensureMenuView();
        if (this.menuView.peekMenu() == null) {
            final MenuBuilder menuBuilder = (MenuBuilder) this.menuView.getMenu();
            if (this.expandedPresenter == null) {
                this.expandedPresenter = new ExpandedActionMenuPresenter();
            }
            this.menuView.setExpandedActionViewsExclusive(true);
            menuBuilder.addMenuPresenter(this.expandedPresenter, this.popupContext);
        }
    }

    /**
     * Creates the menu view once, wires popup theme, click helper and stored callbacks, gives it
     * end-side gravity and adds it as a system view. Passing false makes it attach even while an
     * action view is expanded.
     */
    private void ensureMenuView() {
        if (this.menuView == null) {
            (this.menuView = new ActionMenuView(this.getContext())).setToolbar(this);
            this.menuView.setPopupTheme(this.popupTheme);
            this.menuView.setOnMenuItemClickListener(this.menuItemClickHelper);
            this.menuView.setMenuCallbacks(this.menuPresenterCallback, this.menuBuilderCallback);
            final LayoutParams generateDefaultLayoutParams = this.generateDefaultLayoutParams();
            generateDefaultLayoutParams.gravity = (Gravity.END | (this.buttonGravity & Gravity.VERTICAL_GRAVITY_MASK));
            this.menuView.setLayoutParams((ViewGroup.LayoutParams) generateDefaultLayoutParams);
            this.addSystemView(this.menuView, false);
        }
    }

    /**
     * Creates the navigation button with start gravity but does not attach it; only
     * setNavigationIcon adds it to the bar.
     */
    private void ensureNavButton() {
        if (this.navButton == null) {
            this.navButton = new ImageButton(this.getContext(), null, 0, this.navButtonStyle);
            final LayoutParams generateDefaultLayoutParams = this.generateDefaultLayoutParams();
            generateDefaultLayoutParams.gravity = (Gravity.START | (this.buttonGravity & Gravity.VERTICAL_GRAVITY_MASK));
            this.navButton.setLayoutParams((ViewGroup.LayoutParams) generateDefaultLayoutParams);
        }
    }

    /**
     * Reduces a gravity to its absolute horizontal part and returns it when it is center, left or
     * right. Any other value, including no horizontal gravity, becomes the leading side: right in
     * RTL and left otherwise.
     */
    private int resolveGravityHorizontal(int n) {
        final int layoutDirection = this.getLayoutDirection();
        n = (Gravity.getAbsoluteGravity(n, layoutDirection) & 0x7);
        if (n != 0x1 && n != 3 && n != 5) {
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                n = 5;
            }
            else {
                n = 3;
            }
        }
        return n;
    }

    /**
     * Returns the top edge for a child. For TOP gravity it starts at padding plus topInset, plus
     * the status bar in gesture button mode, minus half the difference between the child height
     * and alignmentHeight. With alignmentHeight 56 and a 48 px child the offset is -4, so the
     * child sits 4 px lower. BOTTOM gravity aligns to the bottom padding and margin. Centering
     * ignores the alignment offset.
     */
    private int computeChildTop(final View view, final int alignmentHeight) {
        final LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        final int childHeight = view.getMeasuredHeight();
        int alignmentOffset;
        if (alignmentHeight > 0) {
            alignmentOffset = (childHeight - alignmentHeight) / 2;
        }
        else {
            alignmentOffset = 0;
        }
        switch (this.getVerticalGravity(layoutParams.gravity)) {
            case Gravity.TOP: {
                if (this.transparentGestureEnabled) {
                    return this.getPaddingTop() + this.topInset + this.statusBarHeight - alignmentOffset;
                }
                return this.getPaddingTop() + this.topInset - alignmentOffset;
            }
            case Gravity.BOTTOM: {
                return this.getHeight() - this.getPaddingBottom() - childHeight - layoutParams.bottomMargin - alignmentOffset;
            }
            default: {
                final int paddingTop = this.getPaddingTop() + this.topInset + (this.transparentGestureEnabled ? this.statusBarHeight : 0);
                final int paddingBottom = this.getPaddingBottom();
                final int height = this.getHeight();
                // Centre in the space below the top offset, then respect the margins: if the space
                // above is under topMargin it becomes topMargin; otherwise, when the space below
                // is under bottomMargin, the child is raised by the shortfall but never above the
                // offset.
                int spaceAbove = (height - paddingTop - paddingBottom - childHeight) / 2;
                if (spaceAbove < layoutParams.topMargin) {
                    spaceAbove = layoutParams.topMargin;
                }
                else {
                    final int spaceBelow = height - paddingBottom - childHeight - spaceAbove - paddingTop;
                    if (spaceBelow < layoutParams.bottomMargin) {
                        spaceAbove = Math.max(0, spaceAbove - (layoutParams.bottomMargin - spaceBelow));
                    }
                }
                return paddingTop + spaceAbove;
            }
        }
    }

    /**
     * A child without a valid vertical gravity inherits the toolbar's vertical gravity.
     */
    private int getVerticalGravity(final int n) {
        final int n2 = n & Gravity.VERTICAL_GRAVITY_MASK;
        if (n2 != Gravity.CENTER_VERTICAL && n2 != Gravity.TOP && n2 != Gravity.BOTTOM) {
            return this.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        }
        return n2;
    }

    /**
     * Uses the relative start and end margins, so the sum is the same in either layout direction.
     */
    private int getHorizontalMargins(final View view) {
        final MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
        return marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();
    }

    private int getVerticalMargins(final View view) {
        final MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
        return marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
    }

    /**
     * Computes the total width a group would take under the collapsing-margin rule, working on
     * local copies so the caller's carry array is not changed. onLayout uses it to size the
     * centered group before laying it out with the real carry.
     */
    private int measureViewsWidth(final List<View> list, final int[] array) {
        int n = array[0];
        int n2 = array[1];
        final int size = list.size();
        int n3 = 0;
        for (int i = 0; i < size; ++i) {
            final View view = list.get(i);
            final LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            final int n4 = layoutParams.leftMargin - n;
            final int n5 = layoutParams.rightMargin - n2;
            final int max = Math.max(0, n4);
            final int max2 = Math.max(0, n5);
            n = Math.max(0, -n4);
            n2 = Math.max(0, -n5);
            n3 += max + view.getMeasuredWidth() + max2;
        }
        return n3;
    }

    /**
     * True when the view is attached here or is parked in detachedViews, so setters neither add a
     * view twice nor forget a parked one.
     */
    private boolean isViewAddedToToolbar(final View view) {
        return this.detachedViews != null && (view.getParent() == this || this.detachedViews.contains(view));
    }

    /**
     * Reports whether any line of the title's text layout was truncated; false while no title view
     * or layout exists yet, such as before the first layout pass.
     */
    public boolean hasEllipsizedTitle() {
        if (this.titleView == null) {
            return false;
        }
        final Layout layout = this.titleView.getLayout();
        if (layout == null) {
            return false;
        }
        for (int lineCount = layout.getLineCount(), i = 0; i < lineCount; ++i) {
            if (layout.getEllipsisCount(i) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the children from last to first so removeViewAt indices stay valid. It removes every
     * child except the menu view and views of viewType 2, and records each one in detachedViews.
     */
    void detachNonMenuViews() {
        for (int i = this.getChildCount() - 1; i >= 0; --i) {
            final View child = this.getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).viewType != 2 && child != this.menuView) {
                this.removeViewAt(i);
                this.detachedViews.add(child);
            }
        }
    }

    /**
     * Returns false when no line color was resolved or the state does not change. Otherwise it
     * stores the state and, if the background is a LayerDrawable whose layer 1 has the divider id,
     * tints that layer with lineColor while collapsed or with a 0 color in SRC mode, which makes
     * it transparent. Drawable state is then refreshed and animations jumped to the end.
     */
    public boolean setCollapsedState(final boolean b) {
        if (!this.hasLineColor) {
            return false;
        }
        if (this.collapsed != b) {
            this.collapsed = b;
            final Drawable background = this.getBackground();
            if (background instanceof LayerDrawable) {
                final LayerDrawable layerDrawable = (LayerDrawable) background;
                final Drawable divider = layerDrawable.getDrawable(1);
                if (divider != null && layerDrawable.getId(1) == R.id.actionbar_divider) {
                    divider.setColorFilter(b ? this.lineColor : 0, PorterDuff.Mode.SRC);
                }
            }
            this.refreshDrawableState();
            this.jumpDrawablesToCurrentState();
            return true;
        }
        return false;
    }

    /**
     * Installs a menu and its presenter. It does nothing when both the menu and the menu view are
     * absent, or when the menu is already installed. Both presenters are taken off the previous
     * menu before being added to the new one. A null menu instead initialises both presenters
     * without a menu and refreshes their views. The presenter must be non-null because it is used
     * in both branches.
     */
    public void setMenu(final MenuBuilder menuBuilder, final ActionMenuPresenter actionMenuPresenter) {
        if (menuBuilder == null && this.menuView == null) {
            return;
        }
        this.ensureMenuView();
        final MenuBuilder peekMenu = this.menuView.peekMenu();
        if (peekMenu == menuBuilder) {
            return;
        }
        if (peekMenu != null) {
            peekMenu.removeMenuPresenter(this.outerPresenter);
            peekMenu.removeMenuPresenter((MenuPresenter) this.expandedPresenter);
        }
        if (this.expandedPresenter == null) {
            this.expandedPresenter = new ExpandedActionMenuPresenter();
        }
        actionMenuPresenter.setReserveOverflow(true);
        if (menuBuilder != null) {
            menuBuilder.addMenuPresenter(actionMenuPresenter, this.popupContext);
            menuBuilder.addMenuPresenter((MenuPresenter) this.expandedPresenter, this.popupContext);
        }
        else {
            actionMenuPresenter.initForMenu(this.popupContext, null);
            this.expandedPresenter.initForMenu(this.popupContext, null);
            actionMenuPresenter.updateMenuView(true);
            this.expandedPresenter.updateMenuView(true);
        }
        this.menuView.setPopupTheme(this.popupTheme);
        this.menuView.setPresenter(actionMenuPresenter);
        this.outerPresenter = actionMenuPresenter;
    }

    /**
     * Stored in fields as well, so that a menu view created later is wired the same way.
     */
    public void setMenuCallbacks(final MenuPresenter.Callback menuPresenterCallback, final MenuBuilder.Callback menuBuilderCallback) {
        this.menuPresenterCallback = menuPresenterCallback;
        this.menuBuilderCallback = menuBuilderCallback;
        if (this.menuView != null) {
            this.menuView.setMenuCallbacks(menuPresenterCallback, menuBuilderCallback);
        }
    }

    /**
     * Only this class's own LayoutParams are accepted, so any other type passes through
     * generateLayoutParams and gains a viewType.
     */
    @Override
    protected boolean checkLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        return super.checkLayoutParams(layoutParams) && layoutParams instanceof LayoutParams;
    }

    /**
     * Delegates to the expanded menu item, which in turn reaches
     * ExpandedActionMenuPresenter.collapseItemActionView; without an expanded item nothing
     * happens.
     */
    @Override
    public void collapseActionView() {
        MenuItemImpl expandedItem;
        if (this.expandedPresenter == null) {
            expandedItem = null;
        }
        else {
            expandedItem = this.expandedPresenter.expandedItem;
        }
        if (expandedItem != null) {
            expandedItem.collapseActionView();
        }
    }

    @Override
    public void dismissPopupMenus() {
        if (this.menuView != null) {
            this.menuView.dismissPopupMenus();
        }
    }

    /**
     * Any exception thrown while dispatching a generic motion event is swallowed and reported as
     * unhandled.
     */
    @Override
    public boolean dispatchGenericMotionEvent(final MotionEvent motionEvent) {
        try {
            return super.dispatchGenericMotionEvent(motionEvent);
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Re-adds parked views from the end of the list to the front. Because detachNonMenuViews
     * recorded them from last child to first, appending them this way restores their original
     * relative order. The list is emptied afterwards.
     */
    void restoreDetachedViews() {
        for (int i = this.detachedViews.size() - 1; i >= 0; --i) {
            this.addView((View) this.detachedViews.get(i));
        }
        this.detachedViews.clear();
    }

    /**
     * Falls back to 0 when no inset holder exists; the same pattern applies to the left, right and
     * start getters below.
     */
    @Override
    public int getContentInsetEnd() {
        int end;
        if (this.insetsHelper != null) {
            end = this.insetsHelper.getEnd();
        }
        else {
            end = 0;
        }
        return end;
    }

    @Override
    public int getContentInsetEndWithActions() {
        if (this.contentInsetEndWithActions == Integer.MIN_VALUE) {
            return this.getContentInsetEnd();
        }
        return this.contentInsetEndWithActions;
    }

    @Override
    public int getContentInsetLeft() {
        int left;
        if (this.insetsHelper != null) {
            left = this.insetsHelper.getLeft();
        }
        else {
            left = 0;
        }
        return left;
    }

    @Override
    public int getContentInsetRight() {
        int right;
        if (this.insetsHelper != null) {
            right = this.insetsHelper.getRight();
        }
        else {
            right = 0;
        }
        return right;
    }

    @Override
    public int getContentInsetStart() {
        int start;
        if (this.insetsHelper != null) {
            start = this.insetsHelper.getStart();
        }
        else {
            start = 0;
        }
        return start;
    }

    @Override
    public int getContentInsetStartWithNavigation() {
        if (this.contentInsetStartWithNavigation == Integer.MIN_VALUE) {
            return this.getContentInsetStart();
        }
        return this.contentInsetStartWithNavigation;
    }

    /**
     * When the menu has visible items, the end inset grows to contentInsetEndWithActions. The
     * inner max with 0 turns the MIN_VALUE sentinel into 0, so an unset value leaves the plain end
     * inset.
     */
    @Override
    public int getCurrentContentInsetEnd() {
        boolean menu = false;
        if (this.menuView != null) {
            final MenuBuilder menu2 = this.menuView.peekMenu();
            if (menu2 != null && menu2.hasVisibleItems()) {
                menu = true;
            }
        }
        if (menu) {
            return Math.max(this.getContentInsetEnd(), Math.max(this.contentInsetEndWithActions, 0));
        }
        return this.getContentInsetEnd();
    }

    /**
     * Maps the direction-relative current insets onto physical sides; in RTL the left side gets
     * the end inset.
     */
    @Override
    public int getCurrentContentInsetLeft() {
        if (RtlUtils.isLayoutRtl(this)) {
            return this.getCurrentContentInsetEnd();
        }
        return this.getCurrentContentInsetStart();
    }

    @Override
    public int getCurrentContentInsetRight() {
        if (RtlUtils.isLayoutRtl(this)) {
            return this.getCurrentContentInsetStart();
        }
        return this.getCurrentContentInsetEnd();
    }

    /**
     * Same rule as the end inset, but triggered by a navigation icon being present.
     */
    @Override
    public int getCurrentContentInsetStart() {
        if (this.getNavigationIcon() != null) {
            return Math.max(this.getContentInsetStart(), Math.max(this.contentInsetStartWithNavigation, 0));
        }
        return this.getContentInsetStart();
    }

    @Override
    public Drawable getLogo() {
        if (this.logoView != null) {
            return this.logoView.getDrawable();
        }
        return null;
    }

    @Override
    public CharSequence getLogoDescription() {
        if (this.logoView != null) {
            return this.logoView.getContentDescription();
        }
        return null;
    }

    /**
     * Creating the menu on demand also registers the expanded-view presenter before any caller can
     * add items.
     */
    @Override
    public Menu getMenu() {
        this.ensureMenu();
        return this.menuView.getMenu();
    }

    @Override
    public CharSequence getNavigationContentDescription() {
        if (this.navButton != null) {
            return this.navButton.getContentDescription();
        }
        return null;
    }

    @Override
    public Drawable getNavigationIcon() {
        if (this.navButton != null) {
            return this.navButton.getDrawable();
        }
        return null;
    }

    @Override
    public View getNavigationView() {
        return (View) this.navButton;
    }

    ActionMenuPresenter getOuterActionMenuPresenter() {
        return this.outerPresenter;
    }

    @Override
    public Drawable getOverflowIcon() {
        this.ensureMenu();
        return this.menuView.getOverflowIcon();
    }

    Context getPopupContext() {
        return this.popupContext;
    }

    @Override
    public int getPopupTheme() {
        return this.popupTheme;
    }

    @Override
    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    /**
     * Lazily creates the wrapper and returns the same instance afterwards.
     */
    public ToolbarWrap getSupportWrap() {
        if (this.supportWrapper == null) {
            this.supportWrapper = new SupportWrapper(this, true);
        }
        return this.supportWrapper;
    }

    /**
     * Title top minus twice topInset; with a title top of 40 and topInset of 12 it returns 16.
     * Returns 0 when no title view exists.
     */
    public int getTitieTopWithoutOffset() {
        if (this.titleView != null) {
            return this.titleView.getTop() - this.topInset * 2;
        }
        return 0;
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }

    @Override
    public int getTitleMarginBottom() {
        return this.titleMarginBottom;
    }

    @Override
    public int getTitleMarginEnd() {
        return this.titleMarginEnd;
    }

    @Override
    public int getTitleMarginStart() {
        return this.titleMarginStart;
    }

    @Override
    public int getTitleMarginTop() {
        return this.titleMarginTop;
    }

    public int getTitleTop() {
        if (this.titleView != null) {
            return this.titleView.getTop();
        }
        return 0;
    }

    @Override
    public boolean hasExpandedActionView() {
        return this.expandedPresenter != null && this.expandedPresenter.expandedItem != null;
    }

    @Override
    public boolean hideOverflowMenu() {
        return this.menuView != null && this.menuView.hideOverflowMenu();
    }

    /**
     * getMenu runs ensureMenu first, so inflated items land in a menu that already has the
     * expanded-view presenter.
     */
    @Override
    public void inflateMenu(final int n) {
        this.getMenuInflater().inflate(n, this.getMenu());
    }

    public boolean isOverflowButtonVisible() {
        return this.menuView != null && this.menuView.isOverflowButtonVisible();
    }

    @Override
    public boolean isOverflowMenuShowing() {
        return this.menuView != null && this.menuView.isOverflowMenuShowing();
    }

    /**
     * Also requires the toolbar itself to be VISIBLE.
     */
    public boolean isOverflowMenuVisible() {
        return this.getVisibility() == View.VISIBLE && this.menuView != null && this.menuView.isOverflowMenuVisible();
    }

    /**
     * Wrap-content in both directions, with the LayoutParams default gravity and viewType 0.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(-2, -2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Runs only when the orientation actually changes. It resolves the theme's actionBarSize and
     * uses its dimension as the new layout height, keeping the current height when the attribute
     * does not resolve or the resource is missing. realPaddingBottom is reloaded from resources
     * before the new layout params are set. The view must already have layout params here.
     */
    @Override
    protected void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.lastOrientation != configuration.orientation) {
            this.lastOrientation = configuration.orientation;
            final TypedValue typedValue = new TypedValue();
            final int height = this.getHeight();
            int dimensionPixelSize = height;
            if (this.getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                try {
                    dimensionPixelSize = this.getResources().getDimensionPixelSize(typedValue.resourceId);
                }
                catch (Resources.NotFoundException ex) {
                    ex.printStackTrace();
                    dimensionPixelSize = height;
                }
            }
            this.realPaddingBottom = this.getResources().getDimensionPixelOffset(R.dimen.op_toolbar_real_padding_bottom);
            final ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            layoutParams.height = dimensionPixelSize;
            this.setLayoutParams(layoutParams);
        }
    }

    /**
     * For a non-collapsible toolbar the default state is returned. Otherwise two extra slots are
     * requested: the collapsible attribute is always entered positive, and the collapsed attribute
     * is entered negated when collapsed is true and positive when it is false.
     */
    @Override
    protected int[] onCreateDrawableState(final int n) {
        if (!this.collapsible) {
            return super.onCreateDrawableState(n);
        }
        final int[] array = this.collapseStateArray;
        final int[] onCreateDrawableState = super.onCreateDrawableState(n + array.length);
        final int state_collapsible = R.attr.op_state_collapsible;
        int n2;
        if (this.collapsible) {
            n2 = state_collapsible;
        }
        else {
            n2 = -state_collapsible;
        }
        array[0] = n2;
        final int state_collapsed = R.attr.op_state_collapsed;
        int n3;
        if (this.collapsible && this.collapsed) {
            n3 = -state_collapsed;
        }
        else {
            n3 = state_collapsed;
        }
        array[1] = n3;
        return mergeDrawableStates(onCreateDrawableState, array);
    }

    /**
     * Drops a pending overflow show so the runnable never runs against a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeCallbacks(this.showOverflowRunnable);
    }

    /**
     * Lays the children out with two cursors moving inward from the padded edges. Navigation and
     * collapse buttons go to the start side, the menu to the end side, then the cursors are
     * clamped to the current content insets. The expanded action view, logo and title/subtitle
     * follow at the start. Left-, right- and centre-gravity user children come last. Each step
     * updates the shared carry in tempMargins.
     */
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final boolean isRtl = this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final boolean navVisible = this.isVisibleChild(this.navButton);
        final boolean collapseVisible = this.isVisibleChild(this.collapseButton);
        final int paddingLeft = this.getPaddingLeft();
        final int paddingRight = this.getPaddingRight();
        final int paddingBottom = this.getPaddingBottom();
        final int width = this.getWidth();
        final int height = this.getHeight();
        // Effective top edge for centring, including topInset and, in gesture button mode, the
        // status bar height.
        final int paddingTop = this.getPaddingTop() + this.topInset + (this.transparentGestureEnabled ? this.statusBarHeight : 0);
        int left = this.getPaddingLeft();
        final int rightLimit = width - paddingRight;
        // The carry array is reused across passes, so both slots are cleared before anything is
        // placed.
        final int[] collapsingMargins = this.tempMargins;
        collapsingMargins[1] = 0;
        collapsingMargins[0] = 0;
        final int minimumHeight = this.getMinimumHeight();
        int alignmentHeight;
        // alignmentHeight is the smaller of the minimum height and the actual height. Children
        // taller or shorter than it are shifted by half the difference when top-aligned.
        if (minimumHeight >= 0) {
            alignmentHeight = Math.min(minimumHeight, b - t);
        }
        else {
            alignmentHeight = 0;
        }
        int right = rightLimit;
        if (navVisible) {
            if (isRtl) {
                right = this.layoutRight(this.navButton, right, collapsingMargins, alignmentHeight);
            }
            else {
                left = this.layoutLeft(this.navButton, left, collapsingMargins, alignmentHeight);
            }
        }
        if (collapseVisible) {
            if (isRtl) {
                right = this.layoutRight(this.collapseButton, right, collapsingMargins, alignmentHeight);
            }
            else {
                left = this.layoutLeft(this.collapseButton, left, collapsingMargins, alignmentHeight);
            }
        }
        if (this.isVisibleChild(this.menuView)) {
            if (isRtl) {
                left = this.layoutLeft(this.menuView, left, collapsingMargins, alignmentHeight);
            }
            else {
                right = this.layoutRight(this.menuView, right, collapsingMargins, alignmentHeight);
            }
        }
        // After the fixed system views, each cursor is pushed to at least its content inset, and
        // whatever part of the inset the views did not already cover becomes carry. With
        // paddingLeft 0, no navigation button and a left inset of 16, the left cursor becomes 16
        // and slot 0 carries 16. A following view with a leftMargin of 10 then adds no gap.
        final int currentContentInsetLeft = this.getCurrentContentInsetLeft();
        final int currentContentInsetRight = this.getCurrentContentInsetRight();
        collapsingMargins[0] = Math.max(0, currentContentInsetLeft - left);
        collapsingMargins[1] = Math.max(0, currentContentInsetRight - (rightLimit - right));
        left = Math.max(left, currentContentInsetLeft);
        right = Math.min(right, rightLimit - currentContentInsetRight);
        if (this.isVisibleChild(this.expandedActionView)) {
            if (isRtl) {
                right = this.layoutRight(this.expandedActionView, right, collapsingMargins, alignmentHeight);
            }
            else {
                left = this.layoutLeft(this.expandedActionView, left, collapsingMargins, alignmentHeight);
            }
        }
        if (this.isVisibleChild(this.logoView)) {
            if (isRtl) {
                right = this.layoutRight(this.logoView, right, collapsingMargins, alignmentHeight);
            }
            else {
                left = this.layoutLeft(this.logoView, left, collapsingMargins, alignmentHeight);
            }
        }
        final boolean titleVisible = this.isVisibleChild(this.titleView);
        final boolean subtitleVisible = this.isVisibleChild(this.subtitleView);
        int titleHeight;
        if (titleVisible) {
            final LayoutParams titleLayoutParams = (LayoutParams) this.titleView.getLayoutParams();
            titleHeight = titleLayoutParams.topMargin + this.titleView.getMeasuredHeight() + titleLayoutParams.bottomMargin;
        }
        else {
            titleHeight = 0;
        }
        if (subtitleVisible) {
            final LayoutParams subtitleLayoutParams = (LayoutParams) this.subtitleView.getLayoutParams();
            titleHeight += subtitleLayoutParams.topMargin + this.subtitleView.getMeasuredHeight() + subtitleLayoutParams.bottomMargin;
        }
        // The title and subtitle form one block whose total height includes their vertical
        // margins; topChild and bottomChild pick whichever of the two is present for the outer
        // margins.
        if (titleVisible || subtitleVisible) {
            final View topChild = titleVisible ? this.titleView : this.subtitleView;
            final View bottomChild = subtitleVisible ? this.subtitleView : this.titleView;
            final LayoutParams topLayoutParams = (LayoutParams) topChild.getLayoutParams();
            final LayoutParams bottomLayoutParams = (LayoutParams) bottomChild.getLayoutParams();
            // The title margin start is applied only when at least one of the two texts has a
            // positive width, so an empty title takes no space.
            final boolean titleHasWidth = (titleVisible && this.titleView.getMeasuredWidth() > 0) || (subtitleVisible && this.subtitleView.getMeasuredWidth() > 0);
            final int verticalGravity = this.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int titleTop;
            // TOP gravity places the block below padding, topInset, the status bar in gesture
            // button mode and the top margins; BOTTOM anchors it to the bottom padding and
            // margins.
            if (verticalGravity == Gravity.TOP) {
                if (this.transparentGestureEnabled) {
                    titleTop = this.getPaddingTop() + this.topInset + this.statusBarHeight + topLayoutParams.topMargin + this.titleMarginTop;
                }
                else {
                    titleTop = this.getPaddingTop() + this.topInset + topLayoutParams.topMargin + this.titleMarginTop;
                }
            }
            else if (verticalGravity == Gravity.BOTTOM) {
                titleTop = height - paddingBottom - bottomLayoutParams.bottomMargin - this.titleMarginBottom - titleHeight;
            }
            else {
                // Centred placement clamps the space above to at least the top margins and shrinks
                // it when the space below is smaller than the bottom margins.
                int spaceAbove = (height - paddingTop - paddingBottom - titleHeight) / 2;
                if (spaceAbove < topLayoutParams.topMargin + this.titleMarginTop) {
                    spaceAbove = topLayoutParams.topMargin + this.titleMarginTop;
                }
                else {
                    final int spaceBelow = height - paddingBottom - titleHeight - spaceAbove - paddingTop;
                    if (spaceBelow < topLayoutParams.bottomMargin + this.titleMarginBottom) {
                        spaceAbove = Math.max(0, spaceAbove - (bottomLayoutParams.bottomMargin + this.titleMarginBottom - spaceBelow));
                    }
                }
                titleTop = paddingTop + spaceAbove;
            }
            // In RTL the block is laid out right-aligned against the right cursor; the cursor then
            // moves to the smaller of the two computed left limits.
            if (isRtl) {
                final int rightDiff = (titleHasWidth ? this.titleMarginStart : 0) - collapsingMargins[1];
                right -= Math.max(0, rightDiff);
                collapsingMargins[1] = Math.max(0, -rightDiff);
                int titleRight = right;
                int subtitleRight = right;
                if (titleVisible) {
                    final LayoutParams titleLayoutParams = (LayoutParams) this.titleView.getLayoutParams();
                    final int titleLeft = right - this.titleView.getMeasuredWidth();
                    final int titleBottom = this.titleView.getMeasuredHeight() + titleTop;
                    this.titleView.layout(titleLeft, titleTop, right, titleBottom);
                    titleRight = titleLeft - this.titleMarginEnd;
                    titleTop = titleBottom + titleLayoutParams.bottomMargin;
                }
                if (subtitleVisible) {
                    final LayoutParams subtitleLayoutParams = (LayoutParams) this.subtitleView.getLayoutParams();
                    final int subtitleTop = titleTop + subtitleLayoutParams.topMargin;
                    final int subtitleLeft = right - this.subtitleView.getMeasuredWidth();
                    final int subtitleBottom = this.subtitleView.getMeasuredHeight() + subtitleTop;
                    this.subtitleView.layout(subtitleLeft, subtitleTop, right, subtitleBottom);
                    subtitleRight = right - this.titleMarginEnd;
                }
                if (titleHasWidth) {
                    right = Math.min(titleRight, subtitleRight);
                }
            }
            else {
                // In LTR both texts start at the left cursor and the cursor moves past the wider
                // one plus titleMarginEnd.
                final int leftDiff = (titleHasWidth ? this.titleMarginStart : 0) - collapsingMargins[0];
                left += Math.max(0, leftDiff);
                collapsingMargins[0] = Math.max(0, -leftDiff);
                int titleLeft = left;
                int subtitleLeft = left;
                if (titleVisible) {
                    final LayoutParams titleLayoutParams = (LayoutParams) this.titleView.getLayoutParams();
                    final int titleRight = this.titleView.getMeasuredWidth() + left;
                    final int titleBottom = this.titleView.getMeasuredHeight() + titleTop;
                    this.titleView.layout(left, titleTop, titleRight, titleBottom);
                    titleLeft = titleRight + this.titleMarginEnd;
                    titleTop = titleBottom + titleLayoutParams.bottomMargin;
                }
                if (subtitleVisible) {
                    final LayoutParams subtitleLayoutParams = (LayoutParams) this.subtitleView.getLayoutParams();
                    final int subtitleTop = titleTop + subtitleLayoutParams.topMargin;
                    final int subtitleRight = this.subtitleView.getMeasuredWidth() + left;
                    final int subtitleBottom = this.subtitleView.getMeasuredHeight() + subtitleTop;
                    this.subtitleView.layout(left, subtitleTop, subtitleRight, subtitleBottom);
                    subtitleLeft = subtitleRight + this.titleMarginEnd;
                }
                if (titleHasWidth) {
                    left = Math.max(titleLeft, subtitleLeft);
                }
            }
        }
        // Left-gravity and right-gravity user children are placed from their respective cursors in
        // the order collectViewsForGravity returns them.
        this.collectViewsForGravity(this.tempViews, Gravity.LEFT);
        for (int size = this.tempViews.size(), j = 0; j < size; ++j) {
            left = this.layoutLeft(this.tempViews.get(j), left, collapsingMargins, alignmentHeight);
        }
        this.collectViewsForGravity(this.tempViews, Gravity.RIGHT);
        for (int size2 = this.tempViews.size(), j = 0; j < size2; ++j) {
            right = this.layoutRight(this.tempViews.get(j), right, collapsingMargins, alignmentHeight);
        }
        // Centre-gravity children are centred within the padded width. If their block would cross
        // the right cursor, it is moved left by the overlap. If it would start before the left
        // cursor, it starts at the left cursor. With width 400, no padding, a 100 px block and the
        // right cursor at 200: centerLeft is 150, centerRight 250 exceeds 200, so the block starts
        // at 100.
        this.collectViewsForGravity(this.tempViews, Gravity.CENTER_HORIZONTAL);
        final int centerViewsWidth = this.measureViewsWidth(this.tempViews, collapsingMargins);
        final int centerLeft = paddingLeft + (width - paddingLeft - paddingRight) / 2 - centerViewsWidth / 2;
        final int centerRight = centerViewsWidth + centerLeft;
        if (centerLeft >= left) {
            if (centerRight > right) {
                left = centerLeft - (centerRight - right);
            }
            else {
                left = centerLeft;
            }
        }
        for (int size3 = this.tempViews.size(), j = 0; j < size3; ++j) {
            left = this.layoutLeft(this.tempViews.get(j), left, collapsingMargins, alignmentHeight);
        }
        this.tempViews.clear();
    }

    /**
     * Measures the system views first, accumulating the width they reserve and the tallest child.
     * User children, then title and subtitle, get the remaining width. The result is resolved
     * against the specs, the top offset is applied and the gesture button height rule follows. The
     * carry array is filled in start/end order mapped onto left/right slots.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final boolean navVisible = this.isVisibleChild(this.navButton);
        final int[] collapsingMargins = this.tempMargins;
        int marginStartIndex;
        int marginEndIndex;
        // The start-side carry goes into slot 1 in RTL because the start side is then on the
        // right.
        if (RtlUtils.isLayoutRtl(this)) {
            marginStartIndex = 1;
            marginEndIndex = 0;
        }
        else {
            marginEndIndex = 1;
            marginStartIndex = 0;
        }
        int navWidth;
        int maxHeight;
        int childState;
        if (navVisible) {
            // The navigation and collapse buttons are height-capped by maxButtonHeight through
            // measureChildLimited.
            this.measureChildLimited(this.navButton, widthMeasureSpec, 0, heightMeasureSpec, 0, this.maxButtonHeight);
            navWidth = this.navButton.getMeasuredWidth() + this.getHorizontalMargins(this.navButton);
            maxHeight = Math.max(0, this.navButton.getMeasuredHeight() + this.getVerticalMargins(this.navButton));
            childState = combineMeasuredStates(0, this.navButton.getMeasuredState());
        }
        else {
            navWidth = 0;
            maxHeight = 0;
            childState = 0;
        }
        if (this.isVisibleChild(this.collapseButton)) {
            this.measureChildLimited(this.collapseButton, widthMeasureSpec, 0, heightMeasureSpec, 0, this.maxButtonHeight);
            // The collapse button's width replaces the navigation width instead of adding to it.
            navWidth = this.collapseButton.getMeasuredWidth() + this.getHorizontalMargins(this.collapseButton);
            maxHeight = Math.max(maxHeight, this.collapseButton.getMeasuredHeight() + this.getVerticalMargins(this.collapseButton));
            childState = combineMeasuredStates(childState, this.collapseButton.getMeasuredState());
        }
        final int currentContentInsetStart = this.getCurrentContentInsetStart();
        // The start side reserves the larger of the start inset and the button width; when the
        // inset is wider, the difference becomes carry. An inset of 72 with a 56 px button
        // reserves 72 and carries 16.
        int width = 0 + Math.max(currentContentInsetStart, navWidth);
        collapsingMargins[marginStartIndex] = Math.max(0, currentContentInsetStart - navWidth);
        int menuWidth;
        if (this.isVisibleChild(this.menuView)) {
            // The menu is measured after the start side has been reserved, then the end side
            // reserves the larger of the end inset and the menu width, with the same carry rule.
            this.measureChildLimited(this.menuView, widthMeasureSpec, width, heightMeasureSpec, 0, this.maxButtonHeight);
            menuWidth = this.menuView.getMeasuredWidth() + this.getHorizontalMargins(this.menuView);
            maxHeight = Math.max(maxHeight, this.menuView.getMeasuredHeight() + this.getVerticalMargins(this.menuView));
            childState = combineMeasuredStates(childState, this.menuView.getMeasuredState());
        }
        else {
            menuWidth = 0;
        }
        final int currentContentInsetEnd = this.getCurrentContentInsetEnd();
        width += Math.max(currentContentInsetEnd, menuWidth);
        collapsingMargins[marginEndIndex] = Math.max(0, currentContentInsetEnd - menuWidth);
        if (this.isVisibleChild(this.expandedActionView)) {
            // A collapsible action view is measured to fill the remaining width when the menu view
            // has exactly one child; otherwise it gets a normal margin-aware measure.
            width += this.expandedActionView instanceof CollapsibleActionView && this.menuView.getChildCount() == 1
                    ? this.measureCollapsibleChild(this.expandedActionView, widthMeasureSpec, width, heightMeasureSpec, 0, collapsingMargins)
                    : this.measureChildWithMargins(this.expandedActionView, widthMeasureSpec, width, heightMeasureSpec, 0, collapsingMargins);
            maxHeight = Math.max(maxHeight, this.expandedActionView.getMeasuredHeight() + this.getVerticalMargins(this.expandedActionView));
            childState = combineMeasuredStates(childState, this.expandedActionView.getMeasuredState());
        }
        if (this.isVisibleChild(this.logoView)) {
            width += this.measureChildWithMargins(this.logoView, widthMeasureSpec, width, heightMeasureSpec, 0, collapsingMargins);
            maxHeight = Math.max(maxHeight, this.logoView.getMeasuredHeight() + this.getVerticalMargins(this.logoView));
            childState = combineMeasuredStates(childState, this.logoView.getMeasuredState());
        }
        // Only user children (viewType 0) are measured in this loop; system views are handled
        // above.
        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).viewType == 0 && this.isVisibleChild(child)) {
                width += this.measureChildWithMargins(child, widthMeasureSpec, width, heightMeasureSpec, 0, collapsingMargins);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + this.getVerticalMargins(child));
                childState = combineMeasuredStates(childState, child.getMeasuredState());
            }
        }
        final int titleVerticalMargins = this.titleMarginTop + this.titleMarginBottom;
        final int titleHorizontalMargins = this.titleMarginStart + this.titleMarginEnd;
        int titleHeight;
        int titleWidth;
        if (this.isVisibleChild(this.titleView)) {
            // Title margins are passed as used space, so both texts are measured in the width left
            // after every other child and the title margins. The subtitle is also given the
            // title's height as used height.
            this.measureChildWithMargins(this.titleView, widthMeasureSpec, width + titleHorizontalMargins, heightMeasureSpec, titleVerticalMargins, collapsingMargins);
            titleWidth = this.titleView.getMeasuredWidth() + this.getHorizontalMargins(this.titleView);
            titleHeight = this.titleView.getMeasuredHeight() + this.getVerticalMargins(this.titleView);
            childState = combineMeasuredStates(childState, this.titleView.getMeasuredState());
        }
        else {
            titleHeight = 0;
            titleWidth = 0;
        }
        if (this.isVisibleChild(this.subtitleView)) {
            titleWidth = Math.max(titleWidth, this.measureChildWithMargins(this.subtitleView, widthMeasureSpec, width + titleHorizontalMargins, heightMeasureSpec, titleHeight + titleVerticalMargins, collapsingMargins));
            titleHeight += this.subtitleView.getMeasuredHeight() + this.getVerticalMargins(this.subtitleView);
            childState = combineMeasuredStates(childState, this.subtitleView.getMeasuredState());
        }
        width += titleWidth;
        maxHeight = Math.max(maxHeight, titleHeight);
        width += this.getPaddingLeft() + this.getPaddingRight();
        maxHeight += this.getPaddingTop() + this.getPaddingBottom();
        // Width carries only the width state bits of the children; the height state is shifted
        // down into the height slot as resolveSizeAndState expects.
        final int measuredWidth = resolveSizeAndState(Math.max(width, this.getSuggestedMinimumWidth()), widthMeasureSpec, 0xFF000000 & childState);
        int measuredHeight = resolveSizeAndState(Math.max(maxHeight, this.getSuggestedMinimumHeight()), heightMeasureSpec, childState << 16);
        if (this.topInsetAutoAdjust) {
            // Both branches assign realPaddingBottom. With a measured height of 168,
            // maxButtonHeight 96 and realPaddingBottom 12, the inset is first 36 and then becomes
            // 12.
            final int inset = (measuredHeight - this.maxButtonHeight) / 2;
            this.topInset = inset;
            if (inset < this.realPaddingBottom) {
                this.topInset = inset + (this.realPaddingBottom - inset);
            }
            else {
                this.topInset = inset - (inset - this.realPaddingBottom);
            }
        }
        // A toolbar fitting system windows grows by topInset, which in that case keeps the value
        // it had when topInsetAutoAdjust was not set.
        if (this.getFitsSystemWindows()) {
            measuredHeight += this.topInset;
        }
        int finalHeight;
        // The first measure with the transparent gesture button adds the extra height and remembers it as a minimum
        if ((this.transparentGestureEnabled = this.shouldUseTransparentGestureButton()) && !this.transparentGestureInitialized) {
            finalHeight = this.statusBarHeight + measuredHeight;
            this.transparentGestureHeight = finalHeight;
            this.transparentGestureInitialized = true;
        }
        else if ((0xFFFFFF & measuredHeight) < this.transparentGestureHeight) {
            finalHeight = this.transparentGestureHeight;
        }
        else {
            finalHeight = measuredHeight;
        }
        // A collapsible toolbar with nothing sized to show reports zero height.
        this.setMeasuredDimension(measuredWidth, !this.isEmptyLayout() ? finalHeight : 0);
    }

    /**
     * A saved expanded item is re-expanded only if the menu and expanded-view presenter already
     * exist when state is restored and the menu still has that id. An open overflow menu is
     * reopened through a post so it shows after the view is laid out.
     */
    @Override
    protected void onRestoreInstanceState(final Parcelable parcelable) {
        final SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        Menu peekMenu;
        if (this.menuView != null) {
            peekMenu = this.menuView.peekMenu();
        }
        else {
            peekMenu = null;
        }
        if (savedState.expandedItemId != 0 && this.expandedPresenter != null && peekMenu != null) {
            final MenuItem item = peekMenu.findItem(savedState.expandedItemId);
            if (item != null) {
                item.expandActionView();
            }
        }
        if (savedState.overflowMenuOpen) {
            this.postShowOverflowMenu();
        }
    }

    /**
     * The inset holder must know the direction to map relative start and end insets onto left and
     * right.
     */
    @Override
    public void onRtlPropertiesChanged(final int n) {
        super.onRtlPropertiesChanged(n);
        this.ensureInsetsHelper();
        this.insetsHelper.setRtl(n == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Records the id of the expanded menu item, if any, and whether the overflow menu is showing.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        final SavedState savedState = new SavedState(super.onSaveInstanceState());
        if (this.expandedPresenter != null && this.expandedPresenter.expandedItem != null) {
            savedState.expandedItemId = this.expandedPresenter.expandedItem.getItemId();
        }
        savedState.overflowMenuOpen = this.isOverflowMenuShowing();
        return (Parcelable) savedState;
    }

    /**
     * Always returns true, so touches on the bar never reach views behind it. A new ACTION_DOWN
     * resets the flag. When super declines that ACTION_DOWN, super is skipped for the rest of the
     * gesture. ACTION_UP or ACTION_CANCEL clears the flag again.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        final int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            this.touchInterrupted = false;
        }
        if (!this.touchInterrupted) {
            final boolean onTouchEvent = super.onTouchEvent(motionEvent);
            if (actionMasked == 0 && !onTouchEvent) {
                this.touchInterrupted = true;
            }
        }
        if (actionMasked == 1 || actionMasked == 3) {
            this.touchInterrupted = false;
        }
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(final AttributeSet set) {
        return new LayoutParams(this.getContext(), set);
    }

    /**
     * Only a copy of this class's own LayoutParams keeps its viewType; every other source type
     * starts as a user view (viewType 0).
     */
    @Override
    protected LayoutParams generateLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) layoutParams);
        }
        if (layoutParams instanceof ActionBar.LayoutParams) {
            return new LayoutParams((ActionBar.LayoutParams) layoutParams);
        }
        if (layoutParams instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) layoutParams);
        }
        return new LayoutParams(layoutParams);
    }

    /**
     * Also changes whether an empty layout collapses to zero height on the next measure.
     */
    @Override
    public void setCollapsible(final boolean collapsible) {
        this.collapsible = collapsible;
        this.requestLayout();
    }

    /**
     * Negative values map to the unset sentinel. A layout is requested only when the value changes
     * and a navigation icon is present.
     */
    @Override
    public void setContentInsetEndWithActions(final int contentInsetEndWithActions) {
        int min;
        if (contentInsetEndWithActions < 0) {
            min = Integer.MIN_VALUE;
        }
        else {
            min = contentInsetEndWithActions;
        }
        if (min != this.contentInsetEndWithActions) {
            this.contentInsetEndWithActions = min;
            if (this.getNavigationIcon() != null) {
                this.requestLayout();
            }
        }
    }

    /**
     * Negative values map to the unset sentinel. A layout is requested only when the value changes
     * and a navigation icon is present, which is when this inset is used.
     */
    @Override
    public void setContentInsetStartWithNavigation(final int contentInsetStartWithNavigation) {
        int min;
        if (contentInsetStartWithNavigation < 0) {
            min = Integer.MIN_VALUE;
        }
        else {
            min = contentInsetStartWithNavigation;
        }
        if (min != this.contentInsetStartWithNavigation) {
            this.contentInsetStartWithNavigation = min;
            if (this.getNavigationIcon() != null) {
                this.requestLayout();
            }
        }
    }

    /**
     * Forwarded to the inset holder; no layout is requested here.
     */
    @Override
    public void setContentInsetsAbsolute(final int n, final int n2) {
        this.ensureInsetsHelper();
        this.insetsHelper.setAbsolute(n, n2);
    }

    @Override
    public void setContentInsetsRelative(final int n, final int n2) {
        this.ensureInsetsHelper();
        this.insetsHelper.setRelative(n, n2);
    }

    @Override
    public void setLogo(final int n) {
        this.setLogo(this.getContext().getDrawable(n));
    }

    /**
     * A non-null drawable creates the logo view and attaches it, or parks it while an action view
     * is expanded. Null removes it from both the bar and the parked list. The drawable is applied
     * to whatever view exists, including null to clear a kept view.
     */
    @Override
    public void setLogo(final Drawable image) {
        if (image != null) {
            this.ensureLogoView();
            if (!this.isViewAddedToToolbar((View) this.logoView)) {
                this.addSystemView((View) this.logoView, true);
            }
        }
        else if (this.logoView != null && this.isViewAddedToToolbar((View) this.logoView)) {
            this.removeView((View) this.logoView);
            this.detachedViews.remove(this.logoView);
        }
        if (this.logoView != null) {
            this.logoView.setImageDrawable(image);
        }
    }

    @Override
    public void setLogoDescription(final int n) {
        this.setLogoDescription(this.getContext().getText(n));
    }

    /**
     * An empty description does not create the logo view; it only clears the description on an
     * existing one.
     */
    @Override
    public void setLogoDescription(final CharSequence contentDescription) {
        if (!TextUtils.isEmpty(contentDescription)) {
            this.ensureLogoView();
        }
        if (this.logoView != null) {
            this.logoView.setContentDescription(contentDescription);
        }
    }

    /**
     * Resource id 0 is treated as no description.
     */
    @Override
    public void setNavigationContentDescription(final int n) {
        CharSequence text;
        if (n != 0) {
            text = this.getContext().getText(n);
        }
        else {
            text = null;
        }
        this.setNavigationContentDescription(text);
    }

    /**
     * An empty description does not create the button; it only clears the description on an
     * existing one.
     */
    @Override
    public void setNavigationContentDescription(final CharSequence navigationContentDescription) {
        if (!TextUtils.isEmpty(navigationContentDescription)) {
            this.ensureNavButton();
        }
        if (this.navButton != null) {
            this.navButton.setContentDescription(navigationContentDescription);
        }
    }

    @Override
    public void setNavigationIcon(final int n) {
        this.setNavigationIcon(this.getContext().getDrawable(n));
    }

    /**
     * Same attach, park and remove rules as setLogo, applied to the navigation button.
     */
    @Override
    public void setNavigationIcon(final Drawable image) {
        if (image != null) {
            this.ensureNavButton();
            if (!this.isViewAddedToToolbar((View) this.navButton)) {
                this.addSystemView((View) this.navButton, true);
            }
        }
        else if (this.navButton != null && this.isViewAddedToToolbar((View) this.navButton)) {
            this.removeView((View) this.navButton);
            this.detachedViews.remove(this.navButton);
        }
        if (this.navButton != null) {
            this.navButton.setImageDrawable(image);
        }
    }

    /**
     * Creates the button if needed but does not attach it; it only appears after a navigation icon
     * is set.
     */
    @Override
    public void setNavigationOnClickListener(final View.OnClickListener onClickListener) {
        this.ensureNavButton();
        this.navButton.setOnClickListener(onClickListener);
    }

    /**
     * Kept locally because menu view clicks are routed through menuItemClickHelper rather than the
     * platform listener.
     */
    @Override
    public void setOnMenuItemClickListener(final OnMenuItemClickListener menuItemClickListener) {
        super.setOnMenuItemClickListener(menuItemClickListener);
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    public void setOverflowIcon(final Drawable overflowIcon) {
        this.ensureMenu();
        this.menuView.setOverflowIcon(overflowIcon);
    }

    /**
     * Unchanged values are ignored. A theme of 0 makes popups use the view context; any other
     * theme wraps that context. The constructor sets popupContext before calling this because a
     * theme of 0 matches the default and would leave the context unset.
     */
    @Override
    public void setPopupTheme(final int popupTheme) {
        if (this.popupTheme != popupTheme) {
            if ((this.popupTheme = popupTheme) == 0) {
                this.popupContext = this.getContext();
                return;
            }
            this.popupContext = new ContextThemeWrapper(this.getContext(), popupTheme);
        }
    }

    @Override
    public void setSubtitle(final int n) {
        this.setSubtitle(this.getContext().getText(n));
    }

    /**
     * The first non-empty subtitle creates a single-line, end-ellipsized TextView with the stored
     * appearance, and a stored color when it is non-zero. The view is attached or parked. An empty
     * subtitle removes the view but keeps it for reuse. The text field is updated in every case.
     */
    @Override
    public void setSubtitle(final CharSequence subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            if (this.subtitleView == null) {
                final Context context = this.getContext();
                (this.subtitleView = new TextView(context)).setSingleLine();
                this.subtitleView.setEllipsize(TextUtils.TruncateAt.END);
                if (this.subtitleTextAppearance != 0) {
                    this.subtitleView.setTextAppearance(this.getContext(), this.subtitleTextAppearance);
                }
                if (this.subtitleTextColor != 0) {
                    this.subtitleView.setTextColor(this.subtitleTextColor);
                }
            }
            if (!this.isViewAddedToToolbar((View) this.subtitleView)) {
                this.addSystemView((View) this.subtitleView, true);
            }
        }
        else if (this.subtitleView != null && this.isViewAddedToToolbar((View) this.subtitleView)) {
            this.removeView((View) this.subtitleView);
            this.detachedViews.remove(this.subtitleView);
        }
        if (this.subtitleView != null) {
            this.subtitleView.setText(subtitle);
        }
        this.subtitle = subtitle;
    }

    /**
     * The appearance is stored for views created later and applied at once to an existing view,
     * using the view context rather than the one passed in.
     */
    @Override
    public void setSubtitleTextAppearance(final Context context, final int subtitleTextAppearance) {
        this.subtitleTextAppearance = subtitleTextAppearance;
        if (this.subtitleView != null) {
            this.subtitleView.setTextAppearance(this.getContext(), subtitleTextAppearance);
        }
    }

    @Override
    public void setSubtitleTextColor(final int subtitleTextColor) {
        this.subtitleTextColor = subtitleTextColor;
        if (this.subtitleView != null) {
            this.subtitleView.setTextColor(subtitleTextColor);
        }
    }

    @Override
    public void setTitle(final int n) {
        this.setTitle(this.getContext().getText(n));
    }

    /**
     * Same lifecycle as setSubtitle: lazy single-line ellipsized view, attach or park on non-empty
     * text, removal on empty text.
     */
    @Override
    public void setTitle(final CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            if (this.titleView == null) {
                final Context context = this.getContext();
                (this.titleView = new TextView(context)).setSingleLine();
                this.titleView.setEllipsize(TextUtils.TruncateAt.END);
                if (this.titleTextAppearance != 0) {
                    this.titleView.setTextAppearance(this.getContext(), this.titleTextAppearance);
                }
                if (this.titleTextColor != 0) {
                    this.titleView.setTextColor(this.titleTextColor);
                }
            }
            if (!this.isViewAddedToToolbar((View) this.titleView)) {
                this.addSystemView((View) this.titleView, true);
            }
        }
        else if (this.titleView != null && this.isViewAddedToToolbar((View) this.titleView)) {
            this.removeView((View) this.titleView);
            this.detachedViews.remove(this.titleView);
        }
        if (this.titleView != null) {
            this.titleView.setText(title);
        }
        this.title = title;
    }

    /**
     * Parameters are start, top, end and bottom in that order.
     */
    @Override
    public void setTitleMargin(final int n, final int n2, final int n3, final int n4) {
        this.titleMarginStart = n;
        this.titleMarginTop = n2;
        this.titleMarginEnd = n3;
        this.titleMarginBottom = n4;
        this.requestLayout();
    }

    @Override
    public void setTitleMarginBottom(final int titleMarginBottom) {
        this.titleMarginBottom = titleMarginBottom;
        this.requestLayout();
    }

    @Override
    public void setTitleMarginEnd(final int titleMarginEnd) {
        this.titleMarginEnd = titleMarginEnd;
        this.requestLayout();
    }

    @Override
    public void setTitleMarginStart(final int titleMarginStart) {
        this.titleMarginStart = titleMarginStart;
        this.requestLayout();
    }

    @Override
    public void setTitleMarginTop(final int titleMarginTop) {
        this.titleMarginTop = titleMarginTop;
        this.requestLayout();
    }

    @Override
    public void setTitleTextAppearance(final Context context, final int titleTextAppearance) {
        this.titleTextAppearance = titleTextAppearance;
        if (this.titleView != null) {
            this.titleView.setTextAppearance(this.getContext(), titleTextAppearance);
        }
    }

    @Override
    public void setTitleTextColor(final int titleTextColor) {
        this.titleTextColor = titleTextColor;
        if (this.titleView != null) {
            this.titleView.setTextColor(titleTextColor);
        }
    }

    @Override
    public boolean showOverflowMenu() {
        return this.menuView != null && this.menuView.showOverflowMenu();
    }

    static {
        // Runs once per class load to fill the two constant holders used by the constructor.
        actionMenuIconSize = R.dimen.abc_action_menu_icon_size;
        (lineColorAttrs = new int[1])[0] = R.attr.onePlusActionbarLineColor;
    }

    /**
     * Resolves attribute n in the given theme. When it names a resource, that color is returned
     * and hasLineColor is set. A missing resource clears the flag and falls through to the raw
     * data value, which is also returned when the attribute holds no resource reference.
     */
    public int resolveLineColor(final Context context, final int n) {
        final TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(n, typedValue, true);
        if (typedValue.resourceId != 0) {
            try {
                final int color = this.getResources().getColor(typedValue.resourceId);
                this.hasLineColor = true;
                return color;
            }
            catch (Resources.NotFoundException ex) {
                this.hasLineColor = false;
            }
        }
        return typedValue.data;
    }

    public Toolbar(final Context context, final AttributeSet set) {
        this(context, set, R.attr.toolbarStyle);
    }

    public Toolbar(final Context context, final AttributeSet set, final int n) {
        this(context, set, n, 0);
    }

    /**
     * Reads the style in a fixed order. The line color is resolved before setCollapsedState, which
     * needs hasLineColor. Title margins start from the shared titleMargin value and are overridden
     * per side only when a side value is 0 or more. Relative insets are applied only when start or
     * end was given. Setters for title, subtitle, icon and logo run after the fields they read are
     * set. Finally topInsetAutoAdjust is set from fitsSystemWindows.
     */
    public Toolbar(final Context context, final AttributeSet set, final int n, final int n2) {
        super(context, set, n, n2);
        this.tempViews = new ArrayList<View>();
        this.detachedViews = new ArrayList<View>();
        this.tempMargins = new int[2];
        this.collapseStateArray = new int[2];
        this.topInsetAutoAdjust = true;
        this.gravity = 8388627;
        this.menuItemClickHelper = new ActionMenuView.OnMenuItemClickHelper() {
            @Override
            public boolean onMenuItemClick(final MenuItem menuItem) {
                return Toolbar.this.menuItemClickListener != null && Toolbar.this.menuItemClickListener.onMenuItemClick(menuItem);
            }
        };
        this.showOverflowRunnable = new Runnable() {
            @Override
            public void run() {
                Toolbar.this.showOverflowMenu();
            }
        };
        // Resolved before the style is read so that setCollapsedState below can see hasLineColor.
        this.lineColor = this.resolveLineColor(context, Toolbar.lineColorAttrs[0]);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.Toolbar, n, n2);
        this.collapsible = obtainStyledAttributes.getBoolean(R.styleable.Toolbar_op_collapsible, false);
        // A collapsible toolbar gets its state-list animator and an initial not-collapsed state.
        if (this.collapsible && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.anim.op_design_appbar_state_list_animator));
            this.setCollapsedState(false);
        }
        this.lastOrientation = context.getResources().getConfiguration().orientation;
        this.titleTextAppearance = obtainStyledAttributes.getResourceId(R.styleable.Toolbar_titleTextAppearance, 0);
        this.subtitleTextAppearance = obtainStyledAttributes.getResourceId(R.styleable.Toolbar_subtitleTextAppearance, 0);
        this.navButtonStyle = obtainStyledAttributes.getResourceId(R.styleable.Toolbar_opNavigationButtonStyle, 0);
        this.gravity = obtainStyledAttributes.getInteger(R.styleable.Toolbar_android_gravity, this.gravity);
        this.buttonGravity = obtainStyledAttributes.getInteger(R.styleable.Toolbar_opButtonGravity, 48);
        this.titleMarginBottom = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_titleMargin, 0);
        this.titleMarginTop = this.titleMarginBottom;
        this.titleMarginEnd = this.titleMarginBottom;
        this.titleMarginStart = this.titleMarginBottom;
        this.getResources().getDimensionPixelSize(Toolbar.actionMenuIconSize);
        final int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_titleMarginStart, -1);
        if (dimensionPixelOffset >= 0) {
            this.titleMarginStart = dimensionPixelOffset;
        }
        this.statusBarHeight = DisplayUtils.getStatusBarHeight(context);
        final int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_titleMarginEnd, -1);
        if (dimensionPixelOffset2 >= 0) {
            this.titleMarginEnd = dimensionPixelOffset2;
        }
        final int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_titleMarginTop, -1);
        if (dimensionPixelOffset3 >= 0) {
            this.titleMarginTop = dimensionPixelOffset3;
        }
        final int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_titleMarginBottom, -1);
        if (dimensionPixelOffset4 >= 0) {
            this.titleMarginBottom = dimensionPixelOffset4;
        }
        obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_subTitleMarginBottom, -1);
        this.realPaddingBottom = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_realPaddingBottom, 0);
        obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_realTitleMarginBottom, 0);
        this.maxButtonHeight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Toolbar_maxButtonHeight, -1);
        final int dimensionPixelOffset5 = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_contentInsetStart, Integer.MIN_VALUE);
        final int dimensionPixelOffset6 = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_contentInsetEnd, Integer.MIN_VALUE);
        // Absolute left and right insets are always set, defaulting to 0.
        final int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Toolbar_contentInsetLeft, 0);
        final int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Toolbar_contentInsetRight, 0);
        this.ensureInsetsHelper();
        this.insetsHelper.setAbsolute(dimensionPixelSize, dimensionPixelSize2);
        if (dimensionPixelOffset5 != Integer.MIN_VALUE || dimensionPixelOffset6 != Integer.MIN_VALUE) {
            this.insetsHelper.setRelative(dimensionPixelOffset5, dimensionPixelOffset6);
        }
        this.contentInsetStartWithNavigation = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_contentInsetStartWithNavigation, Integer.MIN_VALUE);
        this.contentInsetEndWithActions = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.Toolbar_contentInsetEndWithActions, Integer.MIN_VALUE);
        this.collapseIcon = obtainStyledAttributes.getDrawable(R.styleable.Toolbar_collapseIcon);
        this.collapseDescription = obtainStyledAttributes.getText(R.styleable.Toolbar_collapseContentDescription);
        final CharSequence text = obtainStyledAttributes.getText(R.styleable.Toolbar_title);
        if (!TextUtils.isEmpty(text)) {
            this.setTitle(text);
        }
        final CharSequence text2 = obtainStyledAttributes.getText(R.styleable.Toolbar_subtitle);
        if (!TextUtils.isEmpty(text2)) {
            this.setSubtitle(text2);
        }
        // popupContext must exist before setPopupTheme, which leaves it untouched when the theme
        // is 0.
        this.popupContext = this.getContext();
        this.setPopupTheme(obtainStyledAttributes.getResourceId(R.styleable.Toolbar_android_popupTheme, 0));
        final Drawable drawable = obtainStyledAttributes.getDrawable(R.styleable.Toolbar_navigationIcon);
        if (drawable != null) {
            this.setNavigationIcon(drawable);
        }
        final CharSequence text3 = obtainStyledAttributes.getText(R.styleable.Toolbar_navigationContentDescription);
        if (!TextUtils.isEmpty(text3)) {
            this.setNavigationContentDescription(text3);
        }
        final Drawable logo = obtainStyledAttributes.getDrawable(R.styleable.Toolbar_android_logo);
        if (logo != null) {
            this.setLogo(logo);
        }
        final CharSequence text4 = obtainStyledAttributes.getText(R.styleable.Toolbar_logoDescription);
        if (!TextUtils.isEmpty(text4)) {
            this.setLogoDescription(text4);
        }
        if (obtainStyledAttributes.hasValue(R.styleable.Toolbar_titleTextColor)) {
            this.setTitleTextColor(obtainStyledAttributes.getColor(R.styleable.Toolbar_titleTextColor, -1));
        }
        if (obtainStyledAttributes.hasValue(R.styleable.Toolbar_subtitleTextColor)) {
            this.setSubtitleTextColor(obtainStyledAttributes.getColor(R.styleable.Toolbar_subtitleTextColor, -1));
        }
        obtainStyledAttributes.recycle();
        // Decided last, after fitsSystemWindows has been read from the attributes by the super
        // constructor.
        this.topInsetAutoAdjust = !this.getFitsSystemWindows();
    }

    /**
     * Menu presenter that shows no menu view of its own and only handles action view expansion for
     * the toolbar. It remembers the menu from initForMenu and the currently expanded item.
     */
    private class ExpandedActionMenuPresenter implements MenuPresenter
    {
        MenuBuilder menu;
        MenuItemImpl expandedItem;

        @Override
        public boolean collapseItemActionView(final MenuBuilder menuBuilder, final MenuItemImpl menuItemImpl) {
            if (Toolbar.this.expandedActionView instanceof CollapsibleActionView) {
                ((CollapsibleActionView)Toolbar.this.expandedActionView).onActionViewCollapsed();
            }
            Toolbar.this.removeView(Toolbar.this.expandedActionView);
            Toolbar.this.removeView((View)Toolbar.this.collapseButton);
            Toolbar.this.expandedActionView = null;
            Toolbar.this.restoreDetachedViews();
            this.expandedItem = null;
            Toolbar.this.requestLayout();
            menuItemImpl.setActionViewExpanded(false);
            return true;
        }

        @Override
        public boolean expandItemActionView(final MenuBuilder menuBuilder, final MenuItemImpl menuItemImpl) {
            Toolbar.this.ensureCollapseButton();
            if (Toolbar.this.collapseButton.getParent() != Toolbar.this) {
                Toolbar.this.addView((View)Toolbar.this.collapseButton);
            }
            Toolbar.this.expandedActionView = menuItemImpl.getActionView();
            this.expandedItem = menuItemImpl;
            if (Toolbar.this.expandedActionView.getParent() != Toolbar.this) {
                final LayoutParams generateDefaultLayoutParams = Toolbar.this.generateDefaultLayoutParams();
                generateDefaultLayoutParams.gravity = (Gravity.START | (Toolbar.this.buttonGravity & Gravity.VERTICAL_GRAVITY_MASK));
                generateDefaultLayoutParams.viewType = 2;
                Toolbar.this.expandedActionView.setLayoutParams(generateDefaultLayoutParams);
                Toolbar.this.addView(Toolbar.this.expandedActionView);
            }
            Toolbar.this.detachNonMenuViews();
            Toolbar.this.requestLayout();
            menuItemImpl.setActionViewExpanded(true);
            if (Toolbar.this.expandedActionView instanceof CollapsibleActionView) {
                ((CollapsibleActionView)Toolbar.this.expandedActionView).onActionViewExpanded();
            }
            return true;
        }

        @Override
        public boolean flagActionItems() {
            return false;
        }

        @Override
        public int getId() {
            return 0;
        }

        @Override
        public MenuView getMenuView(final ViewGroup viewGroup) {
            return null;
        }

        /**
         * Switching menus first collapses an item still expanded in the previous menu.
         */
        @Override
        public void initForMenu(final Context context, final MenuBuilder menu) {
            if (this.menu != null && this.expandedItem != null) {
                this.menu.collapseItemActionView(this.expandedItem);
            }
            this.menu = menu;
        }

        @Override
        public void onCloseMenu(final MenuBuilder menuBuilder, final boolean b) {
        }

        @Override
        public void onRestoreInstanceState(final Parcelable parcelable) {
        }

        @Override
        public Parcelable onSaveInstanceState() {
            return null;
        }

        @Override
        public boolean onSubMenuSelected(final SubMenuBuilder subMenuBuilder) {
            return false;
        }

        @Override
        public void setCallback(final MenuPresenter.Callback callback) {
        }

        @Override
        public void updateMenuView(final boolean b) {
            if (this.expandedItem != null) {
                boolean b2 = false;
                if (this.menu != null) {
                    for (int size = this.menu.size(), i = 0; i < size; ++i) {
                        if (this.menu.getItem(i) == this.expandedItem) {
                            b2 = true;
                            break;
                        }
                    }
                }
                if (!b2) {
                    this.collapseItemActionView(this.menu, this.expandedItem);
                }
            }
        }
    }

    /**
     * viewType marks how the toolbar treats a child: 0 for user children laid out by gravity, 1
     * for views added through addSystemView, 2 for the collapse button and expanded action view,
     * which stay attached during expansion.
     */
    public static class LayoutParams extends android.widget.Toolbar.LayoutParams
    {
        int viewType;

        public LayoutParams(final int n, final int n2) {
            super(n, n2);
            this.viewType = 0;
            this.gravity = 8388627;
        }

        public LayoutParams(final int n, final int n2, final int gravity) {
            super(n, n2);
            this.viewType = 0;
            this.gravity = gravity;
        }

        public LayoutParams(final Context context, final AttributeSet set) {
            super(context, set);
            this.viewType = 0;
        }

        /**
         * Copies keep the source's viewType; every other constructor starts at 0.
         */
        public LayoutParams(final LayoutParams layoutParams) {
            super(layoutParams);
            this.viewType = 0;
            this.viewType = layoutParams.viewType;
        }

        public LayoutParams(final ActionBar.LayoutParams layoutParams) {
            super(layoutParams);
            this.viewType = 0;
        }

        public LayoutParams(final ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            this.viewType = 0;
        }

        public LayoutParams(final MarginLayoutParams marginLayoutParams) {
            super(marginLayoutParams);
            this.viewType = 0;
        }
    }

    /**
     * Parcel layout is the super state, then the expanded item id, then the overflow flag as an
     * int; the parcel constructor reads them in the same order.
     */
    static class SavedState extends BaseSavedState
    {
        public static final Parcelable.Creator<SavedState> CREATOR;
        public int expandedItemId;
        public boolean overflowMenuOpen;

        static {
            CREATOR = new Parcelable.Creator<SavedState>() {
                @Override
                public SavedState createFromParcel(final Parcel parcel) {
                    return new SavedState(parcel);
                }

                @Override
                public SavedState[] newArray(final int n) {
                    return new SavedState[n];
                }
            };
        }

        public SavedState(final Parcel parcel) {
            super(parcel);
            this.expandedItemId = parcel.readInt();
            this.overflowMenuOpen = (parcel.readInt() != 0);
        }

        public SavedState(final Parcelable parcelable) {
            super(parcelable);
        }

        @Override
        public void writeToParcel(final Parcel parcel, final int n) {
            super.writeToParcel(parcel, n);
            parcel.writeInt(this.expandedItemId);
            // Booleans are written as 1 or 0 because they are stored as ints, and the reader
            // treats any non-zero value as true.
            parcel.writeInt((int) (this.overflowMenuOpen ? 1 : 0));
        }
    }
}
