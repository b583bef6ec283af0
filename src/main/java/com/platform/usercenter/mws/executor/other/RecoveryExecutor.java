/*
 * Handles the web page's "recover" call. It builds a RecoverParam from the request fields, hands
 * it to MbaAgent.recover, and maps that agent's callbacks onto the page's callback. A
 * SNACK_BAR_GUIDE request with no "snackBarLinkUrl" is rejected with code 4444 before the agent is
 * called. Every failure and loading update is sent through invokeBusinessFail, which puts the code
 * and message into JSON and delivers it on the success channel. The page must therefore tell
 * outcomes apart by the payload, not by the callback used.
 */
package com.platform.usercenter.mws.executor.other;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.heytap.tbl.webkit.WebView;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.member.mba.IResultCallback;
import com.platform.usercenter.member.mba.MbaAgent;
import com.platform.usercenter.member.mba.entity.RecoverParam;
import com.platform.usercenter.member.mba.entity.RecoverTypeEnum;
import com.platform.usercenter.mws.executor.MwsBaseExecutor;
import com.platform.usercenter.router.util.RouterIntentUtil;
import com.platform.usercenter.router.wrapper.IntentWrapper;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.ui.CustomToast;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@JsApi(method = "recover", product = "vip")
@SecurityExecutor(score = 0)
public class RecoveryExecutor extends MwsBaseExecutor {

    private static final String TAG = "RecoveryExecutor";

    /**
     * 构建recover所用的参数
     *
     * @param jsApiFragment fragment
     * @param jsApiObject   参数
     * @return RecoverParam
     */
    @NonNull
    private RecoverParam buildParam(IJsApiFragment jsApiFragment, JsApiObject jsApiObject) {
        // The defaults are snackBarDuration 2000, minVersion 0 and isAutoOpen false. "type" and
        // "pkg" have no default.
        int snackBarDuration = jsApiObject.getInt("snackBarDuration", 2000);
        int minVersion = jsApiObject.getInt("minVersion", 0);
        String type = jsApiObject.getString("type");
        String pkg = jsApiObject.getString("pkg");
        boolean isAutoOpen = jsApiObject.getBoolean("isAutoOpen", false);
        // The type string is mapped through RecoverTypeEnum.getEnumByTypeString. The root view of
        // the fragment's WebView is passed along with the param.
        RecoverParam recoverParam = new RecoverParam(RecoverTypeEnum.getEnumByTypeString(type),
                snackBarDuration, minVersion, jsApiFragment.getWebView().getRootView());
        recoverParam.autoOpen = isAutoOpen;
        // pkg is assigned only when non-empty, so an empty or missing value leaves whatever
        // RecoverParam already holds.
        if (!StringUtil.isEmpty(pkg)) {
            recoverParam.pkg = pkg;
        }
        return recoverParam;
    }

    /**
     * 打开指定的url
     */
    private void openTargetUrl(IJsApiFragment jsApiFragment, String snackBarLinkUrl) {
        try {
            Activity activity = jsApiFragment.getActivity();
            // The link is parsed as an intent: URI. Only URISyntaxException is caught, so a
            // malformed link is logged and nothing opens.
            Intent intent = IntentWrapper.parseUriSecurity(jsApiFragment.getActivity(), snackBarLinkUrl,
                    Intent.URI_INTENT_SCHEME);
            RouterIntentUtil.openInstalledApp(activity, intent, null);
        } catch (URISyntaxException e) {
            UCLogUtil.e(TAG, e);
        }
    }

    /**
     * 真实执行恢复操作
     *
     * @param jsApiFragment   fragment
     * @param param           参数
     * @param snackBarLinkUrl 自带弹窗的操作按钮的url
     */
    protected void executeInner(IJsApiFragment jsApiFragment, RecoverParam param, String snackBarLinkUrl,
                                IJsApiCallback callback) {
        // This precondition applies only to the SNACK_BAR_GUIDE type. Other types go to the agent
        // even with an empty link.
        if (param.recoverTypeEnum == RecoverTypeEnum.SNACK_BAR_GUIDE && StringUtil.isEmpty(snackBarLinkUrl)) {
            invokeBusinessFail(callback, 4444, "snackBarLinkUrl must not be empty");
            return;
        }
        MbaAgent.recover(jsApiFragment.getActivity(), param, new IResultCallback() {
            @Override
            public void onFail(int code, String msg) {
                invokeBusinessFail(callback, code, msg);
            }

            @Override
            public void onLoading(int code, String message) {
                // Only code 5501 shows the toast and opens the link. Whatever the code, the update
                // is then reported through invokeBusinessFail, so 5501 still reaches the page as a
                // code-and-message payload.
                if (code == 5501) {
                    CustomToast.showToast(jsApiFragment.getActivity(), message);
                    openTargetUrl(jsApiFragment, snackBarLinkUrl);
                }
                invokeBusinessFail(callback, code, message);
            }

            @Override
            public void onSuccess() {
                invokeSuccess(callback);
            }
        });
    }

    @Override
    protected void handleJsApi(IJsApiFragment jsApiFragment,
                               JsApiObject jsApiObject,
                               IJsApiCallback callback) throws Throwable {
        // The link is read apart from RecoverParam and is used only by the check in executeInner
        // and the 5501 loading case.
        String snackBarLinkUrl = jsApiObject.getString("snackBarLinkUrl");
        executeInner(jsApiFragment, buildParam(jsApiFragment, jsApiObject), snackBarLinkUrl, callback);
    }

    /**
     * For example, code 4444 produces {"code":4444,"msg":"snackBarLinkUrl must not be empty"}
     * through invokeSuccess. If put throws JSONException, it is logged and the partly filled
     * object is still sent.
     */
    public void invokeBusinessFail(IJsApiCallback jsApiCallback, int code, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
        } catch (JSONException e) {
            UCLogUtil.e(TAG, e);
        }
        invokeSuccess(jsApiCallback, json);
    }
}
