/*
 * A web fragment for UcLoadingWebActivity that passes links accepted by shouldLoadInCurrentPage to
 * the superclass, and hands all others to a delayed task that opens either a new web activity or
 * an external app. The host is cast and stored in onAttach and is used throughout for toolbar,
 * title, handler and upload state. The chrome client runs prompt-based JavaScript calls only for
 * whitelisted pages. It also feeds file choosers and titles back to the activity. The first
 * activity in the stack registers the native method classes. At most one open task is pending; a
 * new request or onDestroy removes it.
 */
package com.platform.usercenter.support.webview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.calrario.usercenter.webview.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.jsbridge.JsBridgeWebChromeClient;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.js.RechargeNativeMethod;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.support.util.TranslucentBarUtil;
import com.platform.usercenter.webview.PackageNameConfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UcLoadingWebFragment extends FragmentWebLoadingBase {

    protected UcLoadingWebActivity activity;

    private UrlOpenTask timeoutTask;

    public static UcLoadingWebFragment newInstance(String initUrl) {
        Bundle args = new Bundle();
        args.putString(INIT_URL_KEY, initUrl);
        UcLoadingWebFragment fragment = new UcLoadingWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPageLoadFinished(WebView view, String url) {
        super.onPageLoadFinished(view, url);
        // The superclass work may finish after the fragment is detached, so the method stops
        // there. The action bar is redrawn from the cached title event only when the translucent
        // bar, the toolbar and a cached event are all present.
        if (!isAdded()) {
            return;
        }
        activity.getWindow();
        ActionBar actionBar = activity.getSupportActionBar();
        if (activity.isNeedRedrawTranslucentBar() && activity.isShowToolbar() && (activity.mCacheTitleEvent != null)) {
            activity.updateActionbarSimple(actionBar, activity.mCacheTitleEvent.titleColor,
                    activity.mCacheTitleEvent.statusbarTint, activity.mCacheTitleEvent.homeAsUpIndicator);
        }
    }


    @Override
    protected void handleUrlOverride(WebView webView, String url) {
        // For URLs that stay in the current page, the activity's back interception is recomputed
        // before the superclass handles them. All other URLs go through the 200 ms delayed task.
        if (shouldLoadInCurrentPage(url)) {
            activity.mIntercept = activity.isInterceptBack(url);
            super.handleUrlOverride(webView, url);
        } else {
            Context context = webView.getContext();
            loadUrlDelayed(context, url);
        }
    }

    @Override
    protected WebChromeClient createChromeClient() {
        return new JsBridgeWebChromeClient() {
            @Override
            public final boolean onJsPrompt(WebView webView, String s, String str, String s1, JsPromptResult jsPromptResult) {
                // The prompt is confirmed at once, so the page gets no typed reply. Returning true
                // tells WebView that the prompt is handled here, so no dialog appears. The message
                // is forwarded as a bridge call only when the current page URL is whitelisted.
                jsPromptResult.confirm();
                Logger.debug(str);
                if (mWebView != null && UrlWhitelist.getInstance().isUrlInWhitelist(mWebView.getUrl())) {
                    JsCallJava.newInstance().call(webView, activity.getHandler(), str);
                }
                return true;
            }

            @Override
            public void onReachedMaxAppCacheSize(long paramLong1, long paramLong2, WebStorage.QuotaUpdater paramQuotaUpdater) {
                // This asks for twice the space the cache needs; for example, a requirement of 5
                // MB yields a quota of 10 MB.
                long spaceNeeded = paramLong1 * 2; // double required space
                paramQuotaUpdater.updateQuota(spaceNeeded);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored on the activity, which must pass the chosen Uris to it
                // when the chooser result arrives. Returning true tells WebView the chooser is
                // handled here.
                activity.setUploadMessageAboveL(filePathCallback);
                openImageChooser();
                return true;
            }

            private void openImageChooser() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The pick is limited to openable images. The result returns to the lifecycle
                // activity with request code 10000, which that activity must match to deliver the
                // file.
                intent.setType("image/*");
                Intent target = Intent.createChooser(intent, "Image Chooser");
                getLifecycleActivity().startActivityForResult(target, 10000);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title is used only while the activity's title is empty, so a title
                // supplied by the caller is never replaced. A title that contains both the host
                // and the path of the current URL is skipped. If the URL is malformed, the code
                // falls through and the title is used.
                if ("".equals(activity.getHTTitle()) && !StringUtil.isEmpty(title)) {
                    try {
                        URL url = new URL(view.getUrl());
                        if (title.contains(url.getHost()) && title.contains(url.getPath())) {
                            return;
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    activity.setHTTitle(title);
                }
            }
        };
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (mWebView != null) {
            WebSettings webSettings = mWebView.getSettings();
            // LOAD_DEFAULT uses cached resources while they are valid and the network otherwise.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        if (mWebView != null) {
            mWebView.setOnScrollListener(new TimeoutCheckWebView.ScrollListener() {
                @Override
                public void onScroll(int l, int t, int oldl, int oldt) {
                    // Only the new vertical offset drives the action bar update.
                    activity.updateActionBarOnScroll(t);
                }
            });
        }

        if (activity.isNeedRedrawTranslucentBar()) {
            // With a translucent bar, the error view is padded by the status bar height plus the
            // default action bar height, so it starts below both.
            mErrorView.setPaddingTop(TranslucentBarUtil.getStatusBarStandardHeight(getLifecycleActivity()) + getResources().getDimensionPixelOffset(R.dimen.ht_action_bar_default_height));
        }

        if (!activity.isShowToolbar()) {
            activity.mColorAppBarLayout.setVisibility(View.GONE);
        }

        //全局注入，防止出现重复注入,因此仅仅在起始activity时进行
        if (activity.getActivityStackSize() == 1) {
            // JSCommondMethod is always registered. The named classes are loaded by name, so each
            // one is registered only when it is present; a missing one is logged and skipped.
            NativeMethodInjectHelper.getInstance().clazz(JSCommondMethod.class);
            String[] names = new String[]{"com.platform.usercenter.loanmarket.LoanMarketNativeMethod",
                    "com.platform.usercenter.loanmarket.RechargeNativeMethod", Data2JSMethod.class.getName()};
            for (int i = 0; i < names.length; i++) {
                try {
                    Class<?> clazz = Class.forName(names[i]);
                    NativeMethodInjectHelper.getInstance().clazz(clazz);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();

                    Logger.errorWithTag("UcLoadingWebFragment", "error: " + e.getMessage());

                    // When the loan market recharge class is missing, which is detected by its
                    // name appearing in the exception message, the local RechargeNativeMethod is
                    // registered in its place.
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        if (e.getMessage().contains("com.platform.usercenter.loanmarket.RechargeNativeMethod")) {
                            NativeMethodInjectHelper.getInstance().clazz(RechargeNativeMethod.class);
                        }
                    }
                }
            }
            // inject runs after every class has been registered.
            NativeMethodInjectHelper.getInstance().inject();
        }


        // Toolbar types 1 and 3 hide the app bar and type 2 shows it. Any other value keeps the
        // visibility set above, which may already be hidden when the toolbar is not shown.
        if (activity.getToolBarType() == 1) {
            activity.mColorAppBarLayout.setVisibility(View.GONE);
        } else if (activity.getToolBarType() == 2) {
            activity.mColorAppBarLayout.setVisibility(View.VISIBLE);
        } else if (activity.getToolBarType() == 3) {
            activity.mColorAppBarLayout.setVisibility(View.GONE);
        }

        // An empty title leaves the toolbar's current title unchanged.
        if (!"".equals(activity.getHTTitle())) {
            activity.mToolbar.setTitle(activity.getHTTitle());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host is not a UcLoadingWebActivity, and
        // every later use of activity relies on it.
        this.activity = (UcLoadingWebActivity) activity;
    }

    @Override
    public void onDestroy() {
        // A pending open task is removed so that a link tapped just before destruction does not
        // start an activity afterwards.
        if (mHandler != null && timeoutTask != null) {
            mHandler.removeCallbacks(timeoutTask);
        }
        super.onDestroy();
    }

    public void loadUrlDelayed(Context context, String url) {
        // Cancelling the previous task means only the last link inside the 200 ms window opens;
        // for example, two taps 100 ms apart open only the second URL.
        if (timeoutTask != null) {
            mHandler.removeCallbacks(timeoutTask);
        }

        // The request code chosen here decides inside UrlOpenTask between a start that tracks a
        // result and a plain start.
        if (activity.mNeedBackRefresh) {
            timeoutTask = new UrlOpenTask(context, url, WebviewLoadingActivity.REQUEST_CODE_START_ACTIVITY_BACK_REFRESH);
        } else {
            timeoutTask = new UrlOpenTask(context, url, WebviewLoadingActivity.REQUEST_CODE_START_ACTIVITY_DEFAULT);
        }
        mHandler.postDelayed(timeoutTask, 200);
    }

    /**
     * This works like loadUrlDelayed, but the task also carries backToKeyword for the new web
     * activity.
     */
    public void loadUrlDelayedWithKeyword(Context context, String url, String backToKeyword) {
        if (timeoutTask != null) {
            mHandler.removeCallbacks(timeoutTask);
        }

        if (activity.mNeedBackRefresh) {
            timeoutTask = new UrlOpenTask(context, url, WebviewLoadingActivity.REQUEST_CODE_START_ACTIVITY_BACK_REFRESH, backToKeyword);
        } else {
            timeoutTask = new UrlOpenTask(context, url, WebviewLoadingActivity.REQUEST_CODE_START_ACTIVITY_DEFAULT, backToKeyword);
        }
        mHandler.postDelayed(timeoutTask, 200);
    }


    /**
     * Runs on the fragment's handler. The URL scheme decides whether it opens a new web activity
     * or resolves an external app.
     */
    private static class UrlOpenTask implements Runnable {

        //白名单，白名单列表不需要提醒
        private static final List<String> whitelist = Arrays.asList("com.nearme.atlas",
                PackageNameConfig.getHostPackageName(), "com.finshell.wallet",
                PackageNameConfig.getVendorPackageName(),
                "com.tencent.mm"
        );
        private final String url;
        private final Context context;
        private int requestCode;
        /**
         * A null or empty backToKeyword adds no extra to the intent.
         */
        private String backToKeyword;

        public UrlOpenTask(Context context, String url, int requestCode) {
            this.url = url;
            this.context = context;
            this.requestCode = requestCode;
        }

        public UrlOpenTask(Context context, String url, int requestCode, String backToKeyword) {
            this.url = url;
            this.context = context;
            this.requestCode = requestCode;
            this.backToKeyword = backToKeyword;
        }

        @Override
        public void run() {
            // An empty URL does nothing.
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    Intent intent = new Intent(context, UcLoadingWebActivity.class);
                    intent.putExtra(WebviewLoadingActivity.EXTRA_URL, url);
                    if (!TextUtils.isEmpty(backToKeyword)) {
                        intent.putExtra(WebviewLoadingActivity.EXTRA_BACK_TO_KEYWORD, backToKeyword);
                    }
                    //startActivityForResult
                    if (WebviewLoadingActivity.REQUEST_CODE_START_ACTIVITY_BACK_REFRESH == requestCode && context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, WebviewLoadingActivity.REQUEST_CODE_START_ACTIVITY_BACK_REFRESH);
                    } else {
                        // With a non-Activity context, the back-refresh code also falls back to
                        // this plain start, so no result comes back.
                        context.startActivity(intent);
                    }
                } else {
                    try {
                        // Other schemes are parsed as intent URIs first. If parsing or resolving
                        // throws, the catch retries with a plain VIEW intent on the same URL. A
                        // URL with no matching activity does nothing.
                        final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        final ActivityInfo resolveinfo = intent.resolveActivityInfo(context.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                        if (resolveinfo != null) {
                            ApplicationInfo applicationInfo = resolveinfo.applicationInfo;
                            // Apps that are neither system apps nor on the package list start only
                            // after the user confirms in a dialog showing the target app's label.
                            // System apps and listed apps start directly.
                            if ((applicationInfo.flags & applicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && !whitelist.contains(applicationInfo.packageName)) {
                                AlertDialog.a builder = new AlertDialog.a(context);
                                builder.r(context.getString(R.string.web_page_open, context.getPackageManager().getApplicationLabel(resolveinfo.applicationInfo)));
                                builder.p(context.getString(R.string.need_perssion_dialog_allow), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (resolveinfo.applicationInfo != null) {
                                            startTargetActivity(intent, resolveinfo.applicationInfo);
                                        }
                                    }
                                });
                                builder.i(context.getString(R.string.dialog_tips_cancel), (dialog, which) -> dialog.dismiss());
                                // The dialog is not shown once the context activity is finishing,
                                // so in that case the link is dropped.
                                if (!((Activity) context).isFinishing()) {
                                    builder.a().show();
                                }
                            } else {
                                startTargetActivity(intent, resolveinfo.applicationInfo);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The fallback sends the raw URL as a VIEW intent and applies the same
                        // confirmation rule. It starts the intent without the changes that
                        // startTargetActivity makes.
                        Uri nativeuri = Uri.parse(url);
                        final Intent viewIntent = new Intent("android.intent.action.VIEW", nativeuri);
                        ActivityInfo resolveinfo = viewIntent.resolveActivityInfo(context.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                        if (resolveinfo != null) {
                            ApplicationInfo applicationInfo = resolveinfo.applicationInfo;
                            if ((applicationInfo.flags & applicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && !whitelist.contains(applicationInfo.packageName)) {
                                AlertDialog.a builder = new AlertDialog.a(context);
                                builder.r(context.getString(R.string.web_page_open, context.getPackageManager().getApplicationLabel(resolveinfo.applicationInfo)));
                                builder.p(context.getString(R.string.need_perssion_dialog_allow), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        context.startActivity(viewIntent);
                                    }
                                });
                                builder.i(context.getString(R.string.dialog_tips_cancel), (dialog, which) -> dialog.dismiss());
                                if (!((Activity) context).isFinishing()) {
                                    builder.a().show();
                                }
                            } else {
                                context.startActivity(viewIntent);
                            }
                        }
                    }
                }
            }
        }

        private static boolean isSystemApp(ApplicationInfo ai) {
            // FLAG_SYSTEM has the bit value 1, so comparing the masked flags with 1 tests that
            // bit.
            return (ai.flags & ai.FLAG_SYSTEM) == 1;
        }

        //startActivity and fix for security
        private void startTargetActivity(Intent intent, ApplicationInfo applicationInfo) {
            // Clearing the component and selector makes the intent resolve again from its action,
            // data and categories, so a URI cannot name an exact target. Removing the grant flags
            // means the target gets no URI permissions through this intent.
            Logger.warn("startActivityByDeepLink#reqPkgName:" + applicationInfo.packageName);
            //avoid white-loaded of system activity depend on whiteList
            if (isSystemApp(applicationInfo) && !UrlWhitelist.getInstance().isPackageInWhitelist(applicationInfo.packageName)) {
                // System apps outside the package whitelist get an extra category, so only their
                // activities that declare it can match.
                intent.addCategory("com.veldatia.category.startactivity");
            }
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            // startActivityIfNeeded with -1 requests no result.
            if (context instanceof Activity) {
                ((Activity) context).startActivityIfNeeded(intent, -1);
            } else {
                context.startActivity(intent);
            }
        }

    }

}
