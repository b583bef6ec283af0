/*
 * Hosts a credit-market web page and steers navigation across a shared stack of
 * CreditMarketNewActivity screens. dealParam chooses the start URL from arguments, remote config
 * or the market host, and on first load it wraps a redirect URL in an auto-login request;
 * onViewCreated then calls startLoad unless the device is offline. shouldOverrideUrlByCredit reads
 * marker words in clicked URLs to close screens, return to the root, open new screens, or set
 * flags on other screens' fragments. Child screens are opened with request code 100, and a
 * matching result that carries a url is loaded into this page.
 */
package app.credit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.heytap.tbl.webkit.WebView;
import com.heytap.webpro.tbl.core.WebProChromeClient;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.utils.WebProUrlWrapper;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.credits.UCCreditAgent;
import com.platform.usercenter.credits.core.base.CreditWebExtFragment;
import com.platform.usercenter.credits.data.CreditUrlProvider;
import com.platform.usercenter.credits.sdk.CreditConstant;
import com.platform.usercenter.credits.ui.CreditMarketNewActivity;
import com.platform.usercenter.mws.view.web_client.MwsWebViewChromeClient;
import com.platform.usercenter.support.util.FlexibleActivityUtil;
import com.platform.usercenter.tech_support.visit.annotation.VisitPage;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.net.NetInfoHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Stack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

@VisitPage(pageType = "native_webview", ignore = true)
public class CreditMarketFragment extends CreditWebExtFragment {
    /**
     * Stays true until startLoad runs; dealParam builds the auto-login wrapper only while it is
     * true.
     */
    public boolean isFirstLoad = true;
    /**
     * Set in dealParam from the arguments, with the default type as a fallback; resolveStartUrl
     * and onActivityResult branch on it.
     */
    public String pageType = "";
    /**
     * Set by another screen's fragment when an autologin URL passes through it; reloadOnResume
     * reloads once and then clears it.
     */
    public Boolean needReload = Boolean.FALSE;
    /**
     * Set on the bottom screen's fragment by returnToRootPage.
     */
    public Boolean needRefresh = Boolean.FALSE;

    /**
     * Opens the url in a new CreditMarketNewActivity with request code 100, replacing the
     * dbnewopen marker with none in the URL it passes on.
     */
    @Override
    public void realOpenWebView(JsApiObject jsonArgs, IJsApiCallback jsApiCallback) {
        String url = jsonArgs.getString("url");
        Intent intent = new Intent();
        intent.setClass(getContext(), CreditMarketNewActivity.class);
        url = url.replace("dbnewopen", "none");
        intent.putExtra("url",url);
        startActivityForResult(intent, 100);
    }

    @Override
    public void dealParam() {
        Bundle bundle = getArguments();
        // Without arguments nothing is set up, and onViewCreated skips loading in the same case.
        if (bundle == null) {
            return;
        }
        super.dealParam();
        pageType = bundle.getString(CreditConstant.CREDIT_TAB_PAGE_TYPE_KEY);
        if (TextUtils.isEmpty(pageType)) {
            pageType = CreditConstant.PAGE_TYPE_DEFAULT;
        }
        mUseDefaultLoad = false;
        // An empty URL from the base arguments falls back to the configured start page.
        if (TextUtils.isEmpty(mUrlString)) {
            mUrlString = resolveStartUrl();
        }
        String redirectUrl = mUrlString;
        // Reached only if resolveStartUrl itself returned an empty string.
        if (TextUtils.isEmpty(redirectUrl)) {
            redirectUrl = resolveStartUrl();
        } else if (isFirstLoad && redirectUrl.toLowerCase().startsWith("redirect")) {
            String result = CreditHelper2.getLastConfigValue("creditMarketAutoLoginUrl");
            if (!TextUtils.isEmpty(result)) {
                redirectUrl = result;
                UCLogUtil.d("UcCreditSdk", "h5 fixed getCreditsAutoLogin:" + result);
            } else {
                StringBuffer buffer = new StringBuffer(CreditUrlProvider.getCreditsMarketHost());
                buffer.append("/api/v2/autoLogin?");
                try {
                    String encodedUrl = URLEncoder.encode(redirectUrl, "UTF-8");
                    buffer.append("currentUrl=");
                    buffer.append(encodedUrl);
                    UCLogUtil.d("UcCreditSdk", buffer.toString());
                } catch (UnsupportedEncodingException e) {
                    UCLogUtil.e("UcCreditSdk", e);
                }
                redirectUrl = buffer.toString();
            }
        }

        // mOriUrl takes the same resolved URL as mUrlString.
        mUrlString = redirectUrl;
        mOriUrl = redirectUrl;
        UCLogUtil.d("credit2.3.1.0","mUrlString:"+mUrlString);
    }

    /**
     * Acts only when hosted in CreditMarketNewActivity. With one screen on the shared stack, it
     * restarts that activity without animation, marked as a first market load, and finishes this
     * one. With more screens, it flags the bottom screen's fragment with needRefresh and finishes
     * every screen above it.
     */
    public void returnToRootPage() {
        if (getActivity() instanceof CreditMarketNewActivity) {
            Stack<CreditMarketNewActivity> stack = CreditMarketNewActivity.activityStack;
            if (stack != null) {
                int size = stack.size();
                if (size == 1) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), CreditMarketNewActivity.class);
                    intent.putExtra("extra_key_is_market_first_load", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(intent, 100);
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, 0);
                } else {
                    CreditMarketFragment fragment = stack.get(0).marketFragment;
                    if (fragment != null) {
                        fragment.needRefresh = Boolean.TRUE;
                    }
                    if (getActivity() instanceof CreditMarketNewActivity) {
                        Stack<CreditMarketNewActivity> this_stack = CreditMarketNewActivity.activityStack;
                        if (this_stack != null) {
                            int size1 = this_stack.size();
                            // Runs size minus one times, so with 3 screens it pops and finishes
                            // the top 2 and leaves index 0.
                            for (int j = 0; j < size1 -1; j++) {
                                CreditMarketNewActivity j_activity = this_stack.pop();
                                j_activity.finish();
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The vip-tab page type reads the tab URL key and every other type reads the index URL key; an
     * empty config value falls back to the market host.
     */
    public final String resolveStartUrl() {
        if (pageType.equals(CreditConstant.PAGE_TYPE_VIP_TAB)) {
            String result = CreditHelper2.getLastConfigValue("creditMarketTabUrl");
            if (!TextUtils.isEmpty(result)) {
                UCLogUtil.d("UcCreditSdk", "h5 fixed getCreditsMarketHost tab:" + result);
                return result;
            } else {
                return CreditUrlProvider.getCreditsMarketHost();
            }
        } else {
            String result = CreditHelper2.getLastConfigValue("creditMarketIndexUrl");
            if (!TextUtils.isEmpty(result)) {
                UCLogUtil.d("UcCreditSdk", "h5 fixed getCreditsMarketHost:" + result);
                return result;
            } else {
                return CreditUrlProvider.getCreditsMarketHost();
            }
        }
    }

    @Override
    public boolean isTop() {
        // Inside a CreditMarketNewActivity this page is always on top; in any other host it
        // follows the user-visible hint.
        if (getActivity() instanceof CreditMarketNewActivity) {
            return true;
        }
        return getUserVisibleHint();
    }

    /**
     * Resumes the WebView, then either reloads once if another screen set needReload, or calls the
     * page's onDBNewOpenBack function when the page defines one.
     */
    public final void reloadOnResume() {
        if (mWebView != null) {
            mWebView.onResume();
        }
        if (needReload) {
            mWebView.reload();
            needReload = Boolean.FALSE;
        } else {
            mWebView.evaluateJavascript("if(window.onDBNewOpenBack){onDBNewOpenBack()}",new LogValueCallback(this));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the default page type reacts to results.
        if (pageType.equals(CreditConstant.PAGE_TYPE_DEFAULT)) {
            // A child screen that closes through the dbbackrefresh route sets result code 100,
            // which equals the request code 100 used here, and its url is loaded into this page;
            // exceptions here, such as from missing data, are logged rather than thrown.
            if (resultCode == requestCode) {
                try {
                    String url = data.getStringExtra("url");
                    if (!TextUtils.isEmpty(url)) {
                        this.mUrlString = url;
                        android.webkit.WebView webView = mWebView;
                        webView.loadUrl(url);
                        com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper.loadUrl2(webView, url);
                    }
                } catch (Exception e) {
                    UCLogUtil.e("CreditMarketFragment", e);
                }
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditInitializer.initRegion();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing a hidden fragment goes through the same resume path as onResume.
        if (!hidden) {
            reloadOnResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadOnResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the WebView and frees its memory; reloadOnResume resumes it later.
        if (mWebView != null) {
            mWebView.onPause();
            mWebView.freeMemory();
        }
    }


    /**
     * Returning true marks the URL as handled here; returning false leaves it to load normally.
     */
    @Override
    public boolean shouldOverrideUrlByCredit(WebView view, String url) {
        UCLogUtil.i("UcCreditSdk", "shouldOverrideUrlByCredit url:" + url);
        // The page's own current URL is never intercepted.
        if (mUrlString.equals(url)) {
            return false;
        }
        Stack<CreditMarketNewActivity> stack = CreditMarketNewActivity.activityStack;
        // Order matters because contains is a substring test: dbbackrootrefresh must come before
        // dbbackroot, and all three marker checks come before plain dbback, which each of them
        // contains.
        if (url.contains("dbbackrefresh")) {
            url = url.replace("dbbackrefresh","none");
            Intent intent = new Intent();
            intent.putExtra("url",url);
            // Result code 100 matches the parent's request code, so the parent's onActivityResult
            // loads this url.
            getActivity().setResult(100,intent);
            getActivity().finish();
            return true;
        } else if (url.contains("dbbackrootrefresh")) {
            url = url.replace("dbbackrootrefresh","none");
            returnToRootPage();
            return true;
        } else if (url.contains("dbbackroot")) {
            url = url.replace("dbbackroot","none");
            returnToRootPage();
            return true;
        } else if (url.contains("autologin") && stack != null && stack.size() > 1) {
            //多个页面都存了autologin的数据在列表里，都 onResume 刷新
            int size = stack.size();
            for (int i = 0;i < size;i++) {
                // Every other stacked screen's fragment gets needReload, so it reloads when next
                // resumed, while this page still loads the URL itself.
                if (stack.get(i).hashCode() != getActivity().hashCode()) {
                    CreditMarketFragment fragment = stack.get(i).marketFragment;
                    if (fragment != null) {
                        fragment.needReload = Boolean.TRUE;
                    }
                }
            }
            return false;
        } else if (url.contains("dbback")) {
                url = url.replace("dbback","none");
                getActivity().finish();
                return true;
        } else if (url.contains("isFlexibleActivity")) {

            WebProUrlWrapper uri = WebProUrlWrapper.parse(url);
            String isFlexibleActivityStr = uri.getQueryParameter("isFlexibleActivity");
            // Only the literal value true opens a flexible screen; flexiblePosition must then be
            // an integer query parameter, and isDescendant=true marks it as a subfolder.
            if (TextUtils.equals(isFlexibleActivityStr, "true")) {

                Intent flexibleIntent = new Intent();
                flexibleIntent.setClass(getActivity(), CreditMarketNewActivity.class);
                flexibleIntent.putExtra("url",url);
                int flexiblePosition = Integer.parseInt(uri.getQueryParameter("flexiblePosition"));
                boolean isSubfolder = TextUtils.equals(uri.getQueryParameter("isDescendant"), "true");
                FlexibleActivityUtil.startActivity(getActivity(), flexibleIntent, flexiblePosition, isSubfolder);
                return true;
            } else {
                return super.shouldOverrideUrlByCredit(view, url);
            }
        } else if (url.contains("dbnewopen")) {
            // Wraps the URL in a JSON argument object and passes it to onOpenWebView with no
            // callback.
            JSONObject object = new JSONObject();
            try {
                object.put("url",url);
            }catch (JSONException e) {
                UCLogUtil.e("CreditMarketFragment",e);
            }
            JsApiObject jsApiObject = new JsApiObject(object);
            onOpenWebView(jsApiObject,null);
            return true;
        } else {
            return super.shouldOverrideUrlByCredit(view, url);
        }
    }

    @Override
    public void startLoad() {
        if (mWebView == null) {
            return;
        }
        UCLogUtil.i("CreditMarketFragment", "mIsFirstLoad=" + isFirstLoad);
        // Both branches load mUrlString the same way; the first call also clears isFirstLoad, so
        // later dealParam calls skip the auto-login wrapper.
        if (isFirstLoad) {
            isFirstLoad = false;
            android.webkit.WebView webView = mWebView;
            webView.loadUrl(mUrlString);
            com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper.loadUrl2(webView, mUrlString);
        } else {
            android.webkit.WebView webView = mWebView;
            webView.loadUrl(mUrlString);
            com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper.loadUrl2(webView, mUrlString);
        }
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        // When offline, no load starts and the error view ends loading with a fixed code instead.
        if (!NetInfoHelper.isConnectNet(BaseApp.mContext)) {
            mErrorView.endLoading(-9860002);
        } else {
            startLoad();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * New-window requests from the page open a fresh credit market activity with the url in a
     * bundle; empty URLs are ignored.
     */
    public MwsWebViewChromeClient chromeClient = new MwsWebViewChromeClient(CreditMarketFragment.this){
        @Override
        public void onOpenNewWebView(WebView webView, String url) {
            if (StringUtil.isEmpty(url)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            UCCreditAgent.startCreditMarketActivity(CreditMarketFragment.this.getContext(), bundle);
        }
    };
    @NonNull
    @NotNull
    @Override
    public WebProChromeClient onCreateWebChromeClient() {
        // Returns the single chromeClient created with this fragment, so new-window handling goes
        // through it.
        return chromeClient;
    }
}
