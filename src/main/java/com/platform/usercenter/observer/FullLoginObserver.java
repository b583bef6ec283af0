/*
 * Moves the user from the current screen to the full account login activity and finishes the
 * current activity. The jump happens when the activity-scoped OneKeyViewModel's enabledLiveData
 * emits, whatever the value. It also happens when skipLogin runs with showFullLogin set, which
 * additionally reports the time elapsed since onCreate.
 */
package com.platform.usercenter.observer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

class FullLoginObserver extends BaseLoginObserver implements DefaultLifecycleObserver {
    private final OneKeyViewModel viewModel;
    private final Fragment fragment;
    private final boolean showFullLogin;
    private long startTime;

    protected FullLoginObserver(@NonNull Fragment fragment, @NonNull ViewModelProvider.Factory factory, boolean showFullLogin) {
        this.fragment = fragment;
        // Scoped to the activity, so fragments of the same activity share this OneKeyViewModel and
        // its enabledLiveData.
        viewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(OneKeyViewModel.class);
        this.showFullLogin = showFullLogin;
        fragment.getLifecycle().addObserver(this);
    }

    private void onOneKeyLoaded(Boolean loaded) {
        jumpToLogin();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Start of the interval that skipLogin reports in milliseconds.
        startTime = System.currentTimeMillis();
        viewModel.enabledLiveData.observe(owner, this::onOneKeyLoaded);
    }

    private void jumpToLogin() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_KEY_PARSE_PARAMS", false);
        bundle.putString("fromMulChooseType", "1");
        Intent intent = new Intent(fragment.requireActivity(), AccountLoginActivity.class);
        intent.putExtras(bundle);
        // When the request came from the settings package, login opens as a new task that replaces
        // the existing one. Otherwise CLEAR_TOP removes activities above an existing login
        // activity.
        if (TextUtils.equals(GlobalReqPackageManager.getInstance().getPackageName(), "com.android.settings")) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        fragment.startActivity(intent);
        // The current activity finishes right after login starts, so pressing back does not return
        // to it.
        fragment.requireActivity().finish();
    }

    @Override
    protected boolean skipLogin() {
        AutoTrace.Companion companion = AutoTrace.Companion;
        companion.getInstance().submit(TechnologyTrace.skipFull("is show full login" + showFullLogin, "FullLoginObserver"));
        if (showFullLogin) {
            jumpToLogin();
            // Elapsed time is sent as a decimal string; for example, a start at 1000 and a skip at
            // 1750 gives 750.
            String useTime = (System.currentTimeMillis() - startTime) + "";
            companion.getInstance().submit(LoginHalfTrace.processEnd(useTime, "login_full"));
        }
        // The activity finishes whether or not full login was opened, and the method returns true
        // in every case.
        fragment.requireActivity().finish();
        return true;
    }
}
