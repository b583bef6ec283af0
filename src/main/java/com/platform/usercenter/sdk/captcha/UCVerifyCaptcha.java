package com.platform.usercenter.sdk.captcha;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

/**
 * The picture-captcha SDK: starts the captcha dialog for a caller (results come back to the
 * caller's handler as message 111 carrying a {@link UCCaptchaVerifyResult}), and builds the web
 * view that shows the captcha page and reports its outcome through the page's script bridge.
 */
public class UCVerifyCaptcha {
    private static final String TAG = "UCVerifyCaptcha";
    /** The name the captcha page calls the app by. */
    static final String JS_INTERFACE_NAME = "UCCaptchaJsInterface";

    private static volatile UCVerifyCaptcha sInstance;
    private WeakReference<WebView> mWebView;

    private UCVerifyCaptcha() {
    }

    public static UCVerifyCaptcha getVerifyCaptcha() {
        if (sInstance == null) {
            synchronized (UCVerifyCaptcha.class) {
                if (sInstance == null) {
                    sInstance = new UCVerifyCaptcha();
                }
            }
        }
        return sInstance;
    }

    /** Releases the captcha web view when its page goes away. */
    public static void onDestory() {
        UCVerifyCaptcha captcha = sInstance;
        if (captcha == null || captcha.mWebView == null) {
            return;
        }
        WebView webView = captcha.mWebView.get();
        captcha.mWebView = null;
        if (webView != null) {
            webView.removeJavascriptInterface(JS_INTERFACE_NAME);
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public void startCaptchaDialogActivity(Context context, Handler handler, CaptchaPageResponse.DialogSize dialogSize,
                                           String html, boolean homeKeyToFinish) {
        startCaptchaDialogActivity(context, handler, dialogSize, html, homeKeyToFinish, false);
    }

    /** As the other forms, started for a result under requestCode when the context is an activity. */
    public void startCaptchaDialogActivity(Context context, Handler handler, CaptchaPageResponse.DialogSize dialogSize,
                                           String html, boolean homeKeyToFinish, int requestCode) {
        Intent intent = buildIntent(context, handler, dialogSize, html, homeKeyToFinish, false);
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    public void startCaptchaDialogActivity(Context context, Handler handler, CaptchaPageResponse.DialogSize dialogSize,
                                           String html, boolean homeKeyToFinish, boolean defaultToDeviceProtectedStorage) {
        context.startActivity(buildIntent(context, handler, dialogSize, html, homeKeyToFinish, defaultToDeviceProtectedStorage));
    }

    private Intent buildIntent(Context context, Handler handler, CaptchaPageResponse.DialogSize dialogSize,
                               String html, boolean homeKeyToFinish, boolean defaultToDeviceProtectedStorage) {
        Intent intent = new Intent(context, UCCaptchaDialogActivity3.class);
        intent.putExtra(UCCaptchaConstants.KEY_EXTRA_CALLBACK_MESSENGER, new Messenger(handler));
        intent.putExtra(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_HTML, html);
        intent.putExtra(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_DIALOG_SIZE, dialogSize);
        intent.putExtra(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_HOMEKEY_2_FINISH, homeKeyToFinish);
        intent.putExtra(UCCaptchaConstants.KEY_DIALOG_TYPE, UCCaptchaConstants.KEY_DIALOG_TYPE_BOTTOM);
        intent.putExtra(UCCaptchaConstants.KEY_DEVICE_PROTECTED, defaultToDeviceProtectedStorage);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public View getCaptchaView(Context context, String html, int height, UCCaptchaVerifyLisenter listener) {
        return getCaptchaView(context, html, height, listener, false);
    }

    /**
     * A web view of the given height showing the captcha page; the page reports success (with the
     * message to pass on) or failure through the script bridge, on the main thread.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public View getCaptchaView(Context context, String html, int height, UCCaptchaVerifyLisenter listener,
                               boolean defaultToDeviceProtectedStorage) {
        Context webContext = defaultToDeviceProtectedStorage && android.os.Build.VERSION.SDK_INT >= 24
                ? context.createDeviceProtectedStorageContext() : context;
        WebView webView = new WebView(webContext);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        webView.addJavascriptInterface(new CaptchaBridge(listener), JS_INTERFACE_NAME);
        webView.loadDataWithBaseURL(UCCaptchaConstants.getCaptchaPageUrl(), html, "text/html", "utf-8", null);
        mWebView = new WeakReference<>(webView);
        return webView;
    }

    /** Script bridge of the captcha page. */
    static final class CaptchaBridge {
        private final Handler mMain = new Handler(Looper.getMainLooper());
        private final UCCaptchaVerifyLisenter mListener;

        CaptchaBridge(UCCaptchaVerifyLisenter listener) {
            mListener = listener;
        }

        @JavascriptInterface
        public void onVerifySuccess(final String jsCallAppMsg) {
            if (mListener != null) {
                mMain.post(() -> mListener.onVerifySuccess(jsCallAppMsg));
            }
        }

        @JavascriptInterface
        public void onVerifyFail() {
            if (mListener != null) {
                mMain.post(mListener::onVerifyFail);
            }
        }
    }

    public interface UCCaptchaVerifyLisenter {
        void onVerifySuccess(String jsCallAppMsg);

        void onVerifyFail();
    }

    /** The outcome sent back to the caller: success with the page's result, or the fail reason. */
    public static class UCCaptchaVerifyResult {
        public boolean success;
        public String result;
        public String failReson;

        @Override
        public String toString() {
            return "UCCaptchaVerifyResult{success=" + success + ", failReson=" + failReson + "}";
        }
    }
}
