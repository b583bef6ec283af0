/*
 * Drives the page's native title area: the toolbar, its app bar container, the divider, and the
 * activity's status and navigation bars. The constructor copies views and flags from the fragment
 * and runs initToolBarType. That method applies the starting layout type and hooks web view
 * scrolling to the divider fade and, for type 3, to the app bar alpha. Page requests arrive
 * through setClientTitleEvent, which hands them to updateActionBar to set the title, back button,
 * menu, layout type and bar colours. Status bar styling is held in lastStatusBarEvent while the
 * fragment is hidden, and setLastStatusBarEvent replays it later.
 */
package com.platform.usercenter.mws.view.observer;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.drawable.tint.DrawableTintUtils;

import color.ColorResolver;

import com.coui.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.heytap.webpro.tbl.theme.H5ThemeHelper;
import com.platform.usercenter.mws.R;
import com.platform.usercenter.uws.util.UwsNavigationUtils;
import com.platform.usercenter.uws.util.UwsTranslucentBarUtil;
import com.platform.usercenter.mws.view.MwsJSSetClientTitleEvent;
import com.platform.usercenter.mws.view.MwsWebExtFragment;
import com.platform.usercenter.mws.view.MwsWebView;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.ui.DisplayUtil;

import java.lang.ref.SoftReference;

public class MwsClientTitleObserver extends MwsBaseObserver {
    private static final String TAG = "UwsClientTitleObserver";
    public MwsWebExtFragment mFragment;
    private final Activity mActivity;

    /**
     * Layout type read by setToolBarType(boolean): 0 leaves everything untouched, 1 hides the bar,
     * 2 shows it above padded content, 3 overlays the content with a scroll-driven alpha, and 4
     * overlays it transparent. Any other value does nothing. The constructor replaces this
     * default.
     */
    public int mToolBarType = 2;

    private final COUIToolbar mToolbar;

    private final AppBarLayout mColorAppBarLayout;

    private final MwsWebView mWebView;

    private final boolean mCanGoBack;

    private final boolean mHideStatusBarHeight;

    /**
     * Title taken from the URL; when it is non-empty it takes precedence over titles sent by the
     * page.
     */
    private String mUrlHtTitle;

    private final View mToolbarDivider;

    /**
     * Event whose status bar styling was deferred because the fragment was hidden; only the most
     * recent one is kept.
     */
    private MwsJSSetClientTitleEvent lastStatusBarEvent;

    /**
     * Alpha from 0 to 255, computed from the last type-3 scroll. It starts at 0, so a type-3 bar
     * is fully transparent until the page scrolls, and setToolBarType reapplies it whenever the
     * layout is rebuilt.
     */
    private int mNewToolbarAlpha;

    /**
     * Navigation icon as it was before initToolBarType could clear it; setBack restores it when
     * the close icon is not requested.
     */
    private Drawable mOriginBackArrow;


    /**
     * The fragment's views and flags are copied once here, so a later reassignment of those
     * fragment fields is not seen by this observer.
     */
    public MwsClientTitleObserver(MwsWebExtFragment fragment, int type) {
        mFragment = fragment;
        fragment.addLifecycleObserver(this);
        mActivity = mFragment.getActivity();
        mToolbar = mFragment.mToolbar;
        mColorAppBarLayout = mFragment.mColorAppBarLayout;
        mWebView = mFragment.mWebView;
        mCanGoBack = mFragment.mCanGoBack;
        mHideStatusBarHeight = mFragment.mHideStatusBarHeight;
        mUrlHtTitle = mFragment.mUrlHtTitle;
        mToolbarDivider = mFragment.mToolbarDivider;
        initToolBarType(type);
    }


    /**
     * The action bar is installed on demand only when the up button is to be hidden. If up is
     * enabled and actionBar is null, the indicator is left alone.
     */
    private void setBack(MwsJSSetClientTitleEvent event, ActionBar actionBar, AppCompatActivity act) {
        if (!event.isDisplayHomeAsUpEnabled && actionBar == null) {
            act.setSupportActionBar(mToolbar);
            actionBar = act.getSupportActionBar();
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(event.isDisplayHomeAsUpEnabled);
        }
        // With up hidden the method stops here, so the close icon, backColor tint and
        // toolBarBackColor are only applied when the up button is shown.
        if (!event.isDisplayHomeAsUpEnabled) {
            UCLogUtil.i(TAG, "isDisplayHomeAsUpEnabled:   " + event.isDisplayHomeAsUpEnabled);
            return;
        }
        if (actionBar != null && MwsJSSetClientTitleEvent.needResetHomeAsUpIndicator(event.homeAsUpIndicator)) {
            actionBar.setHomeAsUpIndicator(MwsJSSetClientTitleEvent.getHomeAsUpIndicator(event.homeAsUpIndicator));
        }
        // The icon is chosen before the tint step below, so backColor tints whichever icon ends up
        // on the toolbar. With no close icon and no saved original arrow, the current icon stays.
        if (event.isCloseIcon) {
            mToolbar.setNavigationIcon(R.drawable.uws_ic_back_close);
        } else {
            if (mOriginBackArrow != null) {
                mToolbar.setNavigationIcon(mOriginBackArrow);
            }
        }
        // Hex colours may come without a leading '#'. The prefix is added so Color.parseColor
        // accepts "ff0000" as "#ff0000". An invalid value is logged and the icon left untinted.
        if (!TextUtils.isEmpty(event.backColor)) {
            if (!event.backColor.startsWith("#")) {
                event.backColor = "#" + event.backColor;
            }
            try {
                Drawable backArrow = mToolbar.getNavigationIcon();
                DrawableTintUtils.tintDrawable(backArrow, Color.parseColor(event.backColor));
            } catch (Exception e) {
                UCLogUtil.e(TAG, "setBack error! " + e.getMessage());
            }
        }
        // toolBarBackColor repaints the whole app bar. In type 3, changeToolbarByScroll keeps this
        // colour's RGB and varies only its alpha.
        if (!TextUtils.isEmpty(event.toolBarBackColor)) {
            if (!event.toolBarBackColor.startsWith("#")) {
                event.toolBarBackColor = "#" + event.toolBarBackColor;
            }
            try {
                mColorAppBarLayout.setBackgroundColor(Color.parseColor(event.toolBarBackColor));
            } catch (Exception e) {
                UCLogUtil.e(TAG, "setBack error! " + e.getMessage());
            }
        }
    }

    /**
     * 设置Activity底部TabBar颜色
     */
    private void setBottomNavigateBarColor(MwsJSSetClientTitleEvent event, AppCompatActivity act) {
        if (!TextUtils.isEmpty(event.navigationBarColor)) {
            if (!event.navigationBarColor.startsWith("#")) {
                event.navigationBarColor = "#" + event.navigationBarColor;
            }
            try {
                act.getWindow().setNavigationBarColor(Color.parseColor(event.navigationBarColor));
            } catch (Exception e) {
                UCLogUtil.e(TAG, "setBottomNavigateBarColor failed! " + e.getMessage());
            }
        }
    }

    private void setMenu(MwsJSSetClientTitleEvent event, MenuItem back, MenuItem next, Menu menu, ActionBar actionBar) {
        // The navigation icon is removed when the page asks for no back icon or the fragment
        // cannot go back. The text back item's visibility is the inverse of isNeedBackIcon, so a
        // page that drops the icon gets an item labelled backText.
        if (!event.isNeedBackIcon || !mCanGoBack) {
            mToolbar.setNavigationIcon(null);
        }
        if (back != null) {
            back.setVisible(!event.isNeedBackIcon);
            back.setTitle(event.backText);
        }
        setMenuItemNext(event, next, menu);
    }

    /**
     * The right item is filled in priority order: an icon from rightIconID, else an icon named by
     * nextText when isNeedRightIcon is set, else text styled by setMenuTextColor. The item is made
     * visible first, and only the text path can hide it again.
     */
    private void setMenuItemNext(MwsJSSetClientTitleEvent event, MenuItem next, Menu menu) {
        if (next == null) {
            return;
        }
        // 右边按钮
        next.setVisible(true);
        if (!TextUtils.isEmpty(event.rightIconID)) {
            next.setIcon(MwsJSSetClientTitleEvent.getRigitIconResId(event.rightIconID));
            if (!TextUtils.isEmpty(event.rightIconColor)) {
                if (!event.rightIconColor.startsWith("#")) {
                    event.rightIconColor = "#" + event.rightIconColor;
                }
                try {
                    Drawable rightIcon = next.getIcon();
                    DrawableTintUtils.tintDrawable(rightIcon, Color.parseColor(event.rightIconColor));
                } catch (Exception e) {
                    UCLogUtil.e(TAG, "setMenuItemNext error! " + e.getMessage());
                }
            }
        } else {
            setMenuRightIcon(event, next, menu);
        }
    }

    private void setMenuRightIcon(MwsJSSetClientTitleEvent event, MenuItem next, Menu menu) {
        if (event.isNeedRightIcon) {
            // Here nextText selects the icon resource rather than supplying a label.
            next.setIcon(MwsJSSetClientTitleEvent.getRigitIconResId(event.nextText));
            if (!TextUtils.isEmpty(event.rightIconColor)) {
                if (!event.rightIconColor.startsWith("#")) {
                    event.rightIconColor = "#" + event.rightIconColor;
                }
                try {
                    Drawable rightIcon = next.getIcon();
                    DrawableTintUtils.tintDrawable(rightIcon, Color.parseColor(event.rightIconColor));
                } catch (Exception e) {
                    UCLogUtil.e(TAG, "setMenuRightIcon error! " + e.getMessage());
                }
            }
        } else {
            setMenuTextColor(event, next, menu);
        }
    }

    private void setMenuTextColor(MwsJSSetClientTitleEvent event, MenuItem next, Menu menu) {
        if (!TextUtils.isEmpty(event.menuTextColor)) {
            if (!event.menuTextColor.startsWith("#")) {
                event.menuTextColor = "#" + event.menuTextColor;
            }
            // menuTextColor styles the item looked up by id; nextTextColor styles the passed item.
            try {
                MenuItem nextItem = menu.findItem(R.id.menu_next);
                SpannableString ssb = new SpannableString(event.nextText);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(event.menuTextColor)), 0, ssb.length(), 0);
                nextItem.setTitle(ssb);
            } catch (Exception e) {
                UCLogUtil.e(TAG, "setMenuTextColor error! " + e.getMessage());
            }
        } else if (!TextUtils.isEmpty(event.nextTextColor)) {
            if (!event.nextTextColor.startsWith("#")) {
                event.nextTextColor = "#" + event.nextTextColor;
            }
            try {
                int color = Color.parseColor(event.nextTextColor);
                SpannableString ssb = new SpannableString(event.nextText);
                ssb.setSpan(new ForegroundColorSpan(color), 0, ssb.length(), 0);
                next.setTitle(ssb);
            } catch (Exception e) {
                UCLogUtil.e(TAG, "setMenuTextColor error! " + e.getMessage());
            }
        } else {
            // With neither colour set, an empty nextText hides the item; with a colour set, the
            // item stays visible even when its text is empty.
            if (TextUtils.isEmpty(event.nextText)) {
                next.setVisible(false);
            } else {
                next.setTitle(event.nextText);
            }
        }
        // Clearing the icon keeps an icon set by an earlier event from remaining beside the text.
        next.setIcon(null);
    }

    /**
     * Switches the status bar between light and dark mode.
     */
    private void setStatusBarModel(AppCompatActivity act, boolean isLight) {
        // Case trace: when the theme helper returns false, the inverted flag is true and the bar
        // goes light whatever isLight says. Only when it returns true does isLight choose between
        // light and dark.
        boolean darkLightStatus = H5ThemeHelper.getDarkLightStatus(act);
        darkLightStatus = !darkLightStatus;
        Window window = act.getWindow();
        if (darkLightStatus) {
            UwsTranslucentBarUtil.toStatusbarLight(window);
        } else if (isLight) {
            UwsTranslucentBarUtil.toStatusbarLight(window);
        } else {
            UwsTranslucentBarUtil.toStatusbarDark(window);
        }
    }

    private void setTitleText(MwsJSSetClientTitleEvent event) {
        // A URL title wins: the page's title is used only when mUrlHtTitle is empty, and
        // TitleGlobalLayoutListener sets the URL title after the first layout.
        if (TextUtils.isEmpty(mUrlHtTitle) && !TextUtils.isEmpty(event.title)) {
            mToolbar.setTitle(event.title);
        }
        // 控制标题文字大小
        if (!TextUtils.isEmpty(event.titleSize)) {
            try {
                // titleSize must be a plain integer string such as "18". A value like "18sp"
                // throws NumberFormatException, which is logged and leaves the size unchanged.
                int textSize = Integer.parseInt(event.titleSize);
                mToolbar.setTitleTextSize(textSize);
            } catch (Exception e) {
                UCLogUtil.e(TAG, "setTitleText failed! " + e.getMessage());
            }
        }
    }

    public void changeToolbarByScroll(int type, int scrollY) {
        // Only type 3 fades; for the other types mNewToolbarAlpha is not updated by scrolling.
        if (type != 3) {
            return;
        }
        // Worked example: with a header height of 200 and scrollY 100, ratio is 0.5 and alpha is
        // 127. A scrollY of 200 or more gives 255, and a negative scroll gives 0. Only the alpha
        // of the current ColorDrawable background changes, and setBackgroundColor leaves the
        // background as a ColorDrawable.
        int headerHeight = mColorAppBarLayout.getMeasuredHeight();
        int minHeaderTranslation = headerHeight;
        float ratio = (float) Math.min(Math.max(scrollY, 0), minHeaderTranslation) / minHeaderTranslation;
        mNewToolbarAlpha = (int) (255 * ratio);
        ColorDrawable colorDrawable = (ColorDrawable) mColorAppBarLayout.getBackground();
        int color = colorDrawable.getColor();
        mColorAppBarLayout.setBackgroundColor(Color.argb(mNewToolbarAlpha,
                Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void initToolBarType(int type) {
        // Status bar text follows the theme before any layout is applied; type 1 later reads this
        // value back in order to restore it.
        UwsTranslucentBarUtil.setStatusBarTextColor(mActivity.getWindow(), H5ThemeHelper.getDarkLightStatus(mActivity));
        // This call only records the type. The layout is applied by
        // setToolBarType(mHideStatusBarHeight) further down, after the back arrow is captured and
        // the background colour is set, which type 3 needs in order to read a ColorDrawable.
        setToolBarType(type);
        if (mToolbar != null) {
            // Captured before the icon may be cleared just below, so that setBack can bring the
            // arrow back later.
            mOriginBackArrow = mToolbar.getNavigationIcon();
            if (mActivity instanceof AppCompatActivity) {
                if (!mCanGoBack) {
                    mToolbar.setNavigationIcon(null);
                }
                setScrollListener();
                mColorAppBarLayout.setBackgroundColor(ColorResolver.resolveColor(mActivity, R.attr.couiColorBackgroundWithCard));
                // One-shot listener: it removes itself on the first layout callback and then
                // applies the URL title.
                mColorAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TitleGlobalLayoutListener(this));
            } else {
                UCLogUtil.e(TAG, "UcWebExtFragment's container mActivity must be AppCompatActivity");
            }
            setToolBarType(mHideStatusBarHeight);
            UwsNavigationUtils.scrollPageNoNeedPadding(mActivity);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Detaching the scroll listener stops changeDivide and changeToolbarByScroll from running
        // after destroy. Clearing mFragment makes setClientTitleEvent and setLastStatusBarEvent
        // return without effect.
        mWebView.setOnScrollChangeListener(null);
        super.onDestroy(owner);
        mFragment = null;
    }

    /**
     * 设置状态栏
     *
     * @param event MwsJSSetClientTitleEvent
     */
    public void setClientTitleEvent(MwsJSSetClientTitleEvent event) {
        if (event == null || mFragment == null) {
            return;
        }
        if (!(mFragment.getActivity() instanceof AppCompatActivity)) {
            UCLogUtil.e(TAG, "activity of web must be AppCompatActivity");
            return;
        }
        AppCompatActivity act = (AppCompatActivity) mFragment.getActivity();
        MenuItem back = mFragment.mMenuItemBack;
        MenuItem next = mFragment.mMenuItemNext;
        Menu menu = mFragment.mMenu;
        if (mToolbar == null) {
            return;
        }
        updateActionBar(act, event, back, next, menu);

    }

    public void setContainerPadding(boolean hasPadding) {
        ViewGroup container = mFragment.mContentLayout;
        if (hasPadding) {
            // measure(0, 0) passes UNSPECIFIED specs, so the app bar reports its natural height.
            // That height becomes the content's top padding, which keeps the page below the bar.
            mColorAppBarLayout.measure(0, 0);
            container.setPadding(0, mColorAppBarLayout.getMeasuredHeight(), 0, 0);
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }

    public void setLastStatusBarEvent() {
        // Each deferred event is applied at most once and then cleared. The cast relies on
        // setClientTitleEvent having required an AppCompatActivity before the event was deferred.
        if (mFragment != null && mFragment.getActivity() != null && mFragment.mToolbar != null && lastStatusBarEvent != null) {
            setStatusBarColor((AppCompatActivity) mFragment.getActivity(), lastStatusBarEvent);
            lastStatusBarEvent = null;
        }
    }

    public void setStatusBarColor(AppCompatActivity act, MwsJSSetClientTitleEvent event) {
        mToolbar.setIsTitleCenterStyle(event.isTitleCenter);
        // 设置标题文字颜色
        if (!TextUtils.isEmpty(event.titleColor)) {
            // Colour strings normalised with '#' are written back into the event, so replaying the
            // same event does not add a second prefix.
            if (!event.titleColor.startsWith("#")) {
                event.titleColor = "#" + event.titleColor;
            }
            try {
                mToolbar.setTitleTextColor(Color.parseColor(event.titleColor));
            } catch (Exception e) {
                UCLogUtil.e(TAG, "setStatusBarColor failed! " + e.getMessage());
            }
        } else {
            // Without titleColor, the theme's neutral primary colour is restored, so a colour from
            // an earlier event does not persist.
            mToolbar.setTitleTextColor(ColorResolver.resolveColor(act, R.attr.couiColorPrimaryNeutral));
        }
        // 状态栏文字颜色
        if (MwsJSSetClientTitleEvent.statusbarToDark(event.statusbarTint)) {
            UwsTranslucentBarUtil.setStatusBarTextColor(act.getWindow(), false);
        } else if (MwsJSSetClientTitleEvent.statusbarToLight(event.statusbarTint)) {
            UwsTranslucentBarUtil.setStatusBarTextColor(act.getWindow(), true);
        }
        // Any statusBarModel other than "light", including null, is passed on as not light.
        if (TextUtils.equals("light", event.statusBarModel)) {
            setStatusBarModel(act, true);
        } else {
            setStatusBarModel(act, false);
        }
        if (!TextUtils.isEmpty(event.statusBarBackColor)) {
            if (!event.statusBarBackColor.startsWith("#")) {
                event.statusBarBackColor = "#" + event.statusBarBackColor;
            }
            try {
                act.getWindow().setStatusBarColor(Color.parseColor(event.statusBarBackColor));
            } catch (Exception e) {
                UCLogUtil.e(TAG, "setStatusBarColor failed! " + e.getMessage());
            }
        }
    }

    public void setToolBarType(int toolBarType) {
        mToolBarType = toolBarType;
    }

    /**
     * 设置顶部控件
     */
    public void updateActionBar(AppCompatActivity act, MwsJSSetClientTitleEvent event, MenuItem back,
                                MenuItem next, Menu menu) {
        ActionBar actionBar = act.getSupportActionBar();
        // A toolbarType of 0 in an event keeps the current type. Any other value is stored first
        // so that the setToolBarType(boolean) call below lays out the new type.
        if (0 != event.toolbarType) {
            mToolBarType = event.toolbarType;
        }
        setTitleText(event);
        setBack(event, actionBar, act);
        setMenu(event, back, next, menu, actionBar);
        setToolBarType(event.isHideStatusBarHeight);
        mToolbarDivider.setBackgroundColor(ColorResolver.resolveColor(act, R.attr.couiColorDivider));
        if (event.isImmerseNavigation) {
            UwsNavigationUtils.scrollPageNoNeedPadding(act);
        }
        // While the fragment is hidden, status bar styling is held back, and a newer deferred
        // event replaces an older one. Title, menu, layout and navigation bar colour are still
        // applied at once.
        if (mFragment != null && !mFragment.isFragmentHide) {
            setStatusBarColor(act, event);
        } else {
            lastStatusBarEvent = event;
        }
        setBottomNavigateBarColor(event, act);
    }

    /**
     * 设置状胎栏和toolbar的状态
     */
    public void setToolBarType(boolean hideStatusBarHeight) {
        if (mColorAppBarLayout == null) {
            return;
        }
        // Type 0 leaves the bar, the content padding and the status bar untouched.
        if (mToolBarType == 0) {
            return;
        } else if (mToolBarType == 1) {
            // The bar is hidden and the content gets no top padding, so the content starts under
            // the translucent status bar.
            mColorAppBarLayout.setVisibility(View.GONE);
            setContainerPadding(false);
            boolean isStatusBarTextColorLight = UwsTranslucentBarUtil.isStatusBarTextColorLight(mActivity.getWindow());
            UwsTranslucentBarUtil.generateTranslucentBar(mActivity);
            // Restore light status bar text after making the bar translucent
            if (isStatusBarTextColorLight) {
                UwsTranslucentBarUtil.setStatusBarTextColor(mActivity.getWindow(), true);
            }
        } else if (mToolBarType == 2) {
            UwsTranslucentBarUtil.generateTranslucentBar(mActivity);
            // Unlike type 1, the text colour here is reset from the theme rather than restored
            // from before.
            boolean isStatusBarTextColorLight = H5ThemeHelper.getDarkLightStatus(mActivity);
            UwsTranslucentBarUtil.setStatusBarTextColor(mActivity.getWindow(), isStatusBarTextColorLight);
            int paddingTop;
            // The bar stays in the layout flow: its top padding reserves the status bar height, or
            // 16dp when hideStatusBarHeight is set, and the content is padded by the bar's
            // measured height.
            if (hideStatusBarHeight) {
                // 去掉状态高度
                paddingTop = DisplayUtil.dip2px(mActivity, 16);
            } else {
                paddingTop = UwsTranslucentBarUtil.getStatusBarHeight(mActivity);
            }
            mColorAppBarLayout.setPadding(0, paddingTop, 0, 0);
            mColorAppBarLayout.setVisibility(View.VISIBLE);
            setContainerPadding(true);
        } else if (mToolBarType == 3) {
            // The bar overlays the content with no container padding. Its background keeps its RGB
            // and uses mNewToolbarAlpha, so a rebuilt layout keeps the fade level reached by
            // scrolling.
            UwsTranslucentBarUtil.generateTranslucentBar(mActivity);
            mColorAppBarLayout.setVisibility(View.VISIBLE);
            int paddingTop = UwsTranslucentBarUtil.getStatusBarHeight(mActivity);
            mColorAppBarLayout.setPadding(0, paddingTop, 0, 0);
            ColorDrawable colorDrawable = (ColorDrawable) mColorAppBarLayout.getBackground();
            int color = colorDrawable.getColor();
            mColorAppBarLayout.setBackgroundColor(Color.argb(mNewToolbarAlpha,
                    Color.red(color), Color.green(color), Color.blue(color)));
            setContainerPadding(false);
        } else if (mToolBarType == 4) {
            // Like type 3, but fully transparent and unaffected by scrolling, because
            // changeToolbarByScroll acts only on type 3.
            UwsTranslucentBarUtil.generateTranslucentBar(mActivity);
            mColorAppBarLayout.setVisibility(View.VISIBLE);
            int paddingTop;
            if (hideStatusBarHeight) {
                // 去掉状态高度
                paddingTop = DisplayUtil.dip2px(mActivity, 16);
            } else {
                paddingTop = UwsTranslucentBarUtil.getStatusBarHeight(mActivity);
            }
            mColorAppBarLayout.setPadding(0, paddingTop, 0, 0);
            mColorAppBarLayout.setBackgroundColor(Color.TRANSPARENT);
            setContainerPadding(false);
        }
    }

    private void changeDivide(int scrollY) {
        // Divider alpha is scrollY/5 percent: a scrollY of 250 gives 50, which means 0.5. Once
        // scrollY passes 504 the value exceeds 100 and the divider keeps its last alpha; negative
        // values are ignored.
        int alpha = (int) (scrollY * 0.2);
        if (alpha < 0 || alpha > 100) {
            return;
        }
        mToolbarDivider.setAlpha(alpha / 100.f);
    }

    private void setScrollListener() {
        // mToolBarType is read on every scroll, so a type changed by a later event takes effect
        // without re-registering.
        mWebView.setOnScrollChangeListener((webView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            changeDivide(scrollY);
            changeToolbarByScroll(mToolBarType, scrollY);
        });
    }

    public int getToolBarType() {
        return mToolBarType;
    }

    private static class TitleGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * A soft reference keeps the view tree's listener list from holding the observer strongly.
         * If the referent is cleared first, the callback does nothing and the listener stays
         * registered.
         */
        SoftReference<MwsClientTitleObserver> mSoftReference;

        public TitleGlobalLayoutListener(MwsClientTitleObserver observer) {
            mSoftReference = new SoftReference<>(observer);
        }

        @Override
        public void onGlobalLayout() {
            if (mSoftReference != null && mSoftReference.get() != null) {
                mSoftReference.get().mColorAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!TextUtils.isEmpty(mSoftReference.get().mUrlHtTitle)) {
                    mSoftReference.get().mToolbar.setTitle(mSoftReference.get().mUrlHtTitle);
                }
            }
        }
    }
}
