/*
 * Serves the "recover" web call. It builds a RecoverParam from the call's arguments (type, snack
 * bar duration, minimum version, package, auto-open, and the WebView's root view) and passes it to
 * MbaAgent.recover. Outcomes are mapped onto the JS callback. Success becomes plain success.
 * Failures and every loading notice become a {code, msg} JSON result, which is still sent through
 * the success channel. Loading code 5501 also shows a toast and opens snackBarLinkUrl as an intent
 * URI.
 */
package com.platform.usercenter.bizuws.executor.other;

import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.member.mba.IResultCallback;
import com.platform.usercenter.member.mba.MbaAgent;
import com.platform.usercenter.member.mba.entity.RecoverParam;
import com.platform.usercenter.member.mba.entity.RecoverTypeEnum;
import com.platform.usercenter.router.util.RouterIntentUtil;
import com.platform.usercenter.router.wrapper.IntentWrapper;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.ui.CustomToast;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "recover", product = "vip")
@SecurityExecutor(score = 0)
@Keep
public class RecoveryExecutor extends BaseJsApiExecutor {
    private static final String TAG = "RecoveryExecutor";

    @NonNull
    private RecoverParam buildParam(IJsApiFragment fragment, JsApiObject jsApiObject) {
        // Defaults apply when a key is absent: a duration of 2000, minVersion 0, and autoOpen
        // false.
        int snackBarDuration = jsApiObject.getInt("snackBarDuration", 2000);
        int minVersion = jsApiObject.getInt("minVersion", 0);
        String type = jsApiObject.getString("type");
        String pkg = jsApiObject.getString("pkg");
        boolean isAutoOpen = jsApiObject.getBoolean("isAutoOpen", false);
        RecoverParam recoverParam = new RecoverParam(RecoverTypeEnum.getEnumByTypeString(type)
                , snackBarDuration, minVersion
                , fragment.getWebView().getRootView());
        recoverParam.autoOpen = isAutoOpen;
        // An empty or absent "pkg" leaves whatever default RecoverParam already holds.
        if (!StringUtil.isEmpty(pkg)) {
            recoverParam.pkg = pkg;
        }
        return recoverParam;
    }

    private void openTargetUrl(IJsApiFragment fragment, String snackBarLinkUrl) {
        try {
            // The link is parsed as an intent: URI. A malformed link is only logged, and nothing
            // opens.
            Intent intent = IntentWrapper.parseUriSecurity(fragment.getActivity(), snackBarLinkUrl, Intent.URI_INTENT_SCHEME);
            RouterIntentUtil.openInstalledApp(fragment.getActivity(), intent, null);
        } catch (URISyntaxException e) {
            UCLogUtil.e(TAG, e);
        }
    }

    protected void executeInner(IJsApiFragment fragment, RecoverParam param, String snackBarLinkUrl, IJsApiCallback jsApiCallback) {
        // The snack bar guide type needs a link to open on code 5501, so without one the call ends
        // here with business code 4444 and MbaAgent is never called.
        if (param.recoverTypeEnum == RecoverTypeEnum.SNACK_BAR_GUIDE && StringUtil.isEmpty(snackBarLinkUrl)) {
            invokeBusinessFail(jsApiCallback, 4444, "snackBarLinkUrl must not be empty");
            return;
        }
        MbaAgent.recover(fragment.getActivity(), param, new IResultCallback() {
            @Override
            public void onFail(int errorCode, String msg) {
                invokeBusinessFail(jsApiCallback, errorCode, msg);
            }

            @Override
            public void onLoading(int code, String msg) {
                // For 5501 the toast and link opening happen before the code is reported, so the
                // user sees the target even though the page receives a non-success code.
                if (code == 5501) {
                    //提示信息
                    CustomToast.showToast(fragment.getActivity(), msg);
                    //跳转目标链接
                    openTargetUrl(fragment, snackBarLinkUrl);
                }
                // Every loading notice reaches the page as a business result, not only 5501.
                invokeBusinessFail(jsApiCallback, code, msg);
            }

            @Override
            public void onSuccess() {
                invokeSuccess(jsApiCallback);
            }
        });
    }

    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) throws Throwable {
        String snackBarLinkUrl = jsApiObject.getString("snackBarLinkUrl");

        RecoverParam recoverParam = buildParam(fragment, jsApiObject);
        executeInner(fragment, recoverParam, snackBarLinkUrl, iJsApiCallback);
    }

    /**
     * Business failures go out through invokeSuccess. For example, code 4444 produces
     * {"code":4444,"msg":"snackBarLinkUrl must not be empty"}. A JSONException is only logged, and
     * the partial object is still sent.
     */
    public void invokeBusinessFail(IJsApiCallback jsApiCallback, int code, String msg) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("code", code);
            resultJson.put("msg", msg);
        } catch (JSONException e) {
            UCLogUtil.e(TAG, e);
        }
        invokeSuccess(jsApiCallback, resultJson);
    }

}
