/*
 * Lets a web page wait for an SMS verification code. handleJsApi registers a listener with the
 * activity's SmsCodeHelper, keyed by the fragment's hash code, for codes of length "codeLength" (6
 * when absent). Each delivery replies with "smsCode" or a failure, then unregisters that key. An
 * observer added to the activity's lifecycle destroys the helper's receiver when the activity is
 * destroyed.
 */
package com.heytap.webpro.tbl.jsbridge.executor.android_basic;

import logging.LogUtil2;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.heytap.webpro.tbl.utils.BaseLifecycleObserver;
import com.heytap.webpro.tbl.utils.SmsCodeHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsApi executor to get sms code.
 */
@Keep
@JsApi(method = "onStartSmsCode", product = "vip")
@SecurityExecutor(permissionType = 4, score = 80)
public final class ReadSmsExecutor extends BaseJsApiExecutor {

  /**
   * Holds the helper only until onDestroy; clearing the field after destroyReceiver makes any
   * later onDestroy call do nothing.
   */
  private static class SmsHelperLifecycleObserver extends BaseLifecycleObserver {

    private static final String TAG = "SmsHelperLifecycleObserver";
    private SmsCodeHelper smsCodeHelper;

    public SmsHelperLifecycleObserver(SmsCodeHelper smsCodeHelper) {
      this.smsCodeHelper = smsCodeHelper;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
      LogUtil2.logFormatted(TAG, "onDestroy smsCodeHelper is %s", smsCodeHelper);
      if (smsCodeHelper != null) {
        smsCodeHelper.destroyReceiver();
        smsCodeHelper = null;
      }
    }
  }

  @Override
  protected void handleJsApi(IJsApiFragment jsApiFragment, JsApiObject jsApiObject,
      IJsApiCallback jsApiCallback) throws Throwable {
    // Without a fragment there is no activity from which to get the helper or the lifecycle, so
    // the call fails at once.
    if (jsApiFragment == null) {
      invokeFailed(jsApiCallback);
      return;
    }
    int smsLength = jsApiObject.getInt("codeLength", 6);
    int hashCode = jsApiFragment.hashCode();
    SmsCodeHelper smsCodeHelper = SmsCodeHelper.get(jsApiFragment.getActivity());
    // Unregistering the same key first means a repeated call from this fragment replaces its
    // earlier registration before the new listener is added.
    smsCodeHelper.unRegisterSms(hashCode);
    smsCodeHelper.registerSms(hashCode, smsLength, (id, sms) -> {
      // A delivery counts only when the code is non-empty and its id matches this fragment's key;
      // otherwise the page gets a failure. Every branch unregisters the key after answering,
      // including the JSONException path via finally.
      if (!TextUtils.isEmpty(sms) && hashCode == id) {
        JSONObject reply = new JSONObject();
        try {
          reply.put("smsCode", sms);
          invokeSuccess(jsApiCallback, reply);
        } catch (JSONException e) {
          LogUtil2.logException(ReadSmsExecutor.class.getSimpleName(), e);
          invokeFailed(jsApiCallback);
        } finally {
          smsCodeHelper.unRegisterSms(hashCode);
        }
      } else {
        invokeFailed(jsApiCallback);
        smsCodeHelper.unRegisterSms(hashCode);
      }
    });

    // Ties receiver cleanup to activity destruction, so a listener still waiting when the page
    // closes does not outlive the activity.
    jsApiFragment.getActivity().getLifecycle()
        .addObserver(new SmsHelperLifecycleObserver(smsCodeHelper));
  }
}
