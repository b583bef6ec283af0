/*
 * Runs a camera QR scan from a fragment. onCreate looks up the capture activity class by name and,
 * only if it exists, registers a camera-permission launcher and a scan launcher. launch asks for
 * the camera permission: a grant starts the scan, and a denial shows a settings dialog. The
 * scanned text is posted to the parent fragment manager as a fragment result under the key
 * scan_result, or null when the scan is cancelled or fails.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.dialog.SettingsJumpFragment;
import com.platform.usercenter.trace.rumtime.AutoTrace;

/**
 * 扫码观察者
 */
public class CaptureObserver implements DefaultLifecycleObserver {

    private static final String TAG = "CaptureObserver";

    private final Fragment fragment;
    private ActivityResultLauncher<String> scanLauncher;
    private ActivityResultLauncher<String> permissionLauncher;
    /**
     * Null until onCreate finds the capture activity. launch treats it as the sign that both
     * launchers were registered.
     */
    private Class cameraClass;


    public CaptureObserver(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 申请权限的结果
     */
    private void onPermissionResult(Boolean result) {
        if (result) {
            // The current time in milliseconds serves as the reference id of the submitted trace.
            String refId = String.valueOf(System.currentTimeMillis());
            AutoTrace.Companion.getInstance().submit(TechnologyTrace.registerForActivityResult(refId));
            // The contract ignores its input, so an empty string is enough.
            scanLauncher.launch("");
        } else {
            String tag = SettingsJumpFragment.TAG;
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            // Any earlier settings dialog still attached under the same tag is dismissed first, so
            // repeated denials leave only one on screen.
            SettingsJumpFragment fragmentByTag = (SettingsJumpFragment) fragment.getChildFragmentManager().findFragmentByTag(tag);
            if (fragmentByTag != null && fragmentByTag.isAdded()) {
                fragmentByTag.dismiss();
            }
            SettingsJumpFragment.newInstance(R.string.ac_userinfo_scan_qr_code, R.string.ac_userinfo_msg_camera_permmison_delay).show(fragmentManager, tag);
        }
    }

    /**
     * 扫码的结果
     */
    private void onScanResult(String result) {
        Logger.log(TAG, "qr msg = " + result);
        Bundle bundle = new Bundle();
        bundle.putString("scan_result", result);
        // Listeners on the parent fragment manager for scan_result receive the text, which is null
        // when parseResult rejected the activity result.
        fragment.getParentFragmentManager().setFragmentResult("scan_result", bundle);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        try {
            cameraClass = Class.forName("com.google.zxing.client.android.CaptureActivity");
            // Registering here, not in launch, keeps registerForActivityResult within the
            // fragment's creation, which is the window AndroidX allows for it.
            scanLauncher = fragment.registerForActivityResult(new CaptureResultContract(cameraClass), result -> onScanResult(result));
            permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    result -> CaptureObserver.this.onPermissionResult(result));
        } catch (ClassNotFoundException e) {
            // Without the class both launchers stay null and launch does nothing.
            Logger.log(TAG, "not express capture");
        }
    }

    public void launch() {
        if (cameraClass != null) {
            // The permission launcher is registered once in onCreate, so launch works at any
            // later point in the lifecycle.
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * Opens the capture activity given at construction; the String input is never used.
     */
    private static class CaptureResultContract extends ActivityResultContract<String, String> {
        private final Class activityClass;

        public CaptureResultContract(Class activityClass) {
            this.activityClass = activityClass;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, String input) {
            return new Intent(context, activityClass);
        }

        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            // A cancelled scan (any result code other than RESULT_OK) or a missing intent yields
            // null instead of text.
            if (resultCode != Activity.RESULT_OK || null == intent) {
                Logger.log(TAG, "qr null or qr back");
                return null;
            }
            // This is also null if the activity did not set the scan_result_string extra.
            return intent.getStringExtra("scan_result_string");
        }
    }
}
