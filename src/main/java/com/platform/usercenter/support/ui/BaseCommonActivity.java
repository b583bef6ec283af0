/*
 * Extends the dialog-tracking base with a separate loading dialog that is shown and hidden
 * directly, without the tracked dialog id. It also sets up the status bar and toolbar, detects a
 * launch from a push intent and, on back or finish, opens the main screen. A handler forwards
 * messages to onHandleMessage. Foreground time is added up between resume and pause. Request
 * failures and the network state are reported as toasts, and a one-time dialog is shown when the
 * stored region differs from the current one.
 */
package com.platform.usercenter.support.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.utils.ViewCompatUtils;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.common.handler.WeakHandlerFactory;
import com.platform.usercenter.appinfo.device.DeviceUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.common.business.R;
import com.platform.usercenter.support.WindowUtil;
import com.platform.usercenter.support.dialog.DialogFactory;
import com.platform.account.webview.widget.NetStatusErrorView;
import com.platform.usercenter.support.webview.RegionManager;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.utils.WebViewSpHelper;
import com.platform.usercenter.webview.ErrorMessages;

public abstract class BaseCommonActivity extends BaseClientActivity {
    /**
     * 推送的时候所用的flag
     */
    public boolean mIsFromPush = false;
    /**
     * toolbar
     */
    public NearToolbar mToolbar;
    /**
     * 工具栏分割线
     */
    public View mDivider;
    /**
     * 工具栏toolbar
     */
    public NearAppBarLayout mColorAppBarLayout;

    /**
     * 是否刷新statubar
     */
    public boolean mIsNeedRedrawTranslucentBar = false;
    /**
     * Not read in this class.
     */
    public boolean mHeytapIsLight;
    public boolean mRewardsIsLight;
    /**
     * Set in onCreate; pause accounting is skipped while it is still 0.
     */
    protected long startTimeNanos;
    protected long resumeTimeNanos;
    /**
     * Sum of whole milliseconds spent between each resume and the pause that follows it.
     */
    protected long totalDurationMillis;
    /**
     * Used in onCreate when no translucent bar is requested.
     */
    protected int defaultStatusBarColor = 0;

    /**
     * Messages reach onHandleMessage through the factory callback. onDestroy clears the queue and
     * sets this to null, so getHandler returns null afterwards.
     */
    protected WeakHandler<BaseCommonActivity> messageHandler = WeakHandlerFactory.create(this, new WeakHandlerFactory.Callback<BaseCommonActivity>() {
        @Override
        public void handleMessage(Message msg, BaseCommonActivity activity) {
            activity.onHandleMessage(msg);
        }
    });

    /**
     * Created lazily by showLoadingDialog and reused until hideLoadingDialog dismisses it and sets
     * it to null.
     */
    private Dialog loadingDialog;

    private void readPushFlag() {
        // True when the push extra is set or when the intent action itself is the push action.
        mIsFromPush = getIntent().getBooleanExtra("com.veldatia.action.activity.FROM_PUSH", false) ||
                "com.veldatia.action.activity.FROM_PUSH".equals(getIntent().getAction());
    }

    /**
     * 推送进入按返回键要回到首页
     */
    protected void navigateToMainIfFromPush() {
        // Acts only when the app version code is at least 300, the launch came from a push and the
        // needBackMain extra is true. The main screen is started with CLEAR_TOP and with the push
        // flag set to false.
        if (AppUtil.getVersionCode(this) >= 300) {
            if (mIsFromPush && getIntent().getBooleanExtra("needBackMain", false)) {
                Intent intent = new Intent("com.veldatia.action.activity.vip_main");
                intent.putExtra("com.veldatia.action.activity.FROM_PUSH", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    protected void cancleRequestById(int hashCode) {
        WebViewSpHelper.getCTAStartupTip(mContext);
    }

    /**
     * 网络请求失败后对client处理
     *
     * @param msg
     * @param isShowTips
     */
    public void clientFailStatus(Message msg, boolean isShowTips) {
        // The loading dialog is hidden even when msg is null.
        hideLoadingDialog();
        if (msg == null) {
            return;
        }
        // When the network is up, the failure is reported as a network error. Otherwise a
        // no-connection toast is shown.
        if (NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, R.string.dialog_net_error_title);
            return;
        } else {
            ToastUtils.showToast(this, R.string.network_status_tips_no_connect);
        }

    }

    @Override
    public void dialogCancelListener(int dialogId) {
        super.dialogCancelListener(dialogId);
        if (dialogId == DIALOG_WAIT) {// 取消等待时，对当前的任取消同时
            // Reached from the loading dialog's cancel listener, which only forwards the event
            // when the dialog was shown as cancelable.
            onTaskCancel(dialogId);
            hideLoadingDialog();
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden and the push navigation check runs before the activity finishes.
        KeyboardUtils.hideKeyboard(this);
        navigateToMainIfFromPush();
        super.finish();
    }

    public int getCurRequestId() {
        // The activity's identity hash serves as the request id.
        return this.hashCode();
    }

    public Handler getHandler() {
        return messageHandler;
    }

    //页面禁止修改字体
    @Override
    public Resources getResources() {
        return DensityUtil.adjustResources(this, super.getResources());
    }

    /**
     * 关闭窗口
     */
    public void hideLoadingDialog() {
        if ((loadingDialog != null) && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    public boolean isLoading() {
        return (loadingDialog != null) && loadingDialog.isShowing();
    }

    @Override
    public void onBackPressed() {
        navigateToMainIfFromPush();
        super.onBackPressed();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mIsNeedRedrawTranslucentBar must be set before this line runs for the translucent bar to
        // be used.
        if (mIsNeedRedrawTranslucentBar) {
            WindowUtil.setTranslucentStatusBar(this);
        } else {
            WindowUtil.setStatusBarColor(this, defaultStatusBarColor);
        }
        // Disables forced dark mode on the decor view.
        ViewCompatUtils.setForceDarkAllowed(getWindow().getDecorView(), false);
        readPushFlag();
        startTimeNanos = System.nanoTime();
    }

    @Override
    public void onDestroy() {
        // The request id and the activity hash are the same value, so both calls pass the same id.
        cancleRequestById(this.getCurRequestId());
        cancleRequestById(this.hashCode());

        if (this.getHandler() != null) {
            cancleRequestById(this.getHandler().hashCode());
            // Drops every pending message and callback before the handler reference is cleared.
            this.getHandler().removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * Does nothing by default; subclasses override it to handle handler messages.
     */
    protected void onHandleMessage(Message msg) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (startTimeNanos != 0) {
            // Measures from the later of creation and the last resume. For example, a resume at
            // 5000 ms and a pause at 6000 ms add 1000 ms. Integer division drops any partial
            // millisecond.
            long timeStamp = (startTimeNanos > resumeTimeNanos) ? startTimeNanos : resumeTimeNanos;
            long duration = System.nanoTime() - timeStamp;
            totalDurationMillis += (duration / 1000 / 1000);// 毫秒
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length <= 0) {
            // An empty result array is replaced by one entry of PERMISSION_DENIED.
            grantResults = new int[]{PackageManager.PERMISSION_DENIED};
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The page statistic is logged first, then the resume time is recorded for the next pause.
        statisticsStartPage();
        resumeTimeNanos = System.nanoTime();
    }

    /**
     * Only the wait dialog cancels the request tied to this activity.
     */
    protected void onTaskCancel(int dialogId) {
        if (dialogId == DIALOG_WAIT) {
            this.hideLoadingDialog();
            this.cancleRequestById(getCurRequestId());
        }
    }

    public void setStatusBarColor(int statusBarColor) {
        WindowUtil.setStatusBarColor(this, statusBarColor);
    }

    /**
     * The layout must contain the views tb, divider_line and abl. setSupportActionBar must run
     * before getSupportActionBar, which would otherwise return null.
     */
    public void setToolBar(final boolean isTranslucent, final ViewGroup contentView, View view) {
        mToolbar = (NearToolbar) findViewById(R.id.tb);
        mDivider = ViewFinder.findView(this, R.id.divider_line);
        mColorAppBarLayout = (NearAppBarLayout) findViewById(R.id.abl);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.requestLayout();
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isTranslucent) {
                // A translucent bar lets content draw behind a transparent status bar on Lollipop
                // and later.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        WindowUtil.setStatusBarIconColor(window, DensityUtil.getStatusBarStyle(mContext));
        ViewCompat.setNestedScrollingEnabled(view, true);
        mColorAppBarLayout.addOnScaleRangeChangedListener(new NearAppBarLayout.OnScaleRangeChangedListener() {
            @Override
            public void onScaleRangeChanged(@NonNull NearAppBarLayout layout, float value) {
                //do nothing
            }
        });
        mColorAppBarLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Only a non-translucent bar on a tablet pads the content. For example, a
                        // bar measured at 168 px gives the content a top padding of 168, and the
                        // listener then removes itself. In other cases it stays registered and
                        // does nothing.
                        if (!isTranslucent && DeviceUtil.isTablet()) {
                            mColorAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int height = mColorAppBarLayout.getMeasuredHeight();
                            contentView.setPadding(0, height, 0, 0);
                            // With clipToPadding off, content can scroll into the padded area
                            // under the bar.
                            contentView.setClipToPadding(false);
                        }
                    }
                });
        if (isTranslucent) {
            mToolbar.requestLayout();
            mColorAppBarLayout.setBackgroundColor(getResources().getColor(R.color.common_business_transparent));
        }
        if (isTranslucent) {
            // Pushes the toolbar below the status bar, by the status bar's height, when the bar is
            // translucent.
            mColorAppBarLayout.setPadding(0, WindowUtil.getStatusBarHeight(this), 0, 0);
        }
    }

    public void setToolBarColor(int color) {
        // setToolBar must have run first, because the app bar reference is set there.
        mColorAppBarLayout.setBackgroundColor(color);
    }

    /**
     * 启动加载框，当返回键被点时候，cancleable=true则取消当前任务
     *
     * @param cancle
     */
    public void showLoadingDialog(boolean cancle) {
        showLoadingDialog(cancle, R.string.loading);
    }

    public void showLoadingDialog(final boolean cancleable, int resId) {
        if (isFinishing()) {
            return;
        }

        if (loadingDialog == null) {
            // The dialog is built once and reused, but the cancelable flag, the cancel listener
            // and the title are set again on every call.
            loadingDialog = DialogFactory.createDialog(this, DIALOG_WAIT);
        }
        loadingDialog.setCancelable(cancleable);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancleable) {
                    dialogCancelListener(DIALOG_WAIT);
                }
            }
        });
        // A resId of zero or less falls back to the default loading text.
        if (resId > 0) {
            loadingDialog.setTitle(getString(resId));
        } else {
            loadingDialog.setTitle(getString(R.string.loading));
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            try {
                // Errors from show are swallowed.
                loadingDialog.show();
            } catch (Exception e) {
                // do nothing
            }
        }

    }

    public boolean showNetErrorToast() {
        // The tracked dialog is removed even when the network is available.
        removeMyCurrentdialog();
        if (!isFinishing()) {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtils.showToast(this, R.string.network_status_tips_no_connect);
                // Returns true only when the activity is not finishing and the network is
                // unavailable.
                return true;
            }
        }
        return false;
    }

    public boolean showRegionChangedReminder() {
        if (!isFinishing()) {
            String cachedRegion = WebViewSpHelper.getCurrentRegion(getSelf());
            final String region = RegionManager.getInstance().getRegion();
            Logger.debug("cachedRegion -> " + cachedRegion + "" +
                    " currRegion -> " + region);
            // try first and return;
            if (TextUtils.isEmpty(cachedRegion)) {
                WebViewSpHelper.setCurrentRegion(getSelf(), region);
                return false;
            }

            if (!TextUtils.equals(cachedRegion, region)) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getSelf());
                dialogBuilder.setTitle(R.string.asset_changed_reminder);
                dialogBuilder.setMessage(R.string.asset_changed_reminder_msg);
                dialogBuilder.setPositiveButton(R.string.get_it, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The stored region is updated only when the user confirms. Until then,
                        // for example when A is stored and the current region is B, every call
                        // shows the reminder again.
                        WebViewSpHelper.setCurrentRegion(getSelf(), region);
                    }
                });
                Dialog dialog = dialogBuilder.create();
                if (!isFinishing()) {
                    dialog.show();
                    // Returns true only when the reminder dialog is actually shown.
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    protected BaseCommonActivity getSelf() {
        return this;
    }

    // 统计
    protected void statisticsStartPage() {
        // Only logs: the CTA counts as done when an account exists or the startup tip no longer
        // needs to be shown.
        if (UcAccountApiProvider.getAccountBaseProvider().checkHasAccount()
                || !WebViewSpHelper.shouldShowStartupTipDialog(getApplicationContext())) {
            Logger.info("CTA done");
        } else {
            Logger.info("CTA not done");
        }
    }

    public void clientFailStatus(int what) {
        this.hideLoadingDialog();
        // Code 2 gets the need-login toast; any other code is turned into text by ErrorMessages.
        if (what == 2) {
            ToastUtils.showToast(this, R.string.network_status_tips_need_login_no_op);
        } else {
            ToastUtils.showToastMessage(this, ErrorMessages.getMessage(this, what));
        }
    }

    public void clientFailStatus(int what, NetStatusErrorView netErrorView) {
        this.hideLoadingDialog();
        // Hands the code to the error view, which must not be null, after the loading dialog is
        // hidden.
        netErrorView.endLoading(false, what);
    }
}
