/*
 * Drives a fragment's toolbar, app bar, divider and system bars from JSSetClientTitleEvent values
 * and from web view scrolling. A Builder collects the views and settings, and building registers
 * the observer with the fragment lifecycle and runs init, which stores the default navigation
 * icon, hooks the web view scroll listener and applies the toolbar type. Each setClientTitle call
 * then applies title, navigation icon, menu items, toolbar type and colors in a fixed order, and
 * can hold back the title and status bar style in pendingEvent until applyPendingTitleStyle runs.
 * Scrolling fades the divider and, for toolbar type 3, the app bar background. Color strings are
 * written back into the event with a '#' prefix added when missing, and unparsable ones are logged
 * and skipped.
 */
package com.platform.account.webview.observer;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.heytap.webpro.theme.H5ThemeHelper;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.account.webview.R;
import com.platform.account.webview.event.JSSetClientTitleEvent;
import com.platform.account.webview.webview.AccountWebView;

import java.lang.ref.SoftReference;

import util.DrawableTintUtils;
import util.ImmerseHelper;
import util.Logger2;
import util.ReflectionUtils;
import util.StatusBarUtils;

public class ClientTitleObserver extends BaseObserver {
    private final Toolbar toolbar;
    private final AppBarLayout appBarLayout;
    private final View divider;
    /**
     * When false, init removes the navigation icon and every applied event removes it too; an icon
     * stays only when this is true and the event asks for a back icon.
     */
    private final boolean keepNavigationIcon;
    private final Activity activity;
    /**
     * Navigation icon the toolbar had at init, kept so applyNavigation can restore it after a
     * close icon replaced it; null when the toolbar had none.
     */
    private Drawable defaultNavigationIcon;
    private boolean useCompactPadding;
    /**
     * Layout mode read by applyToolbarType: 0 changes nothing, 1 hides the app bar, 2 places it
     * above the content, 3 lays it over the content with scroll-driven alpha, 4 lays it over the
     * content transparent; other values do nothing.
     */
    private int toolbarType = 2;
    private NavigationCallback callback;
    private ViewGroup contentContainer;
    private final AccountWebView webView;
    /**
     * Title from the Builder; when set it takes precedence over event titles and is put on the
     * toolbar after the app bar's first layout.
     */
    private String title;
    /**
     * Background alpha 0..255 for toolbar type 3, updated on each scroll; it starts at 0, so type
     * 3 begins with a fully transparent app bar until the page scrolls.
     */
    private int toolbarAlpha;
    /**
     * Event whose title style was deferred; only the latest deferred event is kept, and it is
     * cleared once applied.
     */
    private JSSetClientTitleEvent pendingEvent;
    /**
     * Cleared in onDestroy, after which setClientTitle and applyPendingTitleStyle do nothing.
     */
    private Fragment fragment;

    /**
     * Returns without changes when the event or fragment is null, the fragment's activity is not
     * an AppCompatActivity, or there is no toolbar. With defer true, title color and status bar
     * settings wait for applyPendingTitleStyle while everything else applies now.
     */
    public void setClientTitle(JSSetClientTitleEvent event, Menu menu, MenuItem backItem, MenuItem rightitem, boolean defer) {
        if (event == null || fragment == null) {
            return;
        }
        if (!(fragment.getActivity() instanceof AppCompatActivity)) {
            Logger2.log("ClientTitleObserver", "activity of web must be AppCompatActivity");
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        if (toolbar == null) {
            return;
        }
        applyEvent(activity, event, backItem, rightitem, menu, defer);
    }

    /**
     * Order matters: applyNavigation sets and tints the navigation icon before applyMenuItems may
     * remove it, and applyToolbarType runs after a non-zero event type has replaced the current
     * one. Since setClientTitle already requires a fragment, defer alone decides between applying
     * and deferring the title style.
     */
    private void applyEvent(AppCompatActivity activity, JSSetClientTitleEvent event,
                            MenuItem backItem, MenuItem rightItem, Menu menu, boolean defer) {
        // toolbarType
        if (event.toolbarType != 0) {
            // A type of 0 keeps the current type, so an event can change other settings without
            // relaying out the toolbar.
            toolbarType = event.toolbarType;
        }

        // title
        applyTitle(event);

        // icon
        applyNavigation(event);

        // menu
        applyMenuItems(event, backItem, rightItem, menu);

        // apply toolbarType
        applyToolbarType();

        // divider
        divider.setBackgroundColor(ContextCompat.getColor(activity, R.color.uws_toolbar_divide_color));

        // immerse
        if (event.isImmerseNavigation) {
            ImmerseHelper.applyImmersiveNavigation(activity);
        }
        if (fragment != null && !defer) {
            applyTitleStyle(activity, event);
        } else {
            // Replaces any earlier pending event; applyPendingTitleStyle applies it later.
            pendingEvent = event;
        }

        // Navigation Bar Color
        applyNavigationBarColor(event, activity);
    }

    private void applyTitle(JSSetClientTitleEvent event) {
        // Starts from the toolbar's current title so an event without a title does not blank it.
        String title = TextUtils.isEmpty(toolbar.getTitle()) ? "" : toolbar.getTitle().toString();
        // The Builder title wins: when it is set, event.title is ignored and the current toolbar
        // title stays; hideToolbarTitle then overrides both with an empty title.
        if (TextUtils.isEmpty(this.title)) {
            if (!TextUtils.isEmpty(event.title)) {
                title = event.title;
            }
        }
        if (event.hideToolbarTitle) {
            title = "";
        }
        toolbar.setTitle(title);
        if (!TextUtils.isEmpty(event.titleSize)) {
            try {
                // Float.parseFloat throws on text such as "16sp"; that and any failure of the
                // reflective setTitleTextSize call are caught and logged, leaving the size
                // unchanged.
                float titleSize = Float.parseFloat(event.titleSize);
                ReflectionUtils.invokeMethod(toolbar, "setTitleTextSize",
                        new Class[]{Float.class}, new Object[]{titleSize});
            } catch (Exception e) {
                Logger2.log("ClientTitleObserver", "setTitleText failed! " + e.getMessage());
            }
        }
    }

    private void applyMenuItems(JSSetClientTitleEvent event, MenuItem backItem,
                                MenuItem rightItem, Menu menu) {
        // back
        if (!event.isNeedBackIcon || !keepNavigationIcon) {
            toolbar.setNavigationIcon(null);
        }
        if (backItem != null) {
            // The back menu item mirrors the icon request inversely: visible when isNeedBackIcon
            // is false, hidden when true, labelled with backText either way.
            backItem.setVisible(!event.isNeedBackIcon);
            backItem.setTitle(event.backText);
        }

        // next
        applyRightIcon(event, rightItem, menu);
    }

    /**
     * A non-empty rightIconID selects the icon directly; otherwise applyRightMenuItem chooses
     * between an icon named by nextText and a text item. The item is made visible first, though
     * applyMenuText may hide it again.
     */
    private void applyRightIcon(JSSetClientTitleEvent event, MenuItem rigitItem, Menu menu) {
        if (rigitItem == null) {
            return;
        }
        rigitItem.setVisible(true);
        if (TextUtils.isEmpty(event.rightIconID)) {
            applyRightMenuItem(event, rigitItem, menu);
            return;
        }
        rigitItem.setIcon(JSSetClientTitleEvent.getRigitIconResId(event.rightIconID));
        if (TextUtils.isEmpty(event.rightIconColor)) {
            return;
        }
        // Colors may come without a leading '#'; one is added before parsing. A bad color is logged
        // and the icon left untinted.
        if (!event.rightIconColor.startsWith("#")) {
            event.rightIconColor = "#" + event.rightIconColor;
        }
        try {
            Drawable drawable = rigitItem.getIcon();
            DrawableTintUtils.tint(drawable, Color.parseColor(event.rightIconColor));
        } catch (Exception e) {
            Logger2.log("ClientTitleObserver", "setRightIcon error! " + e.getMessage());
        }
    }

    /**
     * With isNeedRightIcon, nextText is passed to getRigitIconResId as an icon id instead of being
     * shown as a label.
     */
    private void applyRightMenuItem(JSSetClientTitleEvent event, MenuItem menu_next, Menu menu) {
        // icon or text
        if (event.isNeedRightIcon) {
            menu_next.setIcon(JSSetClientTitleEvent.getRigitIconResId(event.nextText));
            if (!TextUtils.isEmpty(event.rightIconColor)) {
                if (!event.rightIconColor.startsWith("#")) {
                    event.rightIconColor = "#" + event.rightIconColor;
                }
                try {
                    Drawable drawable = menu_next.getIcon();
                    DrawableTintUtils.tint(drawable, Color.parseColor(event.rightIconColor));
                } catch (Exception e) {
                    Logger2.log("ClientTitleObserver", "setMenuRightIcon error! " + e.getMessage());
                }
            }
        } else {
            applyMenuText(event, menu_next, menu);
        }
    }

    /**
     * Picks one text style in priority order: menuTextColor, then nextTextColor, then an empty
     * nextText hides the item, else plain nextText. The icon is cleared in every branch so only
     * text shows.
     */
    private void applyMenuText(JSSetClientTitleEvent event, MenuItem menu_next, Menu menu) {
        if (!TextUtils.isEmpty(event.menuTextColor)) {
            // menuTextColor is prefixed with '#' only when it lacks one, as the other colors are.
            if (!event.menuTextColor.startsWith("#")) {
                event.menuTextColor = "#" + event.menuTextColor;
            }
            try {
                // This branch colors the item found by R.id.menu_next in menu, not the menu_next
                // argument, so it needs a non-null menu holding that id; any failure lands in the
                // catch and is logged.
                MenuItem mn = menu.findItem(R.id.menu_next);
                SpannableString mSpannableString = new SpannableString(event.nextText);
                mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor(event.menuTextColor)),
                        0, mSpannableString.length(), 0);
                mn.setTitle(mSpannableString);
            } catch (Exception e) {
                Logger2.log("ClientTitleObserver", "setMenuTextColor error! " + e.getMessage());
            }
        } else if (!TextUtils.isEmpty(event.nextTextColor)) {
            if (!event.nextTextColor.startsWith("#")) {
                event.nextTextColor = "#" + event.nextTextColor;
            }
            try {
                int color = Color.parseColor(event.nextTextColor);
                SpannableString mSpannableString = new SpannableString(event.nextText);
                mSpannableString.setSpan(new ForegroundColorSpan(color), 0, mSpannableString.length(), 0);
                menu_next.setTitle(mSpannableString);
            } catch (Exception e) {
                Logger2.log("ClientTitleObserver", "setMenuTextColor error! " + e.getMessage());
            }
        } else if (TextUtils.isEmpty(event.nextText)) {
            menu_next.setVisible(false);
        } else {
            menu_next.setTitle(event.nextText);
        }
        menu_next.setIcon(null);
    }

    /**
     * Sets title color, status bar icon tint, status bar model and status bar color; it runs
     * directly from applyEvent or later through applyPendingTitleStyle with the stored event.
     */
    private void applyTitleStyle(AppCompatActivity activity, JSSetClientTitleEvent event) {
        // toolbarTextColor
        int toolbarTextColor;
        if (!TextUtils.isEmpty(event.titleColor)) {
            if (!event.titleColor.startsWith("#")) {
                event.titleColor = "#" + event.titleColor;
            }
            // An invalid titleColor is logged and the default color used.
            try {
                toolbarTextColor = Color.parseColor(event.titleColor);
            } catch (Exception e) {
                Logger2.log("ClientTitleObserver", "setTitleColor error! " + e.getMessage());
                toolbarTextColor = activity.getResources().getColor(R.color.uws_toolbar_title_text_color);
            }
        } else {
            toolbarTextColor = activity.getResources().getColor(R.color.uws_toolbar_title_text_color);
        }
        toolbar.setTitleTextColor(toolbarTextColor);

        // statusbarTint
        if (JSSetClientTitleEvent.statusbarToDark(event.statusbarTint)) {
            StatusBarUtils.setStatusBarLight(activity.getWindow(), false);
        } else if (JSSetClientTitleEvent.statusbarToLight(event.statusbarTint)) {
            StatusBarUtils.setStatusBarLight(activity.getWindow(), true);
        }

        // statusBarModel
        if (TextUtils.equals("light", event.statusBarModel)) {
            applyStatusBarStyle(activity, true);
        } else {
            applyStatusBarStyle(activity, false);
        }

        // statusBarBackColor
        if (!TextUtils.isEmpty(event.statusBarBackColor)) {
            if (!event.statusBarBackColor.startsWith("#")) {
                event.statusBarBackColor = "#" + event.statusBarBackColor;
            }
            try {
                int color = Color.parseColor(event.statusBarBackColor);
                activity.getWindow().setStatusBarColor(color);
            } catch (Exception e) {
                Logger2.log("ClientTitleObserver", "setStatusBarColor failed! " + e.getMessage());
            }
        }
    }

    private void applyNavigationBarColor(JSSetClientTitleEvent event, AppCompatActivity activity) {
        if (!TextUtils.isEmpty(event.navigationBarColor)) {
            if (!event.navigationBarColor.startsWith("#")) {
                event.navigationBarColor = "#" + event.navigationBarColor;
            }
            try {
                int color = Color.parseColor(event.navigationBarColor);
                activity.getWindow().setNavigationBarColor(color);
            } catch (Exception e) {
                Logger2.log("ClientTitleObserver", "setBottomNavigateBarColor failed! " + e.getMessage());
            }
        }
    }

    /**
     * A close icon wires onCloseClick; otherwise the default icon captured at init is restored
     * with onBackClick. With neither, the current icon and listener stay as they are, and the
     * backColor tint goes to whatever icon the toolbar then holds.
     */
    private void applyNavigation(JSSetClientTitleEvent event) {
        if (event.isCloseIcon) {
            toolbar.setNavigationIcon(R.drawable.ac_back_close);
            toolbar.setNavigationOnClickListener(this::onCloseClick);
        } else if (defaultNavigationIcon != null) {
            toolbar.setNavigationIcon(defaultNavigationIcon);
            toolbar.setNavigationOnClickListener(this::onBackClick);
        }
        // backColor
        if (!TextUtils.isEmpty(event.backColor)) {
            if (!event.backColor.startsWith("#")) {
                event.backColor = "#" + event.backColor;
            }
            try {
                Drawable drawable = toolbar.getNavigationIcon();
                DrawableTintUtils.tint(drawable, Color.parseColor(event.backColor));
            } catch (Exception e) {
                Logger2.log("ClientTitleObserver", "setBack error! " + e.getMessage());
            }
        }
        // toolBarBackColor
        if (!TextUtils.isEmpty(event.toolBarBackColor)) {
            if (!event.toolBarBackColor.startsWith("#")) {
                event.toolBarBackColor = "#" + event.toolBarBackColor;
            }
            try {
                int backgroundColor = Color.parseColor(event.toolBarBackColor);
                // setBackgroundColor leaves a ColorDrawable as the background, which toolbar type
                // 3 reads back to keep these RGB values while changing only alpha.
                appBarLayout.setBackgroundColor(backgroundColor);
            } catch (Exception e) {
                Logger2.log("ClientTitleObserver", "setBack error! " + e.getMessage());
            }
        }
    }

    /**
     * When H5ThemeHelper.getDarkLightStatus returns false, the light model is set whatever the
     * argument; only when it returns true does model choose light or dark.
     */
    private void applyStatusBarStyle(AppCompatActivity activity, boolean model) {
        boolean darkMode = !H5ThemeHelper.getDarkLightStatus(activity);
        Window window = activity.getWindow();
        if (darkMode) {
            StatusBarUtils.setStatusBarModelLight(window);
        } else if (model) {
            StatusBarUtils.setStatusBarModelLight(window);
        } else {
            StatusBarUtils.setStatusBarModelDark(window);
        }
    }

    /**
     * Does nothing without an app bar or for type 0; the window is prepared with prepareStatusBar
     * for types 1 to 4 before the layout changes.
     */
    public void applyToolbarType() {
        if (appBarLayout == null) {
            return;
        }
        if (toolbarType == 0) {
            return;
        }
        if (toolbarType == 1) {
            // toolbar hidden
            appBarLayout.setVisibility(View.GONE);
            applyContentPadding(false);
            // The light state is read before prepareStatusBar and, if it was light, set again
            // after it, so hiding the toolbar keeps a light status bar light.
            boolean b = StatusBarUtils.isStatusBarLight(activity.getWindow());
            StatusBarUtils.prepareStatusBar(activity);
            if (b) {
                StatusBarUtils.setStatusBarLight(activity.getWindow(), true);
            }
        } else if (toolbarType == 2) {
            // toolbar above the content
            StatusBarUtils.prepareStatusBar(activity);
            boolean isDarkMode = H5ThemeHelper.getDarkLightStatus(activity);
            StatusBarUtils.setStatusBarLight(activity.getWindow(), isDarkMode);
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            // Compact padding uses the fixed uc_10_dp dimension instead of the status bar height.
            if (useCompactPadding) {
                appBarLayout.setPadding(0, (int) activity.getResources().getDimension(R.dimen.uc_10_dp), 0, 0);
            } else {
                appBarLayout.setPadding(0, statusBarHeight, 0, 0);
            }
            appBarLayout.setVisibility(View.VISIBLE);
            // Called after the padding and visibility are set so the measured height includes the
            // new top padding.
            applyContentPadding(true);
        } else if (toolbarType == 3) {
            // toolbar over the content, background alpha follows scrolling
            StatusBarUtils.prepareStatusBar(activity);
            appBarLayout.setVisibility(View.VISIBLE);
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            appBarLayout.setPadding(0, statusBarHeight, 0, 0);
            // Needs the background to be a ColorDrawable; its RGB is kept and only the alpha
            // becomes toolbarAlpha, the last scroll-derived value (0 before any scroll).
            int backgroundColor = ((ColorDrawable) appBarLayout.getBackground()).getColor();
            appBarLayout.setBackgroundColor(Color.argb(toolbarAlpha,
                    Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
            // No top padding on the content, so it lies under the app bar.
            applyContentPadding(false);
        } else if (toolbarType == 4) {
            // transparent toolbar over the content
            StatusBarUtils.prepareStatusBar(activity);
            appBarLayout.setVisibility(View.VISIBLE);
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            appBarLayout.setPadding(0, statusBarHeight, 0, 0);
            appBarLayout.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            applyContentPadding(false);
        }
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so the measured height is the app bar's full wanted
     * height with its top padding; e.g. a 63 px status bar padding plus a 150 px toolbar pads the
     * content by 213 px.
     */
    private void applyContentPadding(boolean withToolBar) {
        if (withToolBar) {
            appBarLayout.measure(0, 0);
            int toolBarHeight = appBarLayout.getMeasuredHeight();
            contentContainer.setPadding(0, toolBarHeight, 0, 0);
        } else {
            contentContainer.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * The default navigation icon is captured before it may be removed, so applyNavigation can
     * bring it back. Scroll and layout hooks are installed only for an AppCompatActivity, while
     * applyToolbarType and immersive navigation run for any activity once a toolbar exists;
     * without a toolbar only the status bar light state is set.
     */
    private void init() {
        // init status bar font color
        StatusBarUtils.setStatusBarLight(activity.getWindow(), H5ThemeHelper.getDarkLightStatus(activity));

        if (toolbar != null) {
            defaultNavigationIcon = toolbar.getNavigationIcon();
            if (activity instanceof AppCompatActivity) {
                if (!keepNavigationIcon) {
                    toolbar.setNavigationIcon(null);
                }
                webView.setOnScrollListener((scrollX, scrollY, oldScrollX, oldScrollY) ->
                        onScroll(scrollX, scrollY, oldScrollX, oldScrollY));
                // Puts the Builder title on the toolbar once, after the first layout pass.
                appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new WeakGlobalLayoutListener(this));
            } else {
                Logger2.log("ClientTitleObserver", "UcWebExtFragment's container mActivity must be AppCompatActivity");
            }

            applyToolbarType();

            ImmerseHelper.applyImmersiveNavigation(activity);
        }
    }

    private void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        applyDividerAlpha(scrollY);
        applyScrollAlpha(toolbarType, scrollY);
    }

    /**
     * Only type 3 fades. Alpha is scrollY clamped to 0..app bar height and scaled to 0..255: with
     * height 200, scrollY 100 gives 127, 300 gives 255, and a negative overscroll gives 0. A
     * height of 0 makes 0/0f, which is NaN and casts to 0.
     */
    private void applyScrollAlpha(int toolbarType, int scrollY) {
        if (toolbarType == 3) {
            int maxTop = appBarLayout.getMeasuredHeight();
            int top = Math.max(scrollY, 0);
            int actualTop = Math.min(top, maxTop);
            int alpha = (int) (actualTop / (float) maxTop * 255);
            toolbarAlpha = alpha;
            int backgroundColor = ((ColorDrawable) appBarLayout.getBackground()).getColor();
            appBarLayout.setBackgroundColor(Color.argb(toolbarAlpha,
                    Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
        }
    }

    private void applyDividerAlpha(int scrollY) {
        // Full opacity is reached at scrollY 500: 250 gives value 50 and alpha 0.5. Values outside
        // 0..100 (scrollY 505 and up, or below -4) leave the alpha unchanged, so a jump past 505
        // keeps the previous alpha.
        int value = (int) (scrollY * 0.2);
        if (value >= 0 && value <= 100) {
            float alpha = value / 100.0f;
            divider.setAlpha(alpha);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Detaches the scroll listener so the web view stops calling back into this observer after
        // destruction.
        webView.setOnScrollListener(null);
        super.onDestroy(owner);
        fragment = null;
    }

    // Applies the title style that setClientTitle deferred
    public void applyPendingTitleStyle(Toolbar toolbar) {
        // The toolbar argument is only checked for null; styling goes to the observer's own
        // toolbar. pendingEvent is cleared so a deferred event is applied once.
        if (fragment != null && fragment.getActivity() != null && toolbar != null && pendingEvent != null) {
            applyTitleStyle((AppCompatActivity) fragment.getActivity(), pendingEvent);
            pendingEvent = null;
        }
    }

    /**
     * Needs a Builder with a non-null fragment, whose activity is read now. init runs last because
     * it reads the toolbar, app bar, web view and keepNavigationIcon assigned above.
     */
    private ClientTitleObserver(Builder builder) {
        this.fragment = builder.fragment;
        fragment.getLifecycle().addObserver(this);
        this.activity = fragment.getActivity();
        this.toolbar = builder.toolbar;
        this.appBarLayout = builder.appBarLayout;
        this.webView = builder.webView;
        this.keepNavigationIcon = builder.keepNavigationIcon;
        this.title = builder.title;
        this.divider = builder.divider;
        this.useCompactPadding = builder.useCompactPadding;
        this.toolbarType = builder.toolbarType;
        this.contentContainer = builder.contentContainer;
        this.callback = builder.callback;
        init();
    }

    @Instrumented
    private void onBackClick(View v) {
        // The callback is optional; the click is tracked in either case.
        if (callback != null) {
            callback.onBack();
        }
        AutoTrackHelper.trackViewOnClick(v);
    }

    @Instrumented
    private void onCloseClick(View v) {
        if (callback != null) {
            callback.onClose();
        }
        AutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Holds the observer through a SoftReference so the view tree's listener list does not keep it
     * strongly reachable. It removes itself on its first call, so the Builder title is set just
     * once; if the observer is gone it returns at once.
     */
    private static class WeakGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        SoftReference<ClientTitleObserver> observerRef;

        public WeakGlobalLayoutListener(ClientTitleObserver observer) {
            this.observerRef = new SoftReference<>(observer);
        }

        @Override
        public void onGlobalLayout() {
            if (observerRef == null || observerRef.get() == null) {
                return;
            }
            ClientTitleObserver observer = observerRef.get();
            observer.appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (!TextUtils.isEmpty(observer.title)) {
                observer.toolbar.setTitle(observer.title);
            }
        }
    }

    /**
     * Receives navigation icon clicks: onClose for the close icon, onBack for the restored default
     * icon.
     */
    public interface NavigationCallback {

        void onClose();

        void onBack();
    }

    /**
     * Defaults are toolbar type 2, keepNavigationIcon and useCompactPadding false, other fields
     * null. build() has side effects: the observer registers with the fragment lifecycle and
     * applies its initial toolbar state at once.
     */
    public static class Builder {
        private NavigationCallback callback;
        private boolean keepNavigationIcon;
        private ViewGroup contentContainer;
        private boolean useCompactPadding;
        private Toolbar toolbar;
        private int toolbarType = 2;
        private Fragment fragment;
        private AccountWebView webView;
        private View divider;
        private String title;
        private AppBarLayout appBarLayout;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public ClientTitleObserver build() {
            return new ClientTitleObserver(this);
        }

        public Builder setKeepNavigationIcon(boolean keepNavigationIcon) {
            this.keepNavigationIcon = keepNavigationIcon;
            return this;
        }

        public Builder setCallback(NavigationCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setAppBarLayout(AppBarLayout appBarLayout) {
            this.appBarLayout = appBarLayout;
            return this;
        }

        public Builder setContentContainer(ViewGroup contentContainer) {
            this.contentContainer = contentContainer;
            return this;
        }

        public Builder setUseCompactPadding(boolean useCompactPadding) {
            this.useCompactPadding = useCompactPadding;
            return this;
        }

        public Builder setToolbar(Toolbar toolbar) {
            this.toolbar = toolbar;
            return this;
        }

        public Builder setDivider(View divider) {
            this.divider = divider;
            return this;
        }

        public Builder setToolbarType(int toolbarType) {
            this.toolbarType = toolbarType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setWebView(AccountWebView webView) {
            this.webView = webView;
            return this;
        }
    }
}
