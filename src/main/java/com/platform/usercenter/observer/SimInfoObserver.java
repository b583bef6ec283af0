/*
 * Requests the phone-state permission for a fragment and reports the SIM's IMSI back to the parent
 * fragment manager under the "sim_result" key. onCreate must run first, because it registers the
 * permission launcher that launch uses. launch reports failure at once when
 * AccountConstUtil.isOpen() is true; otherwise it asks for the permission. The permission callback
 * then reads the IMSI for the configured slot and posts a Bundle with a boolean "status" and, on
 * success only, an "imsi" string.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.ac.utils.telephony.SimStateUtil;
import com.platform.usercenter.ac.utils.telephony.SimInfoUtil;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.utils.AccountConstUtil;

public class SimInfoObserver implements DefaultLifecycleObserver {
    private final Fragment fragment;
    /**
     * Selects which IMSI is read: 2 means slot index 0, 3 means slot index 1, 1 means both, and 5
     * means the default IMSI from SimInfoUtil; any other value yields an empty string and so a
     * failure result.
     */
    private final int simSlot;
    /**
     * Null until onCreate runs, so launch must not be called before the owner is created.
     */
    private ActivityResultLauncher<String> permissionLauncher;

    public SimInfoObserver(Fragment fragment, int simSlot) {
        this.fragment = fragment;
        this.simSlot = simSlot;
    }

    /**
     * Received by whatever listener is registered for "sim_result" on the parent fragment manager;
     * a failure bundle carries no "imsi" key at all.
     */
    private void sendResult(boolean success, String imsi) {
        Bundle result = new Bundle();
        result.putBoolean("status", success);
        if (success) {
            result.putString("imsi", imsi);
        }
        fragment.getParentFragmentManager().setFragmentResult("sim_result", result);
    }

    private String resolveSimNumber() {
        Context context = ComponentCenter.getInstance().getContext();
        if (simSlot == 2) {
            return SimStateUtil.getImsi(context, 0);
        }
        if (simSlot == 3) {
            return SimStateUtil.getImsi(context, 1);
        }
        if (simSlot == 1) {
            // both slots: whichever is present, or both joined with "@"
            String first = SimStateUtil.getImsi(context, 0);
            String second = SimStateUtil.getImsi(context, 1);
            if (!TextUtils.isEmpty(first) && TextUtils.isEmpty(second)) {
                return first;
            }
            if (TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                return second;
            }
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                // For example, IMSIs "A" in slot 0 and "B" in slot 1 give "A@B".
                return first + "@" + second;
            }
            // Neither slot has an IMSI, which the caller reports as failure.
            return "";
        }
        if (simSlot == 5) {
            return SimInfoUtil.getDefaultImsi(context);
        }
        return "";
    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            String simNumber = resolveSimNumber();

            // An empty IMSI, from an absent SIM or an unknown slot value, is reported exactly like
            // a denied permission.
            if (TextUtils.isEmpty(simNumber)) {
                sendResult(false, "");
                return;
            }
            sendResult(true, simNumber);
        } else {
            sendResult(false, "");
        }
    }

    public void launch() {
        // When isOpen() is true, no permission prompt is shown and the listener gets a failure
        // result straight away.
        if (AccountConstUtil.isOpen()) {
            sendResult(false, "");
        } else {
            permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Registered when the owner is created, so the launcher exists before launch is called;
        // each answer is routed to onPermissionResult.
        permissionLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onPermissionResult);
    }
}
