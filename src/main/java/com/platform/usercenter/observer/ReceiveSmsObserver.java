/*
 * Auto-fills an SMS verification code. requestSmsCode asks for RECEIVE_SMS through a launcher
 * created in onCreate, and when permission is granted registers a listener with
 * DeviceStatusDispatcher, keyed by this object's hashCode. A code received while the owner is
 * resumed and the fragment is added is posted to the parent fragment manager as a "result"
 * fragment result. The constructor does not register itself with any lifecycle, and requestSmsCode
 * needs the launcher that onCreate creates. onDestroy removes the listener using the same key.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.base.ui.permission.PermissionHelper;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.tools.datastructure.StringUtil;

public class ReceiveSmsObserver implements DefaultLifecycleObserver {
    public static final String TAG = "ReceiveSmsObserver";

    private final Fragment mFragment;
    /**
     * Created in onCreate, because AndroidX requires registerForActivityResult to be called before
     * the fragment is started.
     */
    private ActivityResultLauncher<String> mPermissionLauncher;
    /**
     * Holds the length from the last requestSmsCode call, passed to the SMS listener when
     * permission is granted.
     */
    private int codeLength;

    /**
     * Set in onCreate; when true, requestSmsCode does nothing.
     */
    public boolean isOpenSdk;
    /**
     * Starts as true, so codes arriving before the first onResume are still delivered.
     */
    private boolean resumed = true;

    public ReceiveSmsObserver(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * 获取到短信后回调
     *
     * @param code        验证码
     */
    private void onSmsReceived(int operateCode, String code) {
        // Codes that arrive while paused are dropped, not queued for onResume.
        if (!resumed) {
            return;
        }
        if (StringUtil.isEmpty(code)) {
            Logger.warn(TAG, "receive success, but data null");
        } else {
            // 通知收到短信
            if (!mFragment.isAdded()) {
                Logger.warn(TAG, "fragment is destroy");
                return;
            }
            Logger.info(TAG, "half login auto-fill sms verification code ");
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            // The parent fragment manager delivers this to whichever listener is registered for
            // the key "result".
            mFragment.getParentFragmentManager().setFragmentResult("result", bundle);
        }
    }

    /**
     * 请求短信权限结果
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            // hashCode is the key that onDestroy uses to unregister this same listener.
            DeviceStatusDispatcher.getInstance(mFragment.requireContext()).registerSmsListener(this.hashCode(), codeLength, this::onSmsReceived);
        } else {
            Logger.log("read sms is deniedandroid.permission.RECEIVE_SMS");
            // Checked first because requireActivity would throw if the fragment is no longer
            // attached.
            if (mFragment.isAdded()) {
                PermissionHelper.showDeniedDialog(mFragment.requireActivity(), null,
                        "android.permission.RECEIVE_SMS");
            }
        }
    }

    public void requestSmsCode(int codeLength) {
        if (isOpenSdk) {
            return;
        }
        // 长度不大于0时，默认长度设置为6
        if (codeLength <= 0) {
            codeLength = 6;
        }
        this.codeLength = codeLength;
        // 请求短信权限
        mPermissionLauncher.launch("android.permission.RECEIVE_SMS");
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        try {
            IDiffProvider iDiffProvider = ARouter.getInstance().navigation(IDiffProvider.class);
            isOpenSdk = iDiffProvider.isOpenSdk();
        } catch (Exception e) {
            // A failed provider lookup counts as not the open SDK, so auto-fill stays enabled.
            isOpenSdk = false;
        }
        mPermissionLauncher = mFragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Uses the same hashCode key as the registration and the application context rather than
        // the fragment's, and is called even if permission was never granted.
        DeviceStatusDispatcher.getInstance(AppContextHolder.context).unregisterSmsListener(this.hashCode());
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        resumed = false;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumed = true;
    }
}
