/*
 * Asks the account provider whether the user must pass a screen-lock check and reports the outcome
 * to the parent fragment manager as the check_result fragment result. checkScreenPass starts the
 * request and observes the returned LiveData with the fragment as owner. Each non-loading update
 * reaches onScreenResult, which on success parses the JSON and, for a bound or to-be-bound state,
 * starts verification through KeyScreenObserver. The key passed to checkScreenPass is kept in a
 * field for that later step, with a string resource as the default when it is empty.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.core.component.ComponentCenter;

public class CheckScreenPassObserver implements DefaultLifecycleObserver {
    private static final String TAG = "CheckScreenPassObserver";
    private Fragment fragment;
    private final KeyScreenObserver keyScreenObserver;
    private final boolean screenPassEnabled;
    private String screenKey;
    private IAccountProvider accountProvider;
    /**
     * A single observer instance is held in a field, so every check passes the same object to
     * observe.
     */
    private final Observer<Resource<String>> screenObserver = resource -> CheckScreenPassObserver.this.onScreenResult(resource);

    public CheckScreenPassObserver(@NonNull Fragment fragment, boolean screenPassEnabled) {
        this.fragment = fragment;
        keyScreenObserver = new KeyScreenObserver(fragment);
        this.screenPassEnabled = screenPassEnabled;
        // A failed provider lookup is only logged; accountProvider then stays null and
        // checkScreenPass returns false.
        try {
            ComponentCenter componentCenter = ComponentCenter.getInstance();
            accountProvider = componentCenter.getHost().getProvider(IAccountProvider.class);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        // The observer adds itself to the fragment's lifecycle, so callers do not register it.
        this.fragment.getLifecycle().addObserver(this);
    }

    private void onScreenResult(Resource<String> resource) {
        if (Resource.isLoading(resource.status)) {
            return;
        }

        // A success with null data matches neither branch and posts nothing.
        if (Resource.isSuccess(resource.status) && null != resource.data) {
            if (TextUtils.isEmpty(screenKey)) {
                screenKey = fragment.getString(R.string.ac_ui_uc_verify_screen_pass_tips2);
            }
            handleCheckResult(resource.data, resource.code, resource.message);
        } else if (Resource.isError(resource.status)) {
            Logger.info(TAG, "check screen observer error");
            // Errors forward the resource's own code and message unchanged.
            Bundle bundle = new Bundle();
            bundle.putInt("code", resource.code);
            bundle.putString("msg", resource.message);
            fragment.getParentFragmentManager().setFragmentResult("check_result", bundle);
        }
    }

    private void handleCheckResult(String json, int code, String msg) {
        Bundle bundle = new Bundle();
        CheckBindScreenPassBean bindScreen = JsonUtils.fromJson(json, CheckBindScreenPassBean.class);
        // JSON that does not parse is reported the same way as a missing screen lock, with code
        // -1011.
        if (bindScreen == null) {
            bundle.putInt("code", -1011);
            bundle.putString("msg", "do not exist screen");
            fragment.getParentFragmentManager().setFragmentResult("check_result", bundle);
            return;
        }
        String binded = bindScreen.getBinded();
        // Both tobind and binded set code -1010 with the raw JSON under check_result and start
        // verification. If launchVerification returns false, the code becomes -1011 with a
        // message, and the JSON stays in the bundle.
        if (TextUtils.equals("tobind", binded) || TextUtils.equals("binded", binded)) {
            bundle.putInt("code", -1010);
            bundle.putString("check_result", json);
            boolean isExistScreen = keyScreenObserver.launchVerification(screenKey);
            if (!isExistScreen) {
                bundle.putInt("code", -1011);
                bundle.putString("msg", "do not exist screen");
            }
            Logger.info(TAG, "check screen + " + isExistScreen);
        } else {
            // Any other state, including null, gives -1012 with the server code and message
            // appended; for example, code 200 and msg ok give unbind#200ok.
            bundle.putInt("code", -1012);
            bundle.putString("msg", "unbind" + "#" + code + msg);
        }
        fragment.getParentFragmentManager().setFragmentResult("check_result", bundle);
    }

    /**
     * Returns true only when a request was started and a check_result will follow. Returns false
     * when there is no provider or the feature is disabled.
     */
    public boolean checkScreenPass(String key, String requestData) {
        if (accountProvider == null) {
            return false;
        }
        if (!this.screenPassEnabled) {
            return false;
        }
        Logger.info(TAG, "check screen observer start");
        this.screenKey = key;
        LiveData<Resource<String>> screenLiveData = accountProvider.needScreen(requestData);
        screenLiveData.observe(fragment, this.screenObserver);
        return true;
    }
}
