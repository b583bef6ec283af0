/*
 * Runs an SMS-up one-key login check for a fragment: it gets the SIM IMSI from a SimInfoObserver,
 * then queries operator info for that IMSI through the activity-scoped OneKeyViewModel. The
 * constructor adds both itself and the SimInfoObserver to the fragment's lifecycle, so their
 * onCreate hooks register the "sim_result" listener and the permission launcher. startSimCheck
 * starts the chain. A failed SIM read, an error response, or a successful response with null or
 * empty data ends in onFailure; a non-empty list posts an empty "one_key_login" fragment result.
 * Both outcomes are also submitted as trace events.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.step.StepCallback;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

import java.util.List;

class SmsUpObserver extends BaseLoginObserver implements DefaultLifecycleObserver {
    private final Fragment fragment;
    private final OneKeyViewModel oneKeyViewModel;
    private final SimInfoObserver simInfoObserver;

    protected SmsUpObserver(@NonNull Fragment fragment, @NonNull ViewModelProvider.Factory factory, int simSlot, @NonNull StepCallback callback) {
        super(callback);
        this.fragment = fragment;
        // Scoped to the hosting activity, not the fragment, so the same instance is returned to
        // other fragments of that activity that use it.
        oneKeyViewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(OneKeyViewModel.class);
        simInfoObserver = new SimInfoObserver(fragment, simSlot);
        // Both observers are added here so their onCreate callbacks run with the fragment's
        // lifecycle and register the listener and launcher before startSimCheck is used.
        fragment.getLifecycle().addObserver(this);
        fragment.getLifecycle().addObserver(simInfoObserver);
    }

    private void notifySuccess() {
        AutoTrace.Companion.getInstance().submit(TechnologyTrace.smsUp("success", "SmsUpObserver"));
        // The "one_key_login" listener receives no data, only the signal that a non-empty SIM card
        // list came back.
        fragment.getParentFragmentManager().setFragmentResult("one_key_login", Bundle.EMPTY);
    }

    private void handleLoginResponse(Resource<List<SimCardInfoBean>> response) {
        // Loading emissions are ignored; the observer stays attached and acts on a later success
        // or error emission.
        if (Resource.isLoading(response.status)) {
            // loading now
            return;
        }
        // A successful response with null data is reported as failure.
        if (Resource.isSuccessful(response.status)) {
            if (response.data != null) {
                if (CollectionUtils.isNullOrEmpty(response.data)) {
                    Logger.warn("SmsUpObserver", "imsiSupportedBeans  is isNullOrEmpty");
                    onFailure();
                } else {
                    notifySuccess();
                }
                return;
            }
            Logger.warn("SmsUpObserver", "response data is null , so no onekey");
            onFailure();
            return;
        }
        // A status that is neither loading, success nor error triggers no callback.
        if (Resource.isError(response.status)) {
            Logger.warn("SmsUpObserver", "response is error , so no onekey");
            onFailure();
        }
    }

    private void onSimResult(LifecycleOwner owner, String key, @NonNull Bundle res) {
        // A missing "status" defaults to false, so a bundle without it counts as failure.
        if (!res.getBoolean("status", false)) {
            onFailure();
            return;
        }

        String imsi = res.getString("imsi");
        // Each SIM result starts a new query, and its LiveData is observed with the given owner,
        // so observation stops when that lifecycle is destroyed.
        oneKeyViewModel.queryOperatorInfo(imsi, "", "LOGIN", "LOGIN").observe(owner, resultObserver);
    }

    /**
     * One shared observer instance, reused for every query started in onSimResult.
     */
    private final Observer<Resource<List<SimCardInfoBean>>> resultObserver = this::handleLoginResponse;

    @Override
    protected boolean startSimCheck() {
        simInfoObserver.launch();
        // Returns true regardless; the real outcome arrives later through notifySuccess or
        // onFailure.
        return true;
    }

    @Override
    public void onFailure() {
        // The failure trace is submitted before the base class handles the failure.
        AutoTrace.Companion.getInstance().submit(TechnologyTrace.smsUp("fail", "SmsUpObserver"));
        super.onFailure();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Bound to owner, so the listener is removed when that lifecycle is destroyed;
        // SimInfoObserver posts to the same parent fragment manager and key.
        fragment.getParentFragmentManager().setFragmentResultListener("sim_result", owner,
                (key, res) -> onSimResult(owner, key, res)
        );
    }
}
