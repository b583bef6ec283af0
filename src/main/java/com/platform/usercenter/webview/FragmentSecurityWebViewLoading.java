/*
 * Hosts a security web page in a WebView and bridges it to native code. JS prompts from
 * allowlisted URLs are dispatched through JsCallJava, handler messages 946 and 947 open country
 * pickers, and EventBus events from the JS side update the action bar, answer token requests or
 * report verification results to the host activity. Country choices reach listeners as local
 * broadcasts with action RECEIVE_DEFAULT_COUNTRY, whether they come from the picker observer or
 * from onActivityResult with request code 950. initData fills the static jsShowInfo that the
 * bridge reads, so it must run before the page calls getDetailShowInfo. EventBus registration
 * lasts from onCreateView to onDestroyView.
 */
package com.platform.usercenter.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrario.usercenter.webview.R;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.host.ActionBarHost;
import com.platform.usercenter.host.VerificationHost;
import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsBridgeWebChromeClient;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.jsbridge.RainbowBridge;
import com.platform.usercenter.observer.SelectCountryH5Observer;
import com.platform.usercenter.support.eventbus.JSClientTitleEvent;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.JSGetTokenEvent;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;
import com.platform.usercenter.support.webview.UrlWhitelist;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.appinfo.device.AndroidVersion;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSecurityWebViewLoading extends FragmentWebLoadingBase {

    /**
     * Static so the static bridge method can read it; it holds the value from the most recent
     * initData call of any instance.
     */
    private static String jsShowInfo;
    private HostActivity hostActivity;
    /**
     * Created lazily by whichever of messages 946 or 947 arrives first and reused afterwards, so
     * its callback is the one captured at that moment.
     */
    private SelectCountryH5Observer countryObserver;

    /**
     * LocalBroadcastManager delivers only within this app's process; the action and the extra key
     * use the same string.
     */
    private void sendDefaultCountry(Country country) {
        Intent intent = new Intent("RECEIVE_DEFAULT_COUNTRY");
        intent.putExtra("RECEIVE_DEFAULT_COUNTRY", country);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * Sends the same broadcast as sendDefaultCountry; it is the callback used when message 947
     * creates the observer.
     */
    private void sendDefaultCountryOnSelect(Country country) {
        Intent intent = new Intent("RECEIVE_DEFAULT_COUNTRY");
        intent.putExtra("RECEIVE_DEFAULT_COUNTRY", country);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    private void validateWebPage() {
        //执行JS validate 方法
        String execJS = "javascript:if(window.validate){validate()}";
        executeJavascript(execJS);
    }

    @Override
    protected void handleUrlOverride(WebView view, String url) {
        // When offline, the URL is not passed to the base handler at all; the user only sees a
        // toast.
        if (NetworkUtil.isNetworkConnected(AppContextHolder.context)) {
            parseInterruptBackKey(url);
            super.handleUrlOverride(view, url);
        } else {
            ToastUtils.show(getActivity(), R.string.network_status_tips_no_connect);
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // getArguments must be non-null here, otherwise this line throws NullPointerException.
        jsShowInfo = bundle.getString("key_js_show_info");
        // Registration happens before super.initData runs; ShowInfoBridge is what exposes
        // getDetailShowInfo to the page.
        RainbowBridge.getInstance()
                .clazz(JSCommondMethod.class)
                .clazz(Data2JSMethod.class)
                .clazz(ShowInfoBridge.class)
                .inject();
        super.initData();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // When the fragment is not attached, hostActivity stays null and the host is finished
        // instead of the WebView client being set up.
        if (isAdded()) {
            hostActivity = (HostActivity) getActivity();
        }
        if (hostActivity == null) {
            finishHost();
            return;
        }

        if (mWebView != null) {
            WebSettings webSettings = mWebView.getSettings();
            // With caching disabled, each load fetches the page fresh.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.setWebChromeClient(new JsBridgeWebChromeClient() {
                @Override
                public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                    // Confirming first resolves the page's prompt call whether or not the bridge
                    // is invoked.
                    result.confirm();
                    Logger.debug(message);
                    // only whitelisted pages may call into the JS bridge
                    if (null != mWebView && UrlWhitelist.getInstance().isAllowed(mWebView.getUrl())) {
                        JsCallJava.newInstance().call(view, mHandler, message);
                    }
                    // Returning true tells the WebView the prompt was handled, so no native dialog
                    // is shown.
                    return true;
                }
            });
        }
    }

    @Override
    protected void handleMessage2(Message msg) {
        // The base class handles the message first; only codes 946 and 947 get extra handling
        // here.
        super.handleMessage2(msg);
        switch (msg.what) {
            case 946:
                Bundle msgData = msg.getData();
                // When true, the activity transition is replaced with the modal slide-up animation
                // after the picker is shown.
                boolean openInModal = msgData.getBoolean("EXTRA_OPEN_IN_MODAL");
                IAccountProvider provider = (IAccountProvider) ARouter.getInstance().build("/account/user_profile").navigation();
                if (countryObserver == null) {
                    countryObserver = provider.getCountryObserver(requireActivity(), country -> {
                        sendDefaultCountry(country);
                    });
                    // Added once, at creation, so the observer follows this fragment's lifecycle.
                    getLifecycle().addObserver(countryObserver);
                }
                countryObserver.showCountryPicker(requireContext());
                if (openInModal) {
                    getActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
                }
                break;
            case 947:
                IAccountProvider accountProvider = (IAccountProvider) ARouter.getInstance().build("/account/user_profile").navigation();
                if (countryObserver == null) {
                    countryObserver = accountProvider.getCountryObserver(requireActivity(), country -> {
                        sendDefaultCountryOnSelect(country);
                    });
                    getLifecycle().addObserver(countryObserver);
                }
                // jsArea comes from the message data and is null if that key was not set.
                countryObserver.pickCountry(AndroidVersion.isNewVersion, msg.getData().getString("jsArea"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 950 carries the country selection result; any result other than RESULT_OK
        // broadcasts the RESULT_CANCELED flag instead of a country.
        if (requestCode == 950) {
            Intent intent = new Intent("RECEIVE_DEFAULT_COUNTRY");
            if (resultCode == Activity.RESULT_OK) {
                // Expects data to carry the country extra on RESULT_OK; without it, the toString
                // call throws NullPointerException.
                Country country = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
                Logger.debug("country = " + country.toString());
                intent.putExtra("RECEIVE_DEFAULT_COUNTRY", country);
            } else {
                intent.putExtra("RESULT_CANCELED", true);
            }
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // An ActionBarHost draws the title itself, with a back icon and empty button texts; other
        // hosts get the default menu handling.
        boolean needUpgrade = isAdded() && getActivity() instanceof ActionBarHost;
        if (needUpgrade) {
            ActionBarHost lifecycleActivity = (ActionBarHost) getActivity();
            if (lifecycleActivity != null) {
                lifecycleActivity.updateActionBar(mTitle, true, "", "", null);
            }
        } else {
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        // The isRegistered check avoids EventBus throwing on a second registration when the view
        // is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because unregistering happens with the view, events after onDestroyView no longer reach
        // this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJSGetTokenEvent(JSGetTokenEvent event) {
        if (event != null) {
            // Every token request is answered with a failure and no data.
            JsCallback.invokeJsCallback(event.callBack, false, null, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetClientTitleEvent(JSClientTitleEvent event) {
        // The hash match keeps title events from other WebViews from changing this action bar.
        if (event != null && event.subscribeHash == getWebView().hashCode()) {
            MenuItem.OnMenuItemClickListener listener = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The next button runs the page's validate function instead of a native
                    // action.
                    validateWebPage();
                    return true;
                }
            };
            boolean needUpgrade = isAdded() && getActivity() instanceof ActionBarHost;
            if (needUpgrade) {
                ((ActionBarHost) getActivity()).updateActionBar(event.title, event.isNeedBackIcon, event.backText, event.nextText, listener);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerificationResult(JSFinishEvent event) {
        VerificationHost lifecycleActivity = getActivity() instanceof VerificationHost
                ? (VerificationHost) getActivity() : null;
        // Full handling needs the event to belong to this WebView, the fragment to be attached and
        // the host to be a VerificationHost.
        if (null != event && event.subscribeHash == getWebView().hashCode() && isAdded() && getActivity() instanceof VerificationHost
                && lifecycleActivity != null) {
            if (event.needResult) {
                // When needResult is set but there is no successful verifySystem operation,
                // nothing is reported to the host.
                if (event.operate != null && event.operate.operateSuccess && "verifySystem".equals(event.operate.operateType)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(event.operate.operateResult);
                        String ticketNo = JsonUtils.getString(jsonObject, "ticketNo");
                        String errorMsg = JsonUtils.getString(jsonObject, "message");
                        // Success is judged only by a non-empty ticketNo; e.g. operateResult
                        // {"ticketNo":"T1","message":""} reports true with T1, while a result
                        // without ticketNo reports false with its message.
                        lifecycleActivity.onVerificationResult(!TextUtils.isEmpty(ticketNo), ticketNo, errorMsg);
                    } catch (JSONException e) {
                        // An unparseable operateResult is reported as a cancel.
                        lifecycleActivity.onVerificationResult(false, null, "VERIFY_RESULT_CODE_CANCEL");
                        e.printStackTrace();
                    }
                }
            } else {
                lifecycleActivity.onVerificationResult(false, null, "VERIFY_RESULT_CODE_CANCEL");
            }
        } else if (lifecycleActivity != null && null != event && event.subscribeHash == getWebView().hashCode()) {
            // Events for this WebView while the fragment is detached still report a cancel
            // whenever the host is a VerificationHost.
            lifecycleActivity.onVerificationResult(false, null, "VERIFY_RESULT_CODE_CANCEL");
        }
    }

    public static class ShowInfoBridge {
        @JSBridgeInterface
        public static void getDetailShowInfo(WebView view, JSONObject json, JsCallback jsCallback, Handler handler) {
            try {
                JSONObject jSONObject = new JSONObject();
                // When jsShowInfo is null, org.json's put removes the key, so the page receives an
                // empty object with no param field.
                jSONObject.put("param", jsShowInfo);
                JsCallback.invokeJsCallback(jsCallback, true, jSONObject, null);
            } catch (JSONException e1) {
                e1.printStackTrace();
                // The page gets a failure callback only when building the result fails.
                JsCallback.invokeJsCallback(jsCallback, false, null, null);
            }
        }
    }

}
