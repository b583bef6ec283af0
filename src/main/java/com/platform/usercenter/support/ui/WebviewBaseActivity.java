/*
 * Base activity for web-view screens: onCreate sets the system bar colors and the push flag,
 * setToolBar places an optional toolbar over the content, and handler messages go to an
 * overridable handleMessage hook. The back key, the home button and finish all close the page
 * through finish, which hides the keyboard and may reopen the main screen when the page came from
 * a push. The activity registers with EventBus in onStart and unregisters in onDestroy. On every
 * resume it records a page view once the startup consent check is satisfied.
 */
package com.platform.usercenter.support.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.utils.ViewCompatUtils;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.calrario.usercenter.webview.R;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.appinfo.device.DeviceUtil;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.common.handler.WeakHandlerFactory;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.support.webview.PageStatistics;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.support.util.TranslucentBarUtil;
import com.platform.usercenter.utils.WebViewSpHelper;

import org.greenrobot.eventbus.EventBus;

public class WebviewBaseActivity extends AppCompatActivity {

    /**
     * 标识是否是从PUSH进入
     */
    public boolean mIsFromPush = false;
    /**
     * 当前页面是否需要重新设置透明状态栏 true: 重画; false: 采用generateTintBar(mStatusBarColor)设置状态栏颜色
     */
    public boolean mIsNeedRedrawTranslucentBar = false;
    /**
     * 不重画透明状态栏时使用的状态栏颜色, 默认为0(全透)
     */
    protected int mStatusBarColor = 0;
    /**
     * Created in the constructor, so it exists before onCreate; onDestroy clears its queue and
     * sets it to null, after which getHandler returns null.
     */
    protected WeakHandler<WebviewBaseActivity> mHandler;
    public NearToolbar mToolbar;
    public View mDivider;
    public NearAppBarLayout mColorAppBarLayout;

    public WebviewBaseActivity() {
        // Each message delivered to this handler is forwarded to handleMessage on the activity it
        // holds, which does nothing unless a subclass overrides it.
        mHandler = WeakHandlerFactory.create(this, new WeakHandlerFactory.MessageHandler<WebviewBaseActivity>() {
            @Override
            public void handleMessage(Message msg, WebviewBaseActivity webviewBaseActivity) {
                webviewBaseActivity.handleMessage(msg);
            }
        });
    }


    /**
     * 检查当前启动Activity是否是从PUSH中启动的
     */
    private void parseFromPushIntent() {
        // True when either the boolean extra is set or the intent's action equals the same marker
        // string; with neither, the flag stays false and returnToMainIfNeeded does nothing.
        mIsFromPush = getIntent().getBooleanExtra("com.veldatia.action.activity.FROM_PUSH", false) || "com.veldatia.action.activity.FROM_PUSH".equals(getIntent().getAction());
    }

    /**
     * 返回到首页
     */
    protected void returnToMainIfNeeded() {
        // All three must hold: an app version code of at least 300, a launch from a push, and a
        // caller that asked for needBackMain; a normal launch never starts the main screen here.
        if (AppUtil.getVersionCode(this) >= 300 && (mIsFromPush) && getIntent().getBooleanExtra("needBackMain", false)) {
            Intent intent = new Intent("com.veldatia.action.activity.vip_main");
            intent.putExtra("com.veldatia.action.activity.FROM_PUSH", false);
            // CLEAR_TOP brings an existing main screen in the task to the front and removes the
            // activities above it, instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    protected WebviewBaseActivity getSelf() {
        return this;
    }

    /**
     * 浮于wrapper上面的Toolbar，wrapper同时作为开启嵌套滚动的目标View
     *
     * @param wrapper 内容布局
     */
    protected void setToolBarWithGroup(boolean isTranslucent, ViewGroup wrapper) {
        setToolBar(isTranslucent, wrapper, wrapper);
    }

    @Override
    public void finish() {
        // Runs before super.finish, so the soft keyboard is hidden while the window is still
        // attached.
        KeyboardUtils.hideKeyboard(this);
        returnToMainIfNeeded();
        super.finish();
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public Resources getResources() {
        // Every resource lookup of this activity, including those in onCreate and setToolBar, goes
        // through DensityUtil's adjustment.
        return DensityUtil.adjustResources(this, super.getResources());
    }

    @Override
    public void onBackPressed() {
        returnToMainIfNeeded();
        // Closing goes through the overridden finish, which also hides the keyboard before the
        // activity ends.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置导航栏颜色
        if (DeviceUtil.isColorOs()) {
            // The window must draw the system bar backgrounds itself for setNavigationBarColor to
            // take effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.webview_navigation_bar_color));
            }
        }
        // 重新设置透明状态栏
        if (mIsNeedRedrawTranslucentBar) {
            TranslucentBarUtil.generateTranslucentBar(this);
        } else {
            TranslucentBarUtil.generateTintBar(this, mStatusBarColor);
        }

        ViewCompatUtils.setForceDarkAllowed(getWindow().getDecorView(), false);
        // Parsed at the end of onCreate, so mIsFromPush is false until then.
        parseFromPushIntent();
    }

    /**
     * Default page id for the page-view record; it is null unless a subclass overrides it.
     */
    protected String currentPageId() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Drops pending messages so that no delayed callback reaches a destroyed activity.
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Matches the registration done in onStart; the check avoids unregistering an object that
        // was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button closes the page, and the item is still passed to super, whose result
            // is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsStartPage();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after every stop while the registration lasts until onDestroy, so
        // this check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void handleMessage(Message msg) {
        // Nothing to do, waiting for subclass to implement.
    }

    /**
     * 浮于contentView上面的Toolbar，确保contentView不被透明状态栏穿透
     *
     * @param isTranslucent 是否需要设置透明状态栏
     * @param contentView   内容布局，非透明状态栏时设置与ActionBar等高的顶部padding
     * @param target        （contentView上的）目标View，为其开启嵌套滚动
     */
    public void setToolBar(boolean isTranslucent, final ViewGroup contentView, View target) {
        // Must run after setContentView: the layout has to provide the toolbar tb, the
        // divider_line view and the app bar abl, or setSupportActionBar and the later app-bar
        // calls get a null view.
        mToolbar = findViewById(R.id.tb);
        mDivider = ViewFinder.find(this, R.id.divider_line);
        mColorAppBarLayout = findViewById(R.id.abl);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mToolbar.requestLayout();
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            if (isTranslucent) {
                // Lets content draw behind the status bar; with a transparent status bar color the
                // toolbar sits directly over the page.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(0);
            }
        }

        // The status bar icon color follows the current dark mode, so the icons stay readable on
        // either background.
        TranslucentBarUtil.setStatusBarTextColor(window, DensityUtil.isDarkMode(this));

        // 为目标View开启嵌套滚动
        ViewCompat.setNestedScrollingEnabled(target, true);
        mColorAppBarLayout.addOnScaleRangeChangedListener(new NearAppBarLayout.OnScaleRangeChangedListener() {
            @Override
            public void onScaleRangeChanged(NearAppBarLayout nearAppBarLayout, float v) {
                //若后续UI有需要在滚动过程中进行改变，则在此处进行处理
            }
        });

        // Fires after each layout pass; the listener removes itself only when the page is not
        // translucent and the device has a notch, so otherwise it stays attached and keeps being
        // called.
        mColorAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 在view树完成后，检查是否有缺口，给contentView设置与ActionBar等高的顶部padding
                if (!isTranslucent && DeviceUtil.hasNotch()) {
                    mColorAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int abHeight = mColorAppBarLayout.getMeasuredHeight();
                    // Pushes the content down by the app bar's measured height, so a 168 px app
                    // bar gives 168 px of top padding; with clipToPadding false, scrolled content
                    // still draws under the bar.
                    contentView.setPadding(0, abHeight, 0, 0);
                    contentView.setClipToPadding(false);
                }
            }
        });

        if (isTranslucent) {
            mToolbar.requestLayout();
            mColorAppBarLayout.setBackgroundColor(getResources().getColor(R.color.webview_transparent));
        }

        if (isTranslucent) {
            // In translucent mode the app bar itself is padded by the status bar height, so the
            // toolbar items sit below the status bar.
            mColorAppBarLayout.setPadding(0, TranslucentBarUtil.getStatusBarStandardHeight(this), 0, 0);
        }
    }

    /**
     * 初始化ActionBar后，设置ActionBar背景颜色
     *
     * @param color 背景颜色
     */
    public void setToolBarColor(int color) {
        // setToolBar must have run first, because mColorAppBarLayout is assigned there.
        mColorAppBarLayout.setBackgroundColor(color);
    }

    protected void statisticsStartPage() {
        // A page view is recorded only when an account exists or the startup tip dialog no longer
        // needs showing; otherwise only a log line is written.
        if (!UcAccountApiProvider.getAccountBaseProvider().checkHasAccount() && WebViewSpHelper.shouldShowStartupTipDialog(getApplicationContext())) {
            Logger.info("CTA not done");
        } else {
            Logger.info("CTA done");
            PageStatistics.recordPageView(currentPageId(), getClass().getName(), String.valueOf(getTitle()), null);
        }
    }
}
