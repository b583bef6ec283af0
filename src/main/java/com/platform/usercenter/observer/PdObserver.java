/*
 * Handles the entry to the password change flow. start() asks CheckScreenPassObserver whether a
 * screen-lock check applies to the token, and the outcomes come back as the "check_result" and
 * "verification_result" fragment results. A -1010 check code stores the passkey and processToken.
 * A later successful verification uses them to launch ModifyPasswordLauncher, while every other
 * outcome goes through handleFailure. handleFailure either opens the native page or posts
 * fallbackValue to resultLiveData. Separately, urlLiveData is observed to open a returned URL or
 * show its error as a toast. loginMode and fallbackValue are read in handleFailure, so start()
 * must run before the results arrive.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.UcNavigator;
import com.platform.usercenter.password.modify.ModifyPasswordLauncher;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;

public class PdObserver implements DefaultLifecycleObserver {

    /**
     * Set only by a -1010 check result, and reset to "" when verification fails.
     */
    private String processToken;

    private String passkey;

    /**
     * Set by start() and posted unchanged to resultLiveData when a failure happens outside native
     * mode.
     */
    private String fallbackValue;

    private String loginMode;

    private final Fragment fragment;

    private final LiveData<Resource<GetUrlResultBean>> urlLiveData;

    private final CheckScreenPassObserver checkScreenPassObserver;

    private final MutableLiveData<String> resultLiveData;

    /**
     * Registers itself with the fragment lifecycle; the result listeners and the URL observer
     * start in onCreate.
     */
    public PdObserver(@NonNull Fragment fragment, @NonNull LiveData<Resource<GetUrlResultBean>> urlLiveData, @NonNull MutableLiveData<String> resultLiveData, boolean screenVerifyOnlyHalf) {
        this.fragment = fragment;
        checkScreenPassObserver = new CheckScreenPassObserver(fragment, screenVerifyOnlyHalf);
        this.urlLiveData = urlLiveData;
        this.resultLiveData = resultLiveData;
        fragment.getLifecycle().addObserver(this);
    }

    private void onCheckResult(String key, Bundle bundle) {
        // A bundle with no code reads as 0, which is treated as a failure like any code other than
        // -1010.
        int code = bundle.getInt("code", 0);
        Logger.info("PdObserver", "result = " + code + bundle.getString("msg", ""));
        // -1010 表示免验证密码状态中
        if (code == -1010) {
            // Only stores the credentials; nothing is launched until verification_result arrives.
            CheckBindScreenPassBean checkBindScreenPassBean = JsonUtils.fromJson(bundle.getString("check_result", ""), CheckBindScreenPassBean.class);
            passkey = checkBindScreenPassBean.getPasskey();
            processToken = checkBindScreenPassBean.getProcessToken();
        } else {
            handleFailure();
        }
    }

    private void handleFailure() {
        AutoTrace.Companion.getInstance().submit(TechnologyTrace.setModifyPdItem("fail"));
        // Native模式
        if (TextUtils.equals(loginMode, "native")) {
            // Native mode still opens the change-password page on failure, with whatever token and
            // passkey are held. These are empty strings after a failed verification and null if no
            // -1010 result ever arrived.
            ModifyPasswordLauncher.launch(fragment.requireActivity(), processToken, passkey);
        } else {
            // 其余情况直接返回页面
            resultLiveData.setValue(fallbackValue);
        }
    }

    private void onVerificationResult(String key, Bundle bundle) {
        boolean verification = bundle.getBoolean("verification_result", false);
        Logger.info("PdObserver", "pd observer verification " + verification);
        // 校验失败，就清空对应的token和passkey
        if (verification) {
            AutoTrace.Companion.getInstance().submit(TechnologyTrace.setModifyPdItem("success"));
            // 验证通过之后，进入一体化流程
            if (TextUtils.isEmpty(processToken) || TextUtils.isEmpty(passkey)) {
                handleFailure();
            } else {
                ModifyPasswordLauncher.launch(fragment.requireActivity(), processToken, passkey);
            }
        } else {
            // Cleared before handleFailure so that a native launch does not carry credentials from
            // the earlier check.
            processToken = "";
            passkey = "";
            handleFailure();
        }
    }

    private void onUrlResult(Resource<GetUrlResultBean> resource) {
        // A loading status, or success with null data, does nothing; only an error status shows a
        // toast.
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            UcNavigator.openUrl(fragment.requireActivity(), false, resource.data.getRequestUrl(), true, 652, false);
        } else if (Resource.isError(resource.status)) {
            ToastUtils.showToast(fragment.requireActivity(), resource.message);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        fragment.getParentFragmentManager().setFragmentResultListener("check_result", owner, (requestKey, result) -> onCheckResult(requestKey, result));
        fragment.getParentFragmentManager().setFragmentResultListener("verification_result", owner, (requestKey, result) -> onVerificationResult(requestKey, result));
        // Observation follows owner's lifecycle, so updates are delivered only while owner is at
        // least started.
        urlLiveData.observe(owner, this::onUrlResult);
    }

    public void start(String token, String loginMode, String fallbackValue) {
        Logger.info("PdObserver", "pd observer start");
        this.loginMode = loginMode;
        this.fallbackValue = fallbackValue;
        // 检测是否需要验证锁屏密码
        boolean useToken = checkScreenPassObserver.checkScreenPass(token, "RESET_PASSWD");
        if (!useToken) {
            handleFailure();
        }
    }
}
