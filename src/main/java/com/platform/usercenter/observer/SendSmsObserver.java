/*
 * Sends an SMS built from SIM card details once the SEND_SMS permission is granted, and reports
 * the outcome to the parent FragmentManager as "sms_result" with a boolean "status". requestSend
 * stores the SIM info and retry flag, then launches the permission request. A grant leads to
 * sendSms, which composes the number and hands it to SmsSender; a denial shows a dialog that
 * finishes the activity. Each SmsSender callback calls finishSend before reporting. onCreate must
 * run before requestSend, and onDestroy destroys the sender.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.base.ui.permission.PermissionHelper;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.support.SmsSender;

public class SendSmsObserver implements DefaultLifecycleObserver {

    private final Fragment fragment;
    /**
     * Built once in the constructor with the context from ComponentCenter rather than the
     * fragment's, so it exists before the fragment is attached.
     */
    private final SmsSender smsHelper;
    private ActivityResultLauncher<String> permissionLauncher;

    /**
     * Set by requestSend and read only later in sendSms, after the asynchronous permission result
     * arrives.
     */
    private boolean isRetry;
    private SimCardInfoBean simCardInfo;


    /**
     * 发送短信.
     *
     * @param fragment 上下文
     */

    public SendSmsObserver(Fragment fragment) {
        this.fragment = fragment;
        this.smsHelper =
                new SmsSender(ComponentCenter.getInstance().getContext(), new SmsSender.SendCallback() {
                    /**
                     * 取消
                     */
                    @Override
                    public void onCancle() {
                        // A cancel is reported as status false, the same as a failure.
                        Logger.info("SendSmsObserver", ">>>>>>>>>>>>>>>>>>>>>>>>>>>sms send fail");
                        smsHelper.finishSend();
                        sendResult(false);
                    }

                    /**
                     * 失败
                     *
                     * @param errorType 错误类型
                     */
                    @Override
                    public void onFail(int errorType) {
                        // errorType is only received, not passed on; the result carries status
                        // false alone.
                        Logger.info("SendSmsObserver", ">>>>>>>>>>>>>>>>>>>>>>>>>>>sms send fail");
                        smsHelper.finishSend();
                        sendResult(false);
                    }

                    /**
                     * 成功
                     */
                    @Override
                    public void onSuccess() {
                        Logger.info("SendSmsObserver", ">>>>>>>>>>>>>>>>>>>>>>>>>>>sms send done");
                        smsHelper.finishSend();
                        sendResult(true);

                    }
                });
    }

    /**
     * Publishes to the parent FragmentManager under "sms_result", so a listener there receives
     * every send outcome.
     */
    private void sendResult(boolean flag){
        Bundle bundle = new Bundle();
        bundle.putBoolean("status",flag);
        fragment.getParentFragmentManager().setFragmentResult("sms_result",bundle);
    }

    /**
     * Given to the denial dialog as its callback, closing the hosting activity.
     */
    private void finishActivity() {
        fragment.requireActivity().finish();
    }

    /**
     * If the fragment is no longer added on denial, no dialog is shown and no "sms_result" is
     * sent, since requireActivity would throw once it is detached.
     */
    private void onPermissionResult(Boolean result) {
        if (result) {
            sendSms();
        } else {
            if (fragment.isAdded()) {
                PermissionHelper.showPermissionDeniedDialog(fragment.requireActivity(), this::finishActivity, Manifest.permission.SEND_SMS);
            }
        }
    }

    /**
     * Needs simCardInfo from requestSend. For "+86" the bare number is sent; any other code is
     * prefixed, so "+44" with "123" becomes "+44123".
     */
    private void sendSms() {
        String number;
        String tmp = simCardInfo.mCountryCallingCode;
        if (TextUtils.equals(tmp, "+86")) {
            number = simCardInfo.mNumber;
        } else {
            number = tmp + simCardInfo.mNumber;
        }
        smsHelper.send(isRetry, simCardInfo.mUsefulCardIndex, number, simCardInfo.mRandCode);
    }

    /**
     * When the permission is already granted, the RequestPermission contract returns true without
     * a dialog, so sendSms runs straight away.
     */
    public void requestSend(SimCardInfoBean simCardInfo, boolean isRetry) {
        this.isRetry = isRetry;
        this.simCardInfo = simCardInfo;
        permissionLauncher.launch(Manifest.permission.SEND_SMS);
    }

    /**
     * Lifecycle callback to register with the ActivityResultRegistry.
     *
     * @param owner LifecycleOwner
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Registered in onCreate because AndroidX allows registration only before the fragment is
        // started.
        permissionLauncher = fragment
                .registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
    }

    /**
     * SmsSender 资源清理
     *
     * @param owner LifecycleOwner
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        smsHelper.destroy();
    }
}
