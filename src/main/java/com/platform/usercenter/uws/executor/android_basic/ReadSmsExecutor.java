/*
 * Waits for an SMS verification code and sends it to the page. executeDate registers a listener
 * with the shared DeviceStatusManager under the fragment interface's hash code, replacing any
 * earlier listener under that key. It also ties a release of the manager to the activity's
 * destruction. When the manager reports a code, replySmsCode checks that the code is non-empty and
 * belongs to this request, replies, and removes the listener.
 */
package com.platform.usercenter.uws.executor.android_basic;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsHandleException;
import com.platform.usercenter.uws.core.exception.UwsNotGrantException;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.core.exception.UwsParamException;
import com.platform.usercenter.uws.util.DeviceStatusManager;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@UwsPermission(permissionType = 4, score = 80)
@JsApi(method = "onStartSmsCode", product = "vip")
public final class ReadSmsExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, IllegalArgumentException, UwsHandleException, UwsParamException, UwsNotImplementException, UwsNotGrantException {
        // Without a fragment there is no key and no lifecycle to tie the listener to, so the call
        // fails at once.
        if (fragmentInterface == null) {
            invokeFail(callback);
            return;
        }

        Logger.info("ReadSmsExecutor");
        // Expected code length, 6 when the page sends none; it is passed to the manager along with
        // the listener.
        int codeLength = param.getInt("codeLength", 6);

        // The hash code keys the listener, so a second call from the same page first removes the
        // previous listener and only the newest one stays registered.
        int hashCode = fragmentInterface.hashCode();
        DeviceStatusManager.getInstance(AppContextHolder.context).removeSmsListener(hashCode);

        // The request's own key is captured so replySmsCode can compare it with the key the
        // manager reports.
        DeviceStatusManager.getInstance(AppContextHolder.context).registerSmsListener(hashCode, codeLength, (receiveHashCode, smsCode) -> {
            replySmsCode(hashCode, callback, receiveHashCode, smsCode);
        });

        // Every call adds another observer, and on destroy the whole manager is released, not just
        // this listener.
        fragmentInterface.getLifecycleActivity().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DeviceStatusManager.getInstance(AppContextHolder.context).release();
            }
        });
    }

    /**
     * 获取短信验证码结果给前端
     */
    private void replySmsCode(int requestHashCode, IJsApiCallback callback, int receiveHashCode, String smsCodeResult) {
        // A null or empty code counts as failure.
        boolean isSuccess = !TextUtils.isEmpty(smsCodeResult);
        // A mismatched key also fails this call; for example, a listener keyed 123 that is told of
        // a code for 456 replies with failure. Its listener is removed in that case too.
        if (!isSuccess || requestHashCode != receiveHashCode) {
            Logger.info("ReadSmsExecutor invokeFail");
            invokeFail(callback);
            DeviceStatusManager.getInstance(AppContextHolder.context).removeSmsListener(requestHashCode);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("smsCode", smsCodeResult);
            invokeSuccess(callback, jsonObject);
            Logger.info("ReadSmsExecutor invokeSuccess");
        } catch (JSONException e) {
            Logger.error(e);
            invokeFail(callback);
            Logger.info("ReadSmsExecutor invokeFail");
        } finally {
            // Runs on both the success path and the JSON error path, so after either reply this
            // request's listener is gone.
            DeviceStatusManager.getInstance(AppContextHolder.context).removeSmsListener(requestHashCode);
        }
    }

}
