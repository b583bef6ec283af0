/*
 * Hosts the user information screen in two child areas: the basic info fragment and, when the
 * address component resolves, an address fragment. onCreate makes sure the activity-scoped
 * SettingUserInfoViewModel exists, and onViewCreated fills both containers through the child
 * fragment manager.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.address.api.IAddressProvider;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import javax.inject.Inject;

public class SettingUserInfoContainerFragment extends BaseUserInfoInjectFragment {

    private static final String TAG = SettingUserInfoContainerFragment.class.getSimpleName();
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders creates the activity-scoped instance if none exists yet, before any
        // child is added; the local reference is not used further.
        SettingUserInfoViewModel viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_userinfo_container_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // replace runs on every view creation, so a recreated view gets a new child instead of a
        // second one stacked on the old.
        getChildFragmentManager().beginTransaction().replace(R.id.container_basic_user_info, new SettingUserInfoFragment()).commit();
        // ARouter resolves the path to an object. Only a Fragment result is used, so any other
        // result leaves the address area empty.
        Object object = ARouter.getInstance().build("/address/home").navigation();
        if (object instanceof Fragment) {
            try {
                // The address provider is initialised with the application context before its
                // fragment is added. A ComponentException is logged, and the address area is then
                // skipped.
                ComponentCenter.getInstance().getProviderRegistry().getProvider(IAddressProvider.class).init(requireContext().getApplicationContext());
                getChildFragmentManager().beginTransaction().replace(R.id.container_address, (Fragment) object).commit();
            } catch (ComponentException e) {
                Logger.logException(TAG, e);
            }
        }

    }
}
