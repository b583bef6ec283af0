/*
 * Shows and edits the signed-in user's profile rows: nickname, real name, gender, birthday,
 * real-name verification and, in Western Europe, a privacy link. On each resume it queries the
 * profile through the activity-scoped SettingUserInfoViewModel. It binds both cached data, which
 * arrives while the status is loading, and fresh data, and keeps the last profile in userProfile,
 * which click handling requires. Taps navigate through SettingUserInfoEntranceFragmentDirections.
 * Values posted to the view model's nameLiveData and sexLiveData trigger update requests whose
 * success is written back into userProfile. Verification status follows a chain: observe the
 * account provider's secondary token, query the verify provider with it, then parse the JSON reply
 * into the verified row's summary.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AvatarStore;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.verify.api.bean.CheckUserVerifyStatusBean;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.verify.api.IVerifyProvider;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;
import com.platform.usercenter.widget.ThreeLineItemView;
import com.platform.usercenter.service.status.ServiceStatusHelper;

import javax.inject.Inject;
import javax.inject.Named;

public class SettingUserInfoFragment extends BaseUserInfoInjectFragment implements View.OnClickListener {
    private static final String TAG = "SettingUserInfoFragment";

    /**
     * Injected, but still checked for null before each use in this class.
     */
    @Inject
    IAccountProvider accountProvider;
    /**
     * When set, the verification row is never shown and the activity's foot text is hidden.
     */
    @Inject
    @Named(value = "is_exp")
    boolean isExp;
    /**
     * When set, the privacy row is shown and the birthday row is disabled.
     */
    @Inject
    @Named(value = "western_europe")
    boolean isWesternEurope;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ThreeLineItemView nicknameView;
    private ThreeLineItemView usernameView;
    private ThreeLineItemView sexView;
    private ThreeLineItemView birthdayView;
    private ThreeLineItemView verifiedView;
    private TextView privacyDescView;
    //认证栏目分隔线
    private View verifiedDividerView;
    private View privacyDividerView;
    private SettingUserInfoViewModel viewModel;
    /**
     * Null until the first profile with data is bound; onClick ignores every tap until then.
     */
    private UserProfileInfo userProfile;

    /**
     * Set only by loadVerifyProvider; observeSecondaryToken does nothing while it is null.
     */
    private IVerifyProvider verifyProvider;

    /**
     * Runs for both cached and fresh results, so it can run several times per resume, and each run
     * overwrites userProfile.
     */
    private void bindUserProfile(UserProfileInfo userProfileInfo) {
        userProfile = userProfileInfo;
        // The name is shown only if it was modified and is non-empty; otherwise the "not written"
        // text appears.
        if (userProfile.getNameHasModified() && !TextUtils.isEmpty(userProfile.getUserName())) {
            nicknameView.setSubSummary(userProfile.getUserName());
        } else {
            nicknameView.setSubSummary(getString(R.string.ac_userinfo_tips_no_write));
        }
        // An empty real name leaves the row's current summary untouched rather than clearing it.
        if (!TextUtils.isEmpty(userProfile.getRealName())) {
            usernameView.setSubSummary(userProfile.getRealName());
        }
        if (!TextUtils.isEmpty(userProfile.getBirthday())) {
            birthdayView.setSubSummary(userProfile.getBirthday());
        } else {
            birthdayView.setSubSummary(getString(R.string.ac_userinfo_activity_show_user_profile_usertab_unset));
        }
        // The row is reset to "unset" first so that any code other than "0" or "1" shows unset
        // instead of a stale label; for example, "2" stays unset.
        sexView.setSubSummary(getString(R.string.ac_userinfo_activity_show_user_profile_usertab_unset));
        if (!TextUtils.isEmpty(userProfile.getSex())) {
            if ("0".equalsIgnoreCase(userProfile.getSex())) {
                sexView.setSubSummary(getString(R.string.ac_userinfo_activity_user_profile_usertab_female));
            } else if ("1".equalsIgnoreCase(userProfile.getSex())) {
                sexView.setSubSummary(getString(R.string.ac_userinfo_activity_user_profile_usertab_male));
            }
        }


        // show privacy
        if (isWesternEurope) {
            // These are only ever made visible here, never hidden again.
            privacyDividerView.setVisibility(View.VISIBLE);
            privacyDescView.setVisibility(View.VISIBLE);
        }
        // set name authentication
        updateVerifySection(userProfile.getCountry());
        verifiedView.setRedDotVisible(ServiceStatusHelper.shouldShowRedDot("VERIFY_REAL"));
    }

    /**
     * 更新认证栏目
     */
    private void updateVerifySection(String region) {
        // The guards run in this order: the is_exp build, then the region, then the verify module.
        // Only if all pass is the row shown and the token chain started.
        if (isExp) {
            return;
        }
        //仅中国大陆地区显示
        if (!"CN".equalsIgnoreCase(region)) {
            return;
        }
        if (!loadVerifyProvider()) {
            return;
        }
        verifiedView.setVisibility(View.VISIBLE);
        verifiedDividerView.setVisibility(View.VISIBLE);
        // This is the first point where verifyProvider is set, so this call can proceed where the
        // earlier one in onResume returned early.
        observeSecondaryToken();
    }

    /**
     * 加载认证模块
     */
    private boolean loadVerifyProvider() {
        //加载认证模块
        verifyProvider = viewModel.getVerifyProvider();
        // The view model returns null when no verify implementation is available.
        if (verifyProvider == null) {
            Logger.warn(TAG, "Verify not support？ make sure compile verify module");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Without a bound profile there is no current sex or birthday to hand to the dialogs.
        if (userProfile == null) {
            return;
        }
        if (v.getId() == R.id.setting_info_nickname) {
            getNavigator().navigate(SettingUserInfoEntranceFragmentDirections.actionActivitySettingModifyName("modify_nick_name"));
        } else if (v.getId() == R.id.setting_info_username) {
            getNavigator().navigate(SettingUserInfoEntranceFragmentDirections.actionActivitySettingModifyName("modify_full_name"));
        } else if (v.getId() == R.id.setting_info_sex) {
            String male = getString(R.string.ac_userinfo_activity_user_profile_usertab_male);
            String female = getString(R.string.ac_userinfo_activity_user_profile_usertab_female);
            // Sex "0" preselects the female label, and anything else, including null, preselects
            // male.
            String tabName = "0".equals(userProfile.getSex()) ? female : male;
            getNavigator().navigate(SettingUserInfoEntranceFragmentDirections.actionFragmentSettingEntranceToDialogSelectGender(tabName));
        } else if (v.getId() == R.id.setting_info_birthday) {
            String birthday = userProfile.getBirthday();
            // The date direction throws on null, so a missing birthday becomes an empty string.
            if (birthday == null) {
                Logger.info("birthday is null");
                birthday = "";
            }
            SettingUserInfoEntranceFragmentDirections.ActionFragmentSettingEntranceToDialogSelectDate direction =
                    SettingUserInfoEntranceFragmentDirections.actionFragmentSettingEntranceToDialogSelectDate(birthday);
            getNavigator().navigate(direction);
        } else if (v.getId() == R.id.setting_info_verified) {
            //跳转认证首页
            if (accountProvider == null) {
                Logger.warn(TAG, "AccountProvider is null return false");
                return;
            }
            // The red dot is cleared as soon as the row is tapped, before the token is available.
            ServiceStatusHelper.clearRedDot(requireContext(), "VERIFY_REAL");
            // Opens the verify home page on the first token emission only.
            LiveData<String> tokenLiveData = accountProvider.getSecondaryToken();
            tokenLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String authToken) {
                    // The observer removes itself before navigating, so a later token emission
                    // cannot reopen the verify page.
                    tokenLiveData.removeObserver(this);
                    openVerifyHome(authToken);
                }
            });
        } else if (v.getId() == R.id.tv_privacy_desc) {
            // Guards requireActivity, which would throw if the fragment were detached.
            if (isAdded()) {
                ModeMenuContainerActivity.startPrivacyTermPage(requireActivity());
                requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog,
                        R.anim.ac_ui_heytap_zoom_fade_exit);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed with the fragment as owner rather than the view lifecycle, since onCreate runs
        // before any view exists.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
        viewModel.nameLiveData.observe(this, this::updateBirthday);
        viewModel.sexLiveData.observe(this, this::updateSex);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_setting_info, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both calls run on every resume, so returning from the edit screens re-reads the profile
        // and the verification status.
        observeSecondaryToken();
        // The boolean is passed straight through to the view model's query.
        viewModel.queryUserInfo(true).observe(getViewLifecycleOwner(), this::onUserProfileResult);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // baseinfo
        nicknameView = view.findViewById(R.id.setting_info_nickname);
        nicknameView.setOnClickListener(this);

        usernameView = view.findViewById(R.id.setting_info_username);
        usernameView.setOnClickListener(this);

        sexView = view.findViewById(R.id.setting_info_sex);
        sexView.setOnClickListener(this);

        // 西欧地区生日不可修改
        birthdayView = view.findViewById(R.id.setting_info_birthday);
        if (isWesternEurope) {
            // In Western Europe the birthday row is disabled and gets no click listener, so it
            // cannot open the date dialog.
            birthdayView.setEnabled(false);
        } else {
            birthdayView.setEnabled(true);
            birthdayView.setOnClickListener(this);
        }
        verifiedDividerView = view.findViewById(R.id.divider_verified);
        verifiedView = view.findViewById(R.id.setting_info_verified);
        verifiedView.setOnClickListener(this);

        privacyDescView = view.findViewById(R.id.tv_privacy_desc);
        privacyDescView.setOnClickListener(this);
        privacyDividerView = view.findViewById(R.id.divider_privacy_desc);

        if (isExp) {
            // Looked up in the activity's layout, not this fragment's view, and may be absent
            // there.
            TextView ft = requireActivity().findViewById(R.id.text_foot);
            if (ft != null) {
                ft.setVisibility(View.GONE);
            }
        }
        // Any service status change re-evaluates the verification red dot.
        ServiceStatusHelper.statusChanged.observe(getViewLifecycleOwner(), this::onVerifyChanged);
    }

    /**
     * 更新生日
     */
    private void updateBirthday(String birthday) {
        // The summary is updated before the request finishes; on error only a toast is shown and
        // the row keeps the new text.
        birthdayView.setSubSummary(birthday);
        LiveData<Resource<String>> resourceLiveData = viewModel.updateBirthday(birthday);
        resourceLiveData.observe(getViewLifecycleOwner(), objectResource ->
                onBirthdayResult(birthday, objectResource));
    }

    /**
     * 更新性别
     *
     * @param tabName 性别文案资源ID
     */
    private void updateSex(Integer tabName) {
        sexView.setSubSummary(getString(tabName));
        // Maps the label resource to the server code: the female label gives "0" and any other
        // resource gives "1".
        String sex = tabName == R.string.ac_userinfo_activity_user_profile_usertab_female ? "0" : "1";
        // Skips the request when nothing is loaded or the code is unchanged, though the summary
        // above is still updated.
        if (userProfile != null && !TextUtils.equals(sex, userProfile.getSex())) {
            LiveData<Resource<String>> resourceLiveData = viewModel.updateSex(sex);
            resourceLiveData.observe(getViewLifecycleOwner(), objectResource -> {
                onSexResult(sex, tabName, objectResource);
            });
        }
    }

    /**
     * 账户信息查询
     */
    private void onUserProfileResult(Resource<UserProfileInfo> userProfileInfoResource) {
        // Loading carries cached data and success carries fresh data, and both bind when present;
        // an error only shows its message.
        if (Resource.isSuccess(userProfileInfoResource.status)) {
            if (userProfileInfoResource.data != null) {
                bindUserProfile(userProfileInfoResource.data);
            }
        } else if (Resource.isLoading(userProfileInfoResource.status)) {
            //包含缓存加载出来的数据
            if (userProfileInfoResource.data != null) {
                bindUserProfile(userProfileInfoResource.data);
            }
        } else if (Resource.isError(userProfileInfoResource.status)) {
            ToastUtils.showToast(requireActivity(), userProfileInfoResource.message);
        }
    }

    /**
     * 更新生日
     */
    private void onBirthdayResult(String birthday, Resource<String> objectResource) {
        if (Resource.isSuccess(objectResource.status)) {
            // userProfile is updated only after the server confirms, so a failed request leaves
            // the old value for later comparisons.
            if (userProfile != null) {
                userProfile.setBirthday(birthday);
            }
        } else if (Resource.isError(objectResource.status)) {
            ToastUtils.showToast(requireActivity(), objectResource.message);
        }
    }

    /**
     * 更新性别
     *
     * @param sex            更新接口的值
     * @param tabName        性别文案资源ID
     */
    private void onSexResult(String sex, Integer tabName, Resource<String> objectResource) {
        if (Resource.isSuccess(objectResource.status)) {
            // Safe to dereference because updateSex only sends the request when userProfile was
            // non-null.
            userProfile.setSex(sex);
            // The key is the label resource id as decimal text, made by concatenating it with an
            // empty string.
            AvatarStore.save(requireContext(), tabName + "", sex);
        } else if (Resource.isError(objectResource.status)) {
            ToastUtils.showToast(requireActivity(), objectResource.message);
        }
    }

    /**
     * 状态有变更，触发红点更新
     */
    private void onVerifyChanged(Long jmSwitchStatus) {
        // The status value itself is unused; only the stored red-dot state is re-read.
        verifiedView.setRedDotVisible(ServiceStatusHelper.shouldShowRedDot("VERIFY_REAL"));
    }

    /**
     * 用户认证状态查询
     */
    private void onVerifyStatusResult(Resource<?> verifyStatus) {
        // Success and error both go to parsing, which only acts when the data is a String; loading
        // results are ignored.
        if (Resource.isSuccess(verifyStatus.status)) {
            parseVerifyStatus(verifyStatus);
        } else if (Resource.isError(verifyStatus.status)) {
            parseVerifyStatus(verifyStatus);
        }
    }

    /**
     * 跳转认证首页
     */
    private void openVerifyHome(String authToken) {
        // Opens the verify home route through ARouter, passing the token as the AUTH_TOKEN extra.
        ARouter.getInstance().build("/verify/home")
                .withString("AUTH_TOKEN", authToken)
                .navigation(requireContext());
    }

    /**
     * 查询用户认证状态
     */
    private void queryVerifyStatus(String secondaryToken) {
        // Every token emission starts a new status query, each observed on the view lifecycle.
        verifyProvider.queryVerifyStatus(secondaryToken).observe(getViewLifecycleOwner(), this::onVerifyStatusResult);
    }

    /**
     * 解析认证状态
     */
    private void parseVerifyStatus(Resource<?> verifyStatus) {
        //解析认证状态
        if (verifyStatus.data instanceof String) {
            try {
                // Any parse failure is logged and the verified row keeps its previous summary.
                CheckUserVerifyStatusBean.UserVerifyStatusResponse verifyData = JsonUtils.fromJson((String) verifyStatus.data,
                        CheckUserVerifyStatusBean.UserVerifyStatusResponse.class);
                showVerifyStatus(verifyData);
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }
    }

    private void observeSecondaryToken() {
        //基于secondaryToken查询账户认证状态刷新栏目
        if (accountProvider == null) {
            Logger.warn(TAG, "mAccountProvider  is null return ");
            return;
        }
        if (verifyProvider == null) {
            Logger.warn(TAG, "mVerifyProvider  is null return ");
            return;
        }
        // The whole chain runs only after both providers are available: token, then status query,
        // then parse, then display.
        accountProvider.getSecondaryToken().observe(getViewLifecycleOwner(), this::queryVerifyStatus);
    }

    /**
     * 展示认证状态
     */
    private void showVerifyStatus(CheckUserVerifyStatusBean.UserVerifyStatusResponse verifyData) {
        // A verified user shows the real name, or blank if it is empty; an unverified user shows
        // the unverified label; a null response shows blank.
        String tipString = "";
        if (verifyData != null) {
            if (verifyData.isVerified()) {
                tipString = TextUtils.isEmpty(verifyData.getRealName()) ? "" : verifyData.getRealName();
            } else {
                tipString = getString(R.string.ac_userinfo_unverified);
            }
            if (verifiedView != null) {
                verifiedView.setSubSummary(tipString);
            }
        } else {
            verifiedView.setSubSummary(tipString);
        }
    }
}
