/*
 * Handles the showDialog call from a web page by turning the call's JSON into a DialogParam
 * bundle, picking one of three dialog fragments by the dialogType field, showing it in the hosting
 * activity and answering the call at once with a generated dialog id. The button result comes
 * later: the dialog fragment posts a fragment result under a shared request key. The listener
 * registered here turns that result into a JSON object with the same dialog id and the click
 * event, and passes it to the page function named by callbackFn.
 */
package com.platform.usercenter.bizuws.executor.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.core.WebProFragment;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.bizuws.executor.dialog.view.UwsBottomDialogFragment;
import com.platform.usercenter.bizuws.executor.dialog.view.UwsBottomPanelDialogFragment;
import com.platform.usercenter.bizuws.executor.dialog.view.UwsCenterDialogFragment;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * show dialog jsapi is used to display 3 different dialogs(bottomDialog,centerDialog,bottomPanel)
 */
@Keep
@SecurityExecutor(score = 0)
@JsApi(method = ShowDialogExecutor.SHOW_DIALOG, product = "vip")
public class ShowDialogExecutor extends BaseJsApiExecutor {
    public static final String SHOW_DIALOG = "showDialog";
    /**
     * Request key shared by every dialog fragment and the listener below; each dialog posts its
     * click result under it.
     */
    public static final String FRAGMENT_CORRESPOND_REQUEST_KEY = "fragment_correspond_request_key";
    /**
     * Bundle key under which the parsed DialogParam travels to the dialog fragment as its
     * arguments.
     */
    public static final String FRAGMENT_BUNDLE_PARAM_KEY = "fragment_bundle_param_key";
    public static final String JSON_DIALOG_ID_KEY = "dialogId";
    public static final String JSON_CLICK_EVENT_KEY = "clickEvent";
    public static final String JSON_BOTTOM_DIALOG_VALUE = "bottomDialog";
    public static final String JSON_CENTER_DIALOG_VALUE = "centerDialog";
    public static final String JSON_BOTTOM_PANEL_VALUE = "bottomPanel";
    public static final String JSON_DIALOG_TYPE_KEY = "dialogType";
    private static final String TAG = "ShowDialogExecutor";

    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject apiObject, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        final Bundle bundle = generateDialogBundle(apiObject);
        DialogFragment dialogFragment;
        // A missing dialogType reads as the empty string, which matches no case; an unknown value
        // such as "sheet" also falls to default and ends in error 4005.
        switch (apiObject.getString(JSON_DIALOG_TYPE_KEY, "")) {
            case JSON_BOTTOM_DIALOG_VALUE:
                dialogFragment = UwsBottomDialogFragment.newInstance(bundle);
                break;
            case JSON_CENTER_DIALOG_VALUE:
                dialogFragment = UwsCenterDialogFragment.newInstance(bundle);
                break;
            case JSON_BOTTOM_PANEL_VALUE:
                dialogFragment = UwsBottomPanelDialogFragment.newInstance(bundle);
                break;
            default:
                dialogFragment = null;

        }
        if (dialogFragment == null) {
            invokeFailed(callback, 4005, "error dialogType param");
            return;
        }
        // One generated id serves as the fragment tag, the dialogId in the immediate response and
        // the dialogId in the later click callback, so the page can match them up.
        int viewId = View.generateViewId();
        FragmentActivity activity = fragment.getActivity();
        dialogFragment.show(activity.getSupportFragmentManager(), String.valueOf(viewId));
        // Registering under the shared key replaces any listener set earlier under it, and the
        // listener is tied to the activity's lifecycle; it runs when a dialog posts a result,
        // which is either a button click or the btnCancel sent on destroy.
        activity.getSupportFragmentManager().setFragmentResultListener(FRAGMENT_CORRESPOND_REQUEST_KEY, (FragmentActivity) activity, (requestKey, result) -> {
            JSONObject object = new JSONObject();
            try {
                String callbackFn = apiObject.getString("callbackFn", "");
                object.put(JSON_DIALOG_ID_KEY, viewId);
                object.put(JSON_CLICK_EVENT_KEY, result.getString(JSON_CLICK_EVENT_KEY));
                if (fragment instanceof WebProFragment) {
                    ((WebProFragment) fragment).callJsFunction(callbackFn, object);
                } else {
                    invokeFailed(callback, "fragment is not extends WebExtFragment");
                }
            } catch (JSONException e) {
                invokeFailed(callback, 5010, e.getMessage());
                UCLogUtil.e(TAG, e);
            }

        });
        // Success is reported as soon as the dialog is shown, before the user taps anything; the
        // click itself reaches the page only through callbackFn.
        responseShowDialogSuccess(callback, viewId);
    }

    private Bundle generateDialogBundle(JsApiObject apiObject) {
        Bundle bundle = new Bundle();
        // Gson maps the whole JSON text of the call onto DialogParam, which must be Parcelable to
        // go into the bundle.
        bundle.putParcelable(FRAGMENT_BUNDLE_PARAM_KEY, new Gson().fromJson(apiObject.toString(), DialogParam.class));
        return bundle;
    }

    private void responseShowDialogSuccess(IJsApiCallback callback, int viewId) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(JSON_DIALOG_ID_KEY, viewId);
        invokeSuccess(callback, object);
    }
}
