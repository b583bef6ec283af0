/*
 * Watches the home key only while the fragment is resumed, registering on resume and unregistering
 * on pause. On a press it hides the keyboard. Then it either posts a "home_result" fragment result
 * of true, or reports a "cancel" result with code 30001004 to the requesting package and finishes
 * the activity.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.ac.utils.ActionReporter;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.sdk.captcha.HomeKeyDispacherHelper;
import com.platform.usercenter.tools.ui.KeyboardUtils;

/**
 * home键监听
 * 监听回调返回，或finsih
 */
public class HomeDispatchObserver implements DefaultLifecycleObserver {

    private final Fragment fragment;
    private HomeKeyDispacherHelper homeKeyHelper;
    /**
     * False unless the two-argument constructor is used, which selects the fragment-result path
     * over finishing the activity.
     */
    private boolean returnResult = false;


    public HomeDispatchObserver(Fragment fragment, boolean returnResult){
        this(fragment);
        this.returnResult = returnResult;
    }

    public HomeDispatchObserver(Fragment fragment) {
        this.fragment = fragment;
        this.homeKeyHelper = new  HomeKeyDispacherHelper(this::onHomeKeyPressed);
    }


    private void onHomeKeyPressed() {
        KeyboardUtils.hideKeyboard(fragment.requireActivity());
        if (returnResult) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("home_result", true);
            // The parent fragment manager delivers this to any listener registered for
            // "home_result"; the activity stays open.
            fragment.getParentFragmentManager().setFragmentResult("home_result", bundle);
        } else {
            ActionReporter.sendResult(fragment.requireContext(),
                    GlobalReqPackageManager.getInstance().getPackageName(), 30001004,
                    "cancel");
            // Finishing comes after the report, so the cancel result is sent before the page
            // closes.
            fragment.requireActivity().finish();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        homeKeyHelper = null;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        homeKeyHelper.unRegisterHomeKeyPress(fragment.requireContext());
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        homeKeyHelper.registerHomeKeyPress(fragment.requireContext());
    }
}
