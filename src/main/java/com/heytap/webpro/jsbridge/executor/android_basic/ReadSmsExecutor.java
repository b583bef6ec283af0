/*
 * Handles the "vip" product's "onStartSmsCode" JS call by listening for an SMS verification code
 * for the calling fragment. It registers a listener on the activity's `SmsCodeHelper`, keyed by
 * the fragment's hash code. The callback returns `{"smsCode": ...}` or a failure, and then
 * unregisters that key. A lifecycle observer destroys the helper's receiver when the activity is
 * destroyed.
 */
package com.heytap.webpro.jsbridge.executor.android_basic;

import logging.LogUtil2;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.score.SecurityExecutor;
import com.heytap.webpro.tbl.utils.BaseLifecycleObserver;
import com.heytap.webpro.tbl.utils.SmsCodeHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 监听短信
 */
@Keep
@JsApi(method = "onStartSmsCode", product = "vip")
@SecurityExecutor(score = 80, permissionType = 4)
public final class ReadSmsExecutor extends BaseJsApiExecutor {

    @Override
    protected void handleJsApi(IJsApiFragment webProFragment, JsApiObject jsApiObject, final IJsApiCallback callback)
                    throws Throwable {

        // A null fragment has no activity to attach to, so the call fails at once.
        if (webProFragment == null) {
            invokeFailed(callback);
            return;
        }

        // When the request omits "codeLength", the expected code length is 6.
        int codeLength = jsApiObject.getInt("codeLength", 6);
        final int key = webProFragment.hashCode();

        final SmsCodeHelper helper = SmsCodeHelper.get(webProFragment.getActivity());
        // Dropping any listener left under the same key means a repeated call from one fragment
        // leaves only the newest callback pending.
        helper.unRegisterSms(key);
        helper.registerSms(key, codeLength, (requestCode, smsCode) -> {
            // An empty code, or a result for another request code, fails this call. Both branches
            // unregister the key, so this listener reports at most once.
            if (TextUtils.isEmpty(smsCode) || key != requestCode) {
                invokeFailed(callback);
                helper.unRegisterSms(key);
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("smsCode", smsCode);
                    invokeSuccess(callback, jsonObject);
                } catch (JSONException e) {
                    LogUtil2.error(ReadSmsExecutor.class.getSimpleName(), e);
                    invokeFailed(callback);
                } finally {
                    // `finally` unregisters even when building the JSON fails.
                    helper.unRegisterSms(key);
                }
            }
        });

        // A new observer is added on every call, and each one holds the same activity-scoped
        // helper.
        webProFragment.getActivity().getLifecycle().addObserver(new SmsHelperLifecycleObserver(helper));
    }


    private static class SmsHelperLifecycleObserver extends BaseLifecycleObserver {
        private static final String TAG = "SmsHelperLifecycleObserver";

        public SmsHelperLifecycleObserver(SmsCodeHelper smsCodeHelper) {
            this.smsCodeHelper = smsCodeHelper;
        }

        private SmsCodeHelper smsCodeHelper;

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            LogUtil2.info(TAG, "onDestroy smsCodeHelper is %s", smsCodeHelper);
            // Setting the field to null afterwards stops a second `onDestroy` from destroying the
            // receiver again and releases the helper.
            if (smsCodeHelper != null) {
                smsCodeHelper.destroyReceiver();
                smsCodeHelper = null;
            }
        }
    }
}
