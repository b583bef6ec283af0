package com.platform.usercenter.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Range;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.heytap.nearx.uikit.widget.preference.NearCategoryPreferenceCategory;
import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.userinfo.LoginSafeTrace;
import com.platform.usercenter.account.userinfo.MyTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.SelfPageTrace;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.boot.guide.BootGuideConfig;
import com.platform.usercenter.common.config.AccountConfig2;
import com.platform.usercenter.data.CloudStatusBean;
import com.platform.usercenter.data.FindPhoneStatusBean;
import com.platform.usercenter.data.LocalServiceEntity;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.data.ServiceListResultBean;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.proxy.entity.LinkDataAccount;
import com.platform.usercenter.status.helper.LoginStatusReporter;
import com.platform.usercenter.status.helper.ServiceStatusHelper;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;
import com.platform.usercenter.widget.SubscriptPreference;
import com.platform.usercenter.widget.UCBadgeStatusJumpPreference;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 个人中心设置页中间列表部分
 */
public class UserSettingBodyFragment extends BaseUserInfoInjectPreferenceFragment implements
    Preference.OnPreferenceClickListener {

    private static final String FIND_PHONE_ACTION = "com.coloros.findmyphone";
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    @Named(value = "is_exp")
    boolean isExp;

    @Inject
    @Named(value = "primary_user")
    boolean isPrimaryUser;

    @Inject
    @Named(value = "is_open")
    boolean isOpen;

    private SettingGuildViewModel viewModel;

    private NearCategoryPreferenceCategory logoutCategory;
    private NearPreference logoutPreference;

    private SubscriptPreference infoPreference;
    private PreferenceCategory servicePreferenceCategory;
    private SubscriptPreference loginSecurityPreference;
    private SubscriptPreference findPhonePreference;
    private SubscriptPreference cloudPreference;
    private UCBadgeStatusJumpPreference familySharePreference;
    private NearCategoryPreferenceCategory onlineDeviceCategory;
    private NearPreference onlineDevicePreference;
    private int onlineDeviceCount;
    private List<OnlineBean.OnlineDevicesResult> onlineDevices;
    private StringBuilder serviceNameBuilder;
    private String pageName;

    private String cloudStatus;
    private String findPhoneStatus;

    private final Range<Integer> deviceCountRange = new Range<>(3, 10085);

    private final Observer<Resource<CloudStatusBean>> cloudStatusObserver = this::handleCloudStatus;

    private final Observer<FindPhoneStatusBean> findPhoneObserver = this::updateFindPhoneStatus;

    private final Observer<LocalServiceEntity> localServiceObserver = this::updateServiceEntity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.userProfileInfoLiveData.observe(getViewLifecycleOwner(), this::handleUserProfile);
        viewModel.queryServiceList("USER_CENTER").observe(getViewLifecycleOwner(), this::handleServiceGroups);
        updateSubscriptTexts();
        ServiceStatusHelper.statusLiveData.observe(getViewLifecycleOwner(), this::onAccountChanged);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            SettingGuildViewModel.class);
        initPageTrace();
        if(null != viewModel.getFamilyShareProvider()){
            viewModel.getFamilyShareProvider().init(requireContext());
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        if (isExp) {
            setPreferencesFromResource(R.xml.preference_user_setting_guild_exp, rootKey);
        } else {
            setPreferencesFromResource(R.xml.preference_user_setting_guild, rootKey);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String preferenceKey = preference.getKey();
        String code = "";
        String codeSub = "100";
        if ("key_preference_setting_guide_findphone".equals(preferenceKey)) {
            code = "10006000007";
            Intent intent = new Intent(AccountConfig2.getFindPhoneAction());
            intent.setPackage(FIND_PHONE_ACTION);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            try {
                startActivity(intent);
            } catch (Exception e) {
            }
            traceServiceClick("查找手机");
        } else if ("key_preference_setting_guide_familyshare".equals(preferenceKey)) {
            code = "10006000008";

            traceServiceClick("家庭共享");
            ARouter.getInstance()
                .build("/family/home")
                .navigation(requireContext());
        } else if ("key_preference_setting_guide_ocloud".equals(preferenceKey)) {
            code = "10006000006";
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setPackage(BootGuideConfig.cloudPackageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra("enter_from", "setting\u0001account");
            try {
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } catch (Exception e) {
            }
            traceServiceClick("云服务");
        } else if ("key_preference_setting_guide_info".equals(preferenceKey)) {
            code = "10006000004";
            NavController navController = getNavController();
            navController.navigate(
                R.id.action_fragment_setting_guild_to_setting_user_info);
            traceAbilityClick("我的信息");
        } else if ("key_preference_setting_guide_login_and_security"
            .equals(preferenceKey)) {
            code = "10006000005";
            AutoTrace.Companion.getInstance().submit(LoginSafeTrace.click());
            NavController navController = getNavController();
            navController
                .navigate(R.id.action_fragment_setting_guild_to_fragment_login_security);
            traceAbilityClick("登录与安全");
        } else if (getString(R.string.user_setting_logout).equals(preferenceKey)) {
            code = "10006000010";
            viewModel.unbindResultLiveData.setValue(true);
            AutoTrace.Companion.getInstance().submit(SelfPageTrace.quitAccount());
        } else {
            if ("key_preference_setting_guide_online_device".equals(preferenceKey)) {
                AutoTrace.Companion.getInstance().submit(SelfPageTrace.loginDevice(String.valueOf(onlineDeviceCount)));
                ARouter.getInstance()
                        .build("/login_security/home")
                        .withString("dl_name", "/user_info/device_online")
                        .withString("onlineDeviceResults", JsonUtils.toJson(onlineDevices))
                        .navigation(requireContext());
            }
            codeSub = "";
        }
        AutoTrace.Companion.getInstance().submit(TechnologyTrace.userSettingBodyClick(code,codeSub,String.valueOf(System.currentTimeMillis())));
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getLocalService().observe(this.getViewLifecycleOwner(), localServiceObserver);
        AutoTrace.Companion.getInstance().submit(MyTrace.accountPage());
        if (null != serviceNameBuilder) {
            AutoTrace.Companion.getInstance().submit(
                    SelfPageTrace.page("", "", pageName, serviceNameBuilder.toString(), "", ""));
        }
        bindOnlineDeviceCategory();
        observeAccountBadge();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.getCloudStatus().observe(this.getViewLifecycleOwner(), cloudStatusObserver);
        viewModel.getFindPhoneStatus().observe(this.getViewLifecycleOwner(), findPhoneObserver);
    }

    private void updateFindPhoneStatus(FindPhoneStatusBean statusBean) {
        if (null != statusBean) {
            final String status1;
            final String status2;
            if (null != findPhonePreference) {
                if ("0".equals(statusBean.getIsFindPhoneOpen())) {
                    status1 = getString(
                        R.string.ac_userinfo_setting_user_guide_preference_findphone_jump_status1_closed);
                    status2 = statusBean.getFindPhoneTitle();
                } else if ("1".equals(statusBean.getIsFindPhoneOpen())) {
                    status1 = getString(
                        R.string.ac_userinfo_setting_user_guide_preference_findphone_jump_status1_opened);
                    status2 = statusBean.getFindPhoneTitle();
                } else {
                    status1 = "";
                    status2 = "";
                }
                findPhoneStatus = status1;
                findPhonePreference.setSummary(status2);
                findPhonePreference.setSubSummary(status1);
            } else {
                status1 = "";
                status2 = "";
            }
            if (!TextUtils.isEmpty(status1) && !TextUtils.isEmpty(status2)) {
                AutoTrace.Companion.getInstance()
                        .submit(SelfPageTrace.page("", "", "", "", status2, status1));
            }
        }
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getListView().setBackgroundColor(ContextCompat.getColor(view.getContext(),R.color.transparent));


        logoutCategory =
                (NearCategoryPreferenceCategory) this
                        .findPreference("preference_category_setting_logout");
        logoutPreference =
                (NearPreference) this
                        .findPreference(getString(R.string.user_setting_logout));
        servicePreferenceCategory =
            (PreferenceCategory) this
                .findPreference("key_preference_setting_guide_categery_service");
        infoPreference =
            (SubscriptPreference) this.findPreference("key_preference_setting_guide_info");
        loginSecurityPreference =
            (SubscriptPreference) this
                .findPreference("key_preference_setting_guide_login_and_security");
        if (null != servicePreferenceCategory) {
            findPhonePreference =
                (SubscriptPreference) servicePreferenceCategory
                    .findPreference("key_preference_setting_guide_findphone");
            cloudPreference =
                (SubscriptPreference) servicePreferenceCategory
                    .findPreference("key_preference_setting_guide_ocloud");
            familySharePreference =
                (UCBadgeStatusJumpPreference) servicePreferenceCategory.findPreference("key_preference_setting_guide_familyshare");
        }
        if (null != familySharePreference){
           familySharePreference.hasBadge(false);
        }
        if (isExp) {
            if (null != infoPreference) {
                infoPreference.setSummary(R.string.ac_userinfo_setting_user_guide_preference_myinfo_jump_status1_ex);
                infoPreference.setOnPreferenceClickListener(this);
            }
        } else {
            if (null != infoPreference) {
                infoPreference.setSummary(R.string.ac_userinfo_setting_user_guide_preference_myinfo_jump_status1);
                infoPreference.setOnPreferenceClickListener(this);
            }
        }
        if (null != loginSecurityPreference) {
            loginSecurityPreference.setOnPreferenceClickListener(this);
        }
        if (null != logoutPreference) {
            logoutPreference.setOnPreferenceClickListener(this);
        }
        this.getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        Preference footer = new NearPreference(requireActivity());
        footer.setSelectable(false);
        footer.setLayoutResource(R.layout.nx_color_pager_footer_preference);
        footer.setOrder(101);

        Transformations.distinctUntilChanged(viewModel.userProfileLiveData)
                .observe(this.getViewLifecycleOwner(), this::updateLogoutSummary);
    }

    private void updateUserProfile(UserProfileInfo profileInfo) {
        viewModel.userProfileLiveData.setValue(profileInfo);
        LoginStatusReporter.report(requireContext(), profileInfo, isExp);
    }

    private void bindOnlineDeviceCategory() {
        onlineDeviceCategory = findPreference("preference_category_setting_guide_online_device");
        if (!isExp && !viewModel.isLoginSecurityUnavailable()) {
            viewModel.getOnlineData().observe(getViewLifecycleOwner(), this::handleOnlineDevices);
        } else if (null != onlineDeviceCategory) {
            getPreferenceScreen().removePreference(onlineDeviceCategory);
        }
    }

    private void bindServiceGroups(List<ServiceListResultBean.ServiceGroup> serviceGroups) {
        if (CollectionUtils.isEmpty(serviceGroups) || serviceGroups.size() < 2) {
            return;
        }
        ServiceListResultBean.ServiceGroup securityGroup = serviceGroups.get(0);
        List<ServiceListResultBean.Server> securityServers = securityGroup.getServiceList();
        for (int i = 0; i < securityServers.size(); i++) {
            ServiceListResultBean.Server server = securityGroup.getServiceList().get(i);
            if (i == 0) {
                infoPreference.setSubtitle(server.getLabelContent());
            } else if (i == 1) {
                loginSecurityPreference.setSubtitle(server.getLabelContent());
            }
        }
        ServiceListResultBean.ServiceGroup funcGroup = serviceGroups.get(1);
        List<ServiceListResultBean.Server> funcServers = funcGroup.getServiceList();
        for (int i = 0; i < funcServers.size(); i++) {
            ServiceListResultBean.Server server = funcGroup.getServiceList().get(i);
            if (i == 0) {
                if (null != cloudPreference) {
                    cloudPreference.setSubtitle(server.getLabelContent());
                }
            } else if (i == 1) {
                if (null != findPhonePreference) {
                    findPhonePreference.setSubtitle(server.getLabelContent());
                }
            }
        }
        for (int i = 2; i < serviceGroups.size(); i++) {
            String key = "key_preference_setting_guide_dynamic_config" + i;
            NearCategoryPreferenceCategory category = getPreferenceScreen().findPreference(key);
            if (null != category) {
                continue;
            }
            ServiceListResultBean.ServiceGroup serviceGroup = serviceGroups.get(i);
            category = new NearCategoryPreferenceCategory(requireContext());
            category.setKey(key);
            category.setOrder(deviceCountRange.getLower() + (i + 1));
            category.a(false);
            List<ServiceListResultBean.Server> secondServers = serviceGroup.getServiceList();
            if (CollectionUtils.isEmpty(secondServers)) {
                continue;
            }
            getPreferenceScreen().addPreference(category);
            for (ServiceListResultBean.Server server : secondServers) {
                SubscriptPreference preference = new SubscriptPreference(requireContext());
                preference.setTitle(server.getServiceName());
                preference.setSummary(server.getServiceDetail());
                preference.setSubtitle(server.getLabelContent());

                LinkDataAccount linkDataAccount = server.getLinkInfo();
                if(null != linkDataAccount){
                    //根据不同链接控制打开方式
                    preference.setOnPreferenceClickListener(
                            itemPreference -> openServiceLink(linkDataAccount, server, itemPreference));
                }

                Glide.with(this).asDrawable()
                        .load(server.getImgUrl())
                        .override(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, requireContext().getResources().getDisplayMetrics())))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                preference.setIcon(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

                category.addPreference(preference);
                serviceNameBuilder.append(",").append(server.getServiceName());
            }
            AutoTrace.Companion.getInstance()
                    .submit(SelfPageTrace.page("", "", pageName, serviceNameBuilder.toString(), "", ""));
        }
        viewModel.loadingLiveData.setValue(true);
    }

    private void updateLoginStatusVisibility() {
        boolean hasAccount = ARouter.getInstance().navigation(IAccountCoreProvider.class).checkHasAccount();
        logoutPreference.setVisible(hasAccount);
        if (null == onlineDeviceCategory) {
            onlineDeviceCategory = findPreference("preference_category_setting_guide_online_device");
        }
        if (null != onlineDeviceCategory) {
            onlineDeviceCategory.setVisible(hasAccount);
        }
        logoutCategory.a(!hasAccount);
    }

    private void observeAccountBadge() {
        if(null == familySharePreference){
            return;
        }
        viewModel.getFamilyInvite().observe(getViewLifecycleOwner(), this::updateFamilyShareBadge);
    }

    private void updateFamilyShareBadge(Resource<Integer> resource) {
        if (Resource.isSuccess(resource.status) && null != resource.data) {
            familySharePreference.hasBadge(resource.data > 0);
        } else if(Resource.isError(resource.status)){
            familySharePreference.hasBadge(false);
        }

    }

    private void updateCloudStatus(@NonNull CloudStatusBean cloudStatusBean) {
        final String status1;
        final String status2;
        if (null != cloudPreference) {
            final String isCloudOpen = cloudStatusBean.getIsCloudOpen();
              if ("0".equals(isCloudOpen)) {
                status1 = getString(
                    R.string.ac_userinfo_setting_user_guide_preference_findphone_jump_status1_closed);
                status2 = cloudStatusBean.getCloudTitle();
            } else if ("1".equals(isCloudOpen)) {
                status1 = getString(
                    R.string.ac_userinfo_setting_user_guide_preference_findphone_jump_status1_opened);
                status2 = cloudStatusBean.getCloudTitle();
            } else {
                status1 = "";
                status2 = "";
            }
            cloudStatus = status1;

            cloudPreference.setSummary(status2);
            cloudPreference.setSubSummary(status1);
        } else {
            status1 = "";
            status2 = "";
        }
        if (!TextUtils.isEmpty(status1) && !TextUtils.isEmpty(status2)) {
            AutoTrace.Companion.getInstance().submit(SelfPageTrace.page(status1, status2, "", "", "", ""));
        }

    }


    private void handleCloudStatus(@NonNull Resource<CloudStatusBean> resource) {
        if (Resource.isSuccess(resource.status) && null != resource.data) {
            updateCloudStatus(resource.data);
        }
    }

    private void handleUserProfile(@NonNull Resource<UserProfileInfo> resource) {
        if (Resource.isSuccess(resource.status) && null != resource.data) {
            updateUserProfile(resource.data);
        } else if (Resource.isLoading(resource.status)
                && null != resource.data) {
            updateUserProfile(resource.data);
            observeAccountBadge();
        }
    }

    private void handleServiceGroups(@NonNull Resource<ServiceListResultBean> resource) {
        if (Resource.isSuccess(resource.status) && null != resource.data) {
            bindServiceGroups(resource.data.getServiceGroups());
        } else if(Resource.isError(resource.status)) {
            AutoTrace.Companion.getInstance().submit(SelfPageTrace.page("", "", pageName, serviceNameBuilder.toString(), "", ""));
        }
    }

    private void onAccountChanged(Long version) {
        updateSubscriptTexts();
    }

    private void updateServiceEntity(LocalServiceEntity entity) {
        if (entity.isHasService()) {
            if (entity.isSupportFindPhone() && isPrimaryUser) {
                if (null != findPhonePreference) {
                    findPhonePreference.setIcon(entity.getFindPhoneIcon());
                    findPhonePreference.setOnPreferenceClickListener(this);
                }
                serviceNameBuilder = serviceNameBuilder.append("查找手机").append(",");
            } else if (null != servicePreferenceCategory && null != findPhonePreference) {
                servicePreferenceCategory.removePreference(findPhonePreference);
            }

            if (entity.isSupportCloud()) {
                cloudPreference.setIcon(entity.getCloudIcon());
                cloudPreference.setOnPreferenceClickListener(this);
                serviceNameBuilder = serviceNameBuilder.append("云服务").append(",");
            } else if (null != servicePreferenceCategory && null != cloudPreference) {
                servicePreferenceCategory.removePreference(cloudPreference);
            }

            if (entity.isSupportFamilyShare()) {
                familySharePreference.setIcon(entity.getFamilyShareIcon());
                familySharePreference.setOnPreferenceClickListener(this);
                serviceNameBuilder = serviceNameBuilder.append("家庭共享");
            } else if (null != servicePreferenceCategory && null != familySharePreference) {
                servicePreferenceCategory.removePreference(familySharePreference);
            }
        } else if (null != servicePreferenceCategory) {
            getPreferenceScreen().removePreference(servicePreferenceCategory);
        }
    }

    private void updateLogoutSummary(UserProfileInfo userProfileInfo) {
        String userStatus = userProfileInfo.getStatus();
        boolean freePwd = TextUtils.equals("FREE_PWD", userStatus);
        if(isOpen){
            logoutPreference.setSummary(null);
        } else if (freePwd) {
            Logger.info("UserSettingBodyFragment", "info.getStatus()=FREE_PWD");
            logoutPreference.setSummary(R.string.ac_userinfo_activity_user_setting_logout_summary);
        } else {
            Logger.info("UserSettingBodyFragment", "info.getStatus()= NO FREE_PWD");
            logoutPreference.setSummary(null);
        }
    }

    private void handleOnlineDevices(Resource<OnlineBean> result) {
        Logger.debug("UserSettingBodyFragment", "mViewModel.updateOnline() result onChange =" + result.status);
        int count;
        if (Resource.isSuccess(result.status) && null != result.data && null != result.data.getOnlineDeviceList()) {
            if(null == onlineDeviceCategory){
                onlineDeviceCategory = new NearCategoryPreferenceCategory(requireContext());
                getPreferenceScreen().addPreference(onlineDeviceCategory);
            }
            onlineDevicePreference =  (NearPreference)onlineDeviceCategory.findPreference("key_preference_setting_guide_online_device");
            if(null == onlineDevicePreference){
                onlineDevicePreference = new NearPreference(requireContext());
                onlineDeviceCategory.addPreference(onlineDevicePreference);
                onlineDevicePreference.setKey("key_preference_setting_guide_online_device");
            }
            onlineDevices = new ArrayList<>(result.data.getOnlineDeviceList());
            List<OnlineBean.OnlineDevicesResult> onlineDevicesIot = result.data.getOnlineIotDeviceList();
            count = null != onlineDevices? onlineDevices.size() + 0:0;
            if(null != onlineDevicesIot && onlineDevicesIot.size() > 0){
                if(null != onlineDevices) {
                    onlineDevices.addAll(onlineDevicesIot);
                    count += onlineDevicesIot.size();
                }
            }
            String summary = getResources().getQuantityString(R.plurals.uc_setting_guide_device_count,count,
                    count);
            onlineDevicePreference.setSummary(summary);
            onlineDevicePreference.setTitle(R.string.ac_userinfo_user_login_status_manager_device_title);
            onlineDevicePreference.setOnPreferenceClickListener(this);
            onlineDeviceCount = count;
            updateLoginStatusVisibility();
        } else if (Resource.isError(result.status)){
            if(null == onlineDeviceCategory){
                onlineDeviceCategory = new NearCategoryPreferenceCategory(requireContext());
                getPreferenceScreen().addPreference(onlineDeviceCategory);
            }
            onlineDevicePreference =  (NearPreference)onlineDeviceCategory.findPreference("key_preference_setting_guide_online_device");
            if(null == onlineDevicePreference){
                onlineDevicePreference = new NearPreference(requireContext());
                onlineDeviceCategory.addPreference(onlineDevicePreference);
                onlineDevicePreference.setKey("key_preference_setting_guide_online_device");
            }
            count = 0;
            String summary = getResources().getQuantityString(R.plurals.uc_setting_guide_device_count,count,
                    count);
            onlineDevicePreference.setSummary(summary);
            onlineDevicePreference.setTitle(R.string.ac_userinfo_user_login_status_manager_device_title);
            onlineDevicePreference.setOnPreferenceClickListener(this);
            updateLoginStatusVisibility();
        }
    }

    private boolean openServiceLink(LinkDataAccount linkDataAccount, ServiceListResultBean.Server server, Preference preference) {

        LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(getContext(), linkDataAccount);
        if( null != linkInfo){
            traceServiceClick(server.getServiceName());
            linkInfo.open(getContext());
            return true;
        }
        return false;
    }

    private void updateSubscriptTexts() {
        if (null != loginSecurityPreference) {
            loginSecurityPreference.setShowRedDot(ServiceStatusHelper.getStatus(LoginStatusReporter.securityType));
        }
        if (null != infoPreference) {
            infoPreference.setShowRedDot(ServiceStatusHelper.getStatus(LoginStatusReporter.infoType));
        }
    }

    private void traceAbilityClick(String title) {
        AutoTrace.Companion.getInstance().submit(SelfPageTrace.abilityBtn(title));
    }

    private void initPageTrace(){
        serviceNameBuilder = new StringBuilder();
        pageName = "我的信息,登录与安全";
        AutoTrace.Companion.getInstance().submit(
            SelfPageTrace.page("", "", pageName, "", "", ""));
    }

    private void traceServiceClick(String title) {
        if ("云服务".equals(title)) {
            String status = (String) cloudPreference.getSummary();
            if (!TextUtils.isEmpty(cloudStatus) && !TextUtils.isEmpty(status)) {
                AutoTrace.Companion.getInstance().submit(
                    SelfPageTrace.serviceBtn(cloudStatus, status, title, "", ""));
            }
        } else if ("查找手机".equals(title)) {
            String status = (String) findPhonePreference.getSummary();
            if (!TextUtils.isEmpty(findPhoneStatus) && !TextUtils.isEmpty(status)) {
                AutoTrace.Companion.getInstance().submit(
                        SelfPageTrace.serviceBtn("", "", title, status, findPhoneStatus));
            }
        } else {
            AutoTrace.Companion.getInstance().submit(SelfPageTrace.serviceBtn("", "", title, "", ""));
        }
    }
}
