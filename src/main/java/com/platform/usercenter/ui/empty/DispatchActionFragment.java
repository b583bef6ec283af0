/*
 * Blank guide fragment that reads the activity intent's dl_name extra on its first resume only,
 * and navigates to the family share page when the extra names that route. The result is written to
 * hasCloudService on the activity-scoped SettingGuildViewModel, where other fragments of the same
 * activity can read it.
 */
package com.platform.usercenter.ui.empty;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.ui.BaseUserInfoInjectFragment;
import com.platform.usercenter.tools.Preconditions;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import javax.inject.Inject;

/**
 * 分发事件Fragment
 * 根据intent中的dl_name跳转到家庭共享页面
 */
public class DispatchActionFragment extends BaseUserInfoInjectFragment {
    public static final String TAG = DispatchActionFragment.class.getSimpleName();
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than this fragment, so the hasCloudService value written
        // in onResume is shared with the activity's other fragments.
        settingGuildViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
    }

    private SettingGuildViewModel settingGuildViewModel;
    private boolean intentHandled;

    @Override
    public void onResume() {
        super.onResume();
        // The intent is handled on the first resume only, so coming back here does not open the
        // family share page again.
        settingGuildViewModel.hasCloudService = !intentHandled && handleFamilyShareIntent();
        intentHandled = true;

    }


    private boolean handleFamilyShareIntent() {
        Logger.info(TAG, "intentPage");
        // A missing extras bundle and a missing dl_name both fall back to the setting guide route,
        // which never matches. Example: a dl_name of /account/family_share navigates and returns
        // true, while an absent dl_name returns false.
        if ("/account/family_share".equals(
                requireActivity().getIntent().getExtras() == null ? "/user_info/setting_guild" :
                        Preconditions.checkNotNull(requireActivity().getIntent().getExtras())
                                .getString("dl_name", "/user_info/setting_guild"))) {
            Logger.info(TAG, "FAMILY_SHARE");
            getNavRouter().navigate(R.id.action_fragment_setting_guild_to_nav_setting_family_share);
            return true;
        }
        return false;
    }
}
