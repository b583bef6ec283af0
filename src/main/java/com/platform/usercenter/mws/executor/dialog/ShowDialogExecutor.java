/*
 * Handles the page's showDialog call. It maps the call's parameters onto a DialogParam, picks a
 * bottom, center or bottom-panel dialog fragment by dialogType, and shows it under a freshly
 * generated id. That id is returned at once as the success result. Later click results from the
 * dialog arrive through the fragment result API and are forwarded with the id to the page's own
 * callbackFn. A missing or unknown dialogType fails the call with code 4005 and shows nothing.
 */
package com.platform.usercenter.mws.executor.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.core.WebProFragment;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.bizuws.executor.dialog.DialogParam;
import com.platform.usercenter.mws.executor.MwsBaseExecutor;
import com.platform.usercenter.mws.executor.dialog.view.UwsBottomDialogFragment;
import com.platform.usercenter.mws.executor.dialog.view.UwsBottomPanelDialogFragment;
import com.platform.usercenter.mws.executor.dialog.view.UwsCenterDialogFragment;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * show dialog 方法执行类
 */
@JsApi(method = ShowDialogExecutor.SHOW_DIALOG, product = "vip")
@SecurityExecutor(score = 0)
@Keep
public class ShowDialogExecutor extends MwsBaseExecutor {

    /**
     * Method name the page calls; the JsApi annotation also uses it to register this executor.
     */
    public static final String SHOW_DIALOG = "showDialog";

    /**
     * json 传递的 dialog 类型 key
     */
    public static final String JSON_DIALOG_TYPE_KEY = "dialogType";

    /**
     * json 传递的 dialog 位置值
     * 底部
     */
    public static final String JSON_BOTTOM_DIALOG_VALUE = "bottomDialog";

    /**
     * json 传递的的 dialog位置值
     * 中间
     */
    public static final String JSON_CENTER_DIALOG_VALUE = "centerDialog";

    /**
     * json 传递的 dialog 位置值
     * 底部面板
     */
    public static final String JSON_BOTTOM_PANEL_VALUE = "bottomPanel";

    /**
     * Key for the generated dialog id, used in both the success result and each click result.
     */
    public static final String JSON_DIALOG_ID_KEY = "dialogId";

    /**
     * Key for the click event, read from the dialog's result bundle and written into the page
     * result.
     */
    public static final String JSON_CLICK_EVENT_KEY = "clickEvent";

    /**
     * dialogFragment 接收 Bundle 的key
     */
    public static final String FRAGMENT_BUNDLE_PARAM_KEY = "fragment_bundle_param_key";

    /**
     * 点击事件回调key
     */
    public static final String FRAGMENT_CORRESPOND_REQUEST_KEY = "fragment_correspond_request_key";

    private static final String TAG = "ShowDialogExecutor";

    /**
     * Serializes the whole parameter object to JSON text and reads it back into DialogParam with
     * Gson. The result is stored as a parcelable under FRAGMENT_BUNDLE_PARAM_KEY for the dialog
     * fragment.
     */
    private Bundle generateDialogBundle(JsApiObject params) {
        //key
        Bundle bundle = new Bundle();
        //参数
        Gson mGson = new Gson();
        DialogParam dialogFragmentParam = mGson.fromJson(params.toString(), DialogParam.class);
        bundle.putParcelable(FRAGMENT_BUNDLE_PARAM_KEY, dialogFragmentParam);
        return bundle;
    }

    private void responseShowDialogSuccess(IJsApiCallback callback, int dialogTag) throws JSONException {
        JSONObject result = new JSONObject();
        result.put(JSON_DIALOG_ID_KEY, dialogTag);
        invokeSuccess(callback, result);
    }

    @Override
    protected void handleJsApi(IJsApiFragment jsApiFragment, JsApiObject params, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        //构造 bundle 数据参数
        Bundle dialogBundle = generateDialogBundle(params);

        DialogFragment dialogFragment;
        // A missing dialogType becomes an empty string and falls to the default branch. For
        // example, centerDialog picks UwsCenterDialogFragment, while anything else yields null.
        String jsonDialogTypeValue = params.getString(JSON_DIALOG_TYPE_KEY, "");
        switch (jsonDialogTypeValue) {
            case JSON_BOTTOM_DIALOG_VALUE:
                dialogFragment = UwsBottomDialogFragment.newInstance(dialogBundle);
                break;
            case JSON_CENTER_DIALOG_VALUE:
                dialogFragment = UwsCenterDialogFragment.newInstance(dialogBundle);
                break;
            case JSON_BOTTOM_PANEL_VALUE:
                dialogFragment = UwsBottomPanelDialogFragment.newInstance(dialogBundle);
                break;
            default:
                dialogFragment = null;
                break;
        }

        if (dialogFragment == null) {
            invokeFailed(callback, 4005, "error dialogType param");
            return;
        }
        // 生成 dialogTag
        int dialogTag = View.generateViewId();

        // The id from View.generateViewId is both the fragment tag and the dialogId that ties
        // later clicks to this dialog.
        FragmentActivity activity = jsApiFragment.getActivity();
        //展示弹窗
        dialogFragment.show(activity.getSupportFragmentManager(), String.valueOf(dialogTag));

        // FragmentManager keeps one listener per request key, so a later showDialog replaces this
        // one. The listener is bound to the activity's lifecycle and fires whenever a dialog posts
        // a result under FRAGMENT_CORRESPOND_REQUEST_KEY.
        activity.getSupportFragmentManager()
                .setFragmentResultListener(FRAGMENT_CORRESPOND_REQUEST_KEY, activity,
                        (requestKey, bundle1) -> {
                            JSONObject result = new JSONObject();
                            try {
                                // If the call has no callbackFn, an empty name is passed on.
                                String callbackFn = params.getString("callbackFn", "");//页面配置了接收事件
                                result.put(JSON_DIALOG_ID_KEY, dialogTag);
                                result.put(JSON_CLICK_EVENT_KEY, bundle1.getString(JSON_CLICK_EVENT_KEY));
                                if (jsApiFragment instanceof WebProFragment) {
                                    // 返回参数给页面
                                    ((WebProFragment) jsApiFragment).callJsFunction(callbackFn, result);
                                } else {
                                    invokeFailed(callback, "fragment is not extends WebExtFragment");
                                }
                            } catch (JSONException err) {
                                invokeFailed(callback, 5010, err.getMessage());
                                UCLogUtil.e(TAG, err);
                            }
                        });
        // Success is reported right after the dialog is shown, before any click. Clicks reach the
        // page through callbackFn, not through this callback.
        responseShowDialogSuccess(callback, dialogTag);
    }
}
