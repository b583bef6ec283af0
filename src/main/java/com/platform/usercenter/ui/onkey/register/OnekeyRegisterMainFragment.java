/*
 * Decides where the one-key registration flow goes as soon as this fragment is created. It uses
 * view models shared at activity scope. It writes "REGISTER" into the session's phoneNumber. With
 * exactly one SIM card, it selects index 0 and opens the tip dialog with that card's calling code;
 * any other count, zero included, opens the SIM selection screen with "REGISTER" as the business
 * type. An observer on operatorCodeLiveData later opens the register screen each time a value
 * arrives.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import java.util.List;

import javax.inject.Inject;

public class OnekeyRegisterMainFragment extends BaseInjectFragment {
    private static final String tag = OnekeyRegisterMainFragment.class.getSimpleName();
    @Inject
    ViewModelProvider.Factory viewModelFactory;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models come from requireActivity(), so the fields written here (phoneNumber,
        // selectedSimIndex) are the same instances that the other fragments in this activity fetch
        // the same way.
        OneKeyViewModel oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        SessionViewModel sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        // phoneNumber carries a business type here, not a number; it is read again below as the
        // select-SIM argument and in navigateToRegister as typeBusiness.
        sessionViewModel.phoneNumber = "REGISTER";

        // The observer is registered before either navigation below and is bound to this
        // fragment's lifecycle; the emitted region code is not forwarded to the navigation.
        oneKeyViewModel.operatorCodeLiveData.observe(this, regionCode -> {
            navigateToRegister(sessionViewModel, regionCode);
        });

        List<SimCardInfoBean> simCards = oneKeyViewModel.simCards;
        int simCount = simCards.size();

        Logger.info(tag, "sim size = " + simCount);

        // Only a count of exactly 1 skips SIM selection; 0, 2 or more all fall to the else branch.
        if (simCount == 1) {
            oneKeyViewModel.selectedSimIndex = 0;
            OnekeyRegisterMainFragmentDirections.ActionFragmentMulOnekeyRegisterTip action = OnekeyRegisterMainFragmentDirections.actionToRegisterTip(simCards.get(0).mCountryCallingCode);
            findNav().navigate(action);

        } else {
            OnekeyRegisterMainFragmentDirections.ActionFragmentFragmentMulOnekeySelectSimInfo action = OnekeyRegisterMainFragmentDirections.actionToSelectSimInfo(sessionViewModel.phoneNumber);
            findNav().navigate(action);
        }
    }

    /**
     * Passes the session's phoneNumber as typeBusiness and its password as countryCode; if either
     * is null, the action's constructor throws IllegalArgumentException before navigate runs.
     */
    private void navigateToRegister(SessionViewModel sessionViewModel, Integer countryCode) {
        OnekeyRegisterMainFragmentDirections.ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister action = OnekeyRegisterMainFragmentDirections
                .actionToRegister(sessionViewModel.phoneNumber, sessionViewModel.password);

        findNav().navigate(action);
    }
}
