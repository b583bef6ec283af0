/*
 * Asks the user to confirm the device's screen lock and reports the outcome to the parent fragment
 * manager as a "verification_result" boolean. The constructor registers itself on the fragment's
 * lifecycle, so onCreate can register the activity-result launcher. launchVerification builds a
 * CONFIRM_DEVICE_CREDENTIAL intent with custom header extras. When no secure lock is set, it
 * returns false without launching.
 */
package com.platform.usercenter.observer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.appinfo.log.Logger;
public class KeyScreenObserver implements DefaultLifecycleObserver  {
    private final Fragment fragment;
    private ActivityResultLauncher<Intent> launcher;

    public KeyScreenObserver(@NonNull Fragment fragment) {
        this.fragment = fragment;
        // registerForActivityResult throws once the fragment is started, so this object must be
        // constructed before the fragment reaches STARTED.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCredentialResult);
    }



    private Intent buildCredentialIntent(@Nullable String head) {
        if(isDeviceSecure(fragment.requireContext())){
            Intent intent = new Intent("android.app.action.CONFIRM_DEVICE_CREDENTIAL");
            intent.putExtra("start_type", "customize_head");
            // The header text is added only when non-empty; otherwise only the start type is sent.
            if (!TextUtils.isEmpty(head)) {
                intent.putExtra("customize_head_str", head);
            }
            return intent;
        }
        // Null means the device has no secure lock, which launchVerification reports as false.
        return null;
    }

    private void onCredentialResult(ActivityResult result) {
        // A missing result is reported as a failed verification rather than ignored.
        if (result == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("verification_result", false);
            fragment.getParentFragmentManager().setFragmentResult("verification_result", bundle);
            return;
        }
        Bundle bundle = new Bundle();
        // Only RESULT_OK counts as success; a cancelled or any other result code yields false.
        bundle.putBoolean("verification_result",result.getResultCode() == Activity.RESULT_OK);
        fragment.getParentFragmentManager().setFragmentResult("verification_result", bundle);
    }


    @SuppressLint("WrongConstant")
    private boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return keyguardManager.isDeviceSecure();
        } else {
            return keyguardManager.isKeyguardSecure();
        }
    }

    public boolean launchVerification(String head) {
        Intent intent = buildCredentialIntent(head);
        if(intent == null){
            return false;
        }
        Logger.info("KeyScreenObserver", "key screen observer start");
        // launcher is assigned only in onCreate, so this must not be called before the fragment
        // has been created.
        launcher.launch(intent);
        return true;
    }
}
