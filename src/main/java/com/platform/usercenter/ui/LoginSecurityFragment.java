/*
 * Builds a login-and-security settings screen: an outer fragment with a toolbar and a footer link,
 * and a nested content fragment that fills a list of service rows. The content fragment takes a
 * user profile from the activity-scoped SettingGuildViewModel, loads local rows into the adapter,
 * appends remote rows, and may fetch a third-party binding URL that fills or removes the row with
 * serviceId -103. Row taps are routed by serviceId to router pages, to a screen-password check,
 * or, for custom_webview links, into the urlTrigger of an AdapterViewModel that both fragments
 * share. The outer fragment observes urlResult on that shared view model and either opens the URL
 * or reveals the footer. clickedPosition remembers the tapped row, so that the profile reload in
 * onResume refreshes only that row.
 */
package com.platform.usercenter.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.NearLinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.platform.usercenter.AvatarStore;
import com.platform.usercenter.UcNavigator;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.adapter.LoginSecurityAdapter;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.service.status.ServiceStatusHelper;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.observer.PdObserver;
import com.platform.usercenter.proxy.entity.LinkDataAccount;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Outer screen: owns the toolbar, back handling, the footer and the opening of URLs, while the row
 * list lives in the nested content fragment it adds to R.id.container.
 */
public class LoginSecurityFragment extends BaseUserInfoInjectFragment {
    private SettingGuildViewModel guildViewModel;
    private TextView footView;
    /**
     * True once a non-"morehelp" URL result has been opened; it is saved under "select_mode" so a
     * recreated fragment does not open the same page again.
     */
    private boolean urlPageOpened;
    @Inject
    @Named("western_europe")
    boolean isWesternEurope;
    @Inject
    @Named("is_exp")
    boolean isExp;
    /**
     * Builds both the activity-scoped SettingGuildViewModel and this fragment's AdapterViewModel;
     * the child reaches that same AdapterViewModel through requireParentFragment.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Row list of the screen; it must be attached under LoginSecurityFragment, because onCreate
     * resolves requireParentFragment to reach the shared AdapterViewModel.
     */
    public static class LoginSecurityContentFragment extends BaseUserInfoInjectFragment {
        /**
         * Its getItems list is changed in place by index-based updates below, and each change is
         * followed by the matching notify call.
         */
        private LoginSecurityAdapter adapter;
        /**
         * Together with isWesternEurope, this flag stops handleLocalData from starting the
         * third-party binding lookup.
         */
        @Inject
        @Named("is_op_color_os")
        boolean isOpColorOs;
        @Inject
        @Named("western_europe")
        boolean isWesternEurope;
        /**
         * Passed straight to PdObserver together with the URL LiveData below.
         */
        @Inject
        @Named("need_screen_pass")
        boolean needScreenPass;
        @Inject
        ViewModelProvider.Factory viewModelFactory;
        /**
         * Activity scope, so this is the same instance the outer fragment reads hasCloudService
         * from.
         */
        private SettingGuildViewModel guildViewModel;
        /**
         * Scoped to the parent fragment, so a value set on urlTrigger here is seen by the outer
         * fragment's observers.
         */
        private AdapterViewModel adapterViewModel;
        private PdObserver pdObserver;
        /**
         * Last profile applied to the list; Objects.equals against it filters out repeated
         * emissions, and the null start lets the first profile through.
         */
        private UserProfileInfo userProfileInfo;
        /**
         * Set the first time observeServiceData runs, so later local reloads do not start another
         * third-party lookup from handleLocalData; refreshOtherItems can still start one.
         */
        private boolean isHandled;
        /**
         * -1 means no tapped row waits for a refresh; onServiceJump resets it on each tap and sets
         * it only for targets whose return should update that row.
         */
        private int clickedPosition = -1;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FragmentActivity activity = requireActivity();
            guildViewModel = ViewModelProviders.of(activity, viewModelFactory).get(SettingGuildViewModel.class);
            adapterViewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(AdapterViewModel.class);
            // A child-scoped AdapterViewModel, separate from the parent-scoped one; PdObserver
            // gets its urlResult and the parent's urlTrigger.
            AdapterViewModel localViewModel = ViewModelProviders.of(this, viewModelFactory).get(AdapterViewModel.class);
            pdObserver = new PdObserver(this, localViewModel.urlResult, adapterViewModel.urlTrigger, needScreenPass);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_login_security_content, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            NearRecyclerView nearRecyclerView = view.findViewById(R.id.nearrecyclerview);
            NearLinearLayoutManager layoutManager = new NearLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
            nearRecyclerView.setLayoutManager(layoutManager);
            // The adapter starts empty; rows arrive only through observeUserProfile and
            // handleLocalData, and handleUserInfo treats size 0 as "list not built yet".
            adapter = new LoginSecurityAdapter(requireContext(), R.layout.layout_item_preference, new ArrayList<>());
            nearRecyclerView.setAdapter(adapter);
            // Tied to the view lifecycle, so the observer is dropped when the view is destroyed
            // while the fragment itself survives.
            guildViewModel.userProfileLiveData.observe(getViewLifecycleOwner(), this::observeUserProfile);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // guildViewModel outlives this fragment because it is activity-scoped, so its cache is
            // cleared here instead of when the view model goes away.
            guildViewModel.clearCache();
            adapter = null;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Runs on every resume, including the return from a page opened by a row tap; this
            // reload is what lets handleUserInfo refresh the tapped row.
            guildViewModel.getUserProfileInfo(true).observe(getViewLifecycleOwner(), this::handleUserInfo);
        }

        /**
         * An empty list means the list is not built yet, so the profile is pushed into
         * userProfileLiveData to start observeUserProfile; otherwise only the clicked row or the
         * third-party row is refreshed. Example: on the first resume, a loading result with cached
         * data and 0 rows is pushed and the list is built. A later success with an equal profile
         * goes to refreshOtherItems, which returns at once while clickedPosition is -1. The raw
         * MutableLiveData cast lets the fragment write into the view model's LiveData.
         */
        private void handleUserInfo(Resource<UserProfileInfo> userInfoResult) {
            int originSize = adapter.getItems().size();
            if (Resource.isLoading(userInfoResult.status)&&userInfoResult.data!=null) {
                //判空，如果已有直接刷新，onResume 会走这里
                if (originSize == 0) {
                    ((MutableLiveData) guildViewModel.userProfileLiveData).setValue(userInfoResult.data);
                }
            } else if (Resource.isSuccess(userInfoResult.status)&& userInfoResult.data!=null) {
               //判空，如果已有直接刷新，onResume 会走这里
                if (!Objects.equals(userProfileInfo,userInfoResult.data)) {
                    if(originSize==0){
                        ((MutableLiveData) guildViewModel.userProfileLiveData).setValue(userInfoResult.data);
                    }else {
                        // Stored before updating, so a repeated equal result later takes the
                        // refreshOtherItems branch instead.
                        userProfileInfo = userInfoResult.data;
                        updateProfileItem(userProfileInfo);
                    }
                }else {
                    //若Profile 一样 则刷新除 Profile以外的其他item
                    refreshOtherItems();
                }
            } else if (Resource.isError(userInfoResult.status)) {
                // With no rows there is nothing to refresh, so an error only logs.
                if (originSize > 0) {
                    //只刷新部分item
                    refreshOtherItems();
                }
                Logger.warn(LoginSecurityFragment.class.getSimpleName(), "user info data is null");
            }

        }

        /**
         * Each new profile starts both the local and the remote query, and each observes on the
         * view lifecycle; an equal profile starts neither.
         */
        private void observeUserProfile(UserProfileInfo profile) {
            if (Objects.equals(this.userProfileInfo, profile)) {
                return;
            }
            userProfileInfo = profile;
            guildViewModel.queryLocalServiceList(profile).observe(getViewLifecycleOwner(), localDataObserver);
            observeRemoteData();
        }

        /**
         * Loading is ignored. A success with text fills the third-party link, while an empty or
         * null success and an error both pass "", which removes the -103 row.
         */
        private void handleThirdAccountUrl(Resource<String> result) {
            if (Resource.isLoading(result.status)) {
                return;
            }
            if (Resource.isSuccess(result.status)) {
                if (result.data != null && !TextUtils.isEmpty(result.data)) {
                    updateThirdAccountLink(result.data);
                } else {
                    updateThirdAccountLink("");
                }
                return;
            }
            if (Resource.isError(result.status)) {
                updateThirdAccountLink("");
            }
        }

        /**
         * Remote rows are appended after the local ones, and the current last row first gets
         * showLine so a divider separates the two groups. A success without items, or an error,
         * sends the "more_help" fragment result, which the outer fragment turns into a "morehelp"
         * urlTrigger. A loading result matches no branch and does nothing.
         */
        private void handleRemoteData(Resource<ServiceParseInfo> remoteResult) {
            if (Resource.isSuccess(remoteResult.status)) {
                if (remoteResult.data != null && remoteResult.data.serviceItems != null) {
                    Logger.info(LoginSecurityFragment.class.getSimpleName(), "remote size is " + remoteResult.data.serviceItems.size());
                    int originSize = adapter.getItems().size();
                    if (originSize > 0) {
                        List<ServiceParseInfo.ServiceParseItem> everyItems = adapter.getItems();
                        ServiceParseInfo.ServiceParseItem lastItem = everyItems.get(originSize - 1);
                        lastItem.serviceItem.showLine = true;
                        adapter.notifyItemChanged(originSize - 1);
                    }
                    adapter.addItems(remoteResult.data.serviceItems);
                } else {
                    getParentFragmentManager().setFragmentResult("more_help", Bundle.EMPTY);
                }
                return;
            }
            if (Resource.isError(remoteResult.status)) {
                getParentFragmentManager().setFragmentResult("more_help", Bundle.EMPTY);
                Logger.error(LoginSecurityFragment.class.getSimpleName() + "remote data is null");
            }


        }

        private void observeRemoteData() {
            guildViewModel.refreshRemoteSecurityList().observe(getViewLifecycleOwner(), this::handleRemoteData);
        }


        /**
         * Marks the lookup as started before observing, so the check in handleLocalData will skip
         * it from then on.
         */
        private void observeServiceData() {
            isHandled = true;
            guildViewModel.getThirdBindInfo().observe(getViewLifecycleOwner(),
                    this::handleThirdAccountUrl
            );
        }

        /**
         * Only the first linkDetail entry is used, and the tap is dropped when its type or URL is
         * empty. A new badge (labelStatus "1") on the mobile (-100) or email (-101) row is cleared
         * before navigating.
         */
        private void onServiceJump(ServiceGroup.ServiceListBean serviceItem, int position) {
            if (serviceItem.linkInfo == null) {
                Logger.warn(LoginSecurityFragment.class.getSimpleName(), "link info is null");
                return;
            }
            if (serviceItem.linkInfo.linkDetail == null || serviceItem.linkInfo.linkDetail.size() == 0) {
                Logger.warn(LoginSecurityFragment.class.getSimpleName(), "bean.linkInfo.linkDetail is null or 0");
                return;
            }
            String linkType = serviceItem.linkInfo.linkDetail.get(0).linkType;
            String linkUrl = serviceItem.linkInfo.linkDetail.get(0).linkUrl;
            if (TextUtils.isEmpty(linkUrl) || TextUtils.isEmpty(linkType)) {
                Logger.warn(LoginSecurityFragment.class.getSimpleName(), "linkUrl is null or linkType is null");
                return;
            }
            if (serviceItem.serviceId == -100 && "1".equals(serviceItem.labelStatus)) {
                updateLabelStatus(serviceItem, position, "MOBILE");
            } else if (serviceItem.serviceId == -101 && "1".equals(serviceItem.labelStatus)) {
                updateLabelStatus(serviceItem, position, "EMAIL");
            }
            // Cleared on each tap; only the branches below that set it again make the next
            // onResume update a row.
            clickedPosition = -1;
            Logger.info(LoginSecurityFragment.class.getSimpleName(), "serviceId is " + serviceItem.serviceId + " linkType is " + linkType);
            // -104 checks the screen password before changing the password; with a custom_webview
            // link the target is "web", the position is recorded for updateProfileItem, and the
            // SET_PWD dot is cleared. -105 always uses "web" and records nothing.
            if (serviceItem.serviceId == -104) {
                String title = getString(R.string.ac_ui_uc_verify_screen_pass_tips2);
                String type = "native";
                if("custom_webview".equals(linkType)){
                    type  = "web";
                    clickedPosition = position;
                    updateLabelStatus(serviceItem, position, "SET_PWD");
                }
                UcNavigator.startVerifyScreenPass(title, type,"modifyPassword");
                return;
            } else if (serviceItem.serviceId == -105) {
                String title = getString(R.string.ac_ui_uc_verify_screen_pass_tips2);
                UcNavigator.startVerifyScreenPass(title, "web", "modifyPassword");
                return;
            }
            // The URL is split on "#" into the bind info and the first fragment name;
            // updateThirdAccountLink writes it as "X#ThirdAccountListFragment", which splits into
            // "X" and "ThirdAccountListFragment". A URL without "#" opens nothing.
            if (serviceItem.serviceId == -103) {
                if(linkUrl.contains("#")){
                    String[] needPath = linkUrl.split("#");
                    clickedPosition = position;
                    Logger.info(LoginSecurityFragment.class.getSimpleName(), "third is data exist");
                    ARouter.getInstance().build("/third_login/third_login_page").
                            withString("bind_account_info", needPath[0]).
                            withString("FIRST_FRAGMENT", needPath[1]).
                            withBoolean("FULL_SCREEN", true).navigation(requireActivity());
                }
                return;
            }else if(serviceItem.serviceId == -106){
                // Recorded so that the return from the login-security page can swap the password
                // row in updateProfileItem; isNeedSetPwd is true when the profile status is
                // "FREE_PWD".
                clickedPosition = position;
                ARouter.getInstance().build("/login_security/home")
                        .withString("dl_name", linkUrl)
                        .withBoolean("isNeedSetPwd", TextUtils.equals("FREE_PWD", userProfileInfo.getStatus()))
                        .withLong("extra_key_latest_login_record_stamp", BadgeUtils.getLatestLoginRecordStamp(requireContext(), userProfileInfo.getAccountName()))
                        .withBoolean("extra_key_is_show_red_dot", false)
                        .navigation(requireActivity());
                return;
            } else if (serviceItem.serviceId == -107) {
                ARouter.getInstance().build("/login_security/home")
                        .withString("dl_name", linkUrl)
                        .navigation(requireActivity());
                return;
            }
            // Any other custom_webview link goes through the shared urlTrigger, and the outer
            // fragment opens the resulting URL; other link types open through LinkInfo.
            if("custom_webview".equals(linkType)){
                clickedPosition = position;
                adapterViewModel.urlTrigger.setValue(linkUrl);
            }else {
                LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(requireActivity(), serviceItem.linkInfo);
                if (linkInfo != null) {
                    linkInfo.open(requireActivity());
                }
            }
        }

        /**
         * Clears the conflict badge of the mobile or email row, then opens conflictUrl in the
         * inner browser when it is set.
         */
        private void onConflictClick(ServiceGroup.ServiceListBean newServiceData, int position) {
            if (newServiceData.serviceId == -100) {
                updateLabelStatus(newServiceData, position, "MOBILE_CONFLICT");
            } else if (newServiceData.serviceId == -101) {
                updateLabelStatus(newServiceData, position,"EMAIL_CONFLICT");
            }
            if(!TextUtils.isEmpty(newServiceData.conflictUrl)){
                Logger.debug("conflictUrl is exist");
                ARouter.getInstance().build("/webloading/innerbrowser").withString("extra_url", newServiceData.conflictUrl)
                     .navigation(requireContext());
            }
        }

        /**
         * One Observer instance is reused for every local query that observeUserProfile starts.
         */
        private final Observer<Resource<ServiceParseInfo>> localDataObserver = this::handleLocalData;

        /**
         * Each local result replaces all rows and attaches the tap listeners again. The
         * third-party lookup then runs at most once per fragment, and never when isWesternEurope
         * or isOpColorOs is set.
         */
        private void handleLocalData(Resource<ServiceParseInfo> localResult) {
            if (localResult.data == null || localResult.data.serviceItems == null) {
                Logger.warn(LoginSecurityFragment.class.getSimpleName(), "local data is null finish");
                return;
            }
            adapter.setItems(localResult.data.serviceItems);
            adapter.setOnJumpListener(this::onServiceJump);
            adapter.setOnConflictClickListener(this::onConflictClick);
            if(isHandled){
                Logger.info(LoginSecurityFragment.class.getSimpleName(), "already handle");
                return;
            }
            //非国区判断三方情况
            if (isWesternEurope || isOpColorOs) {
                Logger.info(LoginSecurityFragment.class.getSimpleName(), "area not show third");
                return;
            }
            observeServiceData();
        }

        /**
         * The third-party row is expected at index 3. An empty URL removes that row only if its
         * serviceId is -103, and then makes sure row 2 shows its line. A non-empty URL such as
         * "abc" is stored as "abc#ThirdAccountListFragment", the form onServiceJump splits.
         */
        private void updateThirdAccountLink(String upDateUrl) {
            List<ServiceParseInfo.ServiceParseItem> everyItems = adapter.getItems();
            //大于三即有第三方
            ServiceParseInfo.ServiceParseItem needServiceItem = everyItems.get(3);
            //判断有无第三方 无则隐藏
            if (TextUtils.isEmpty(upDateUrl)) {
                if (needServiceItem != null&&needServiceItem.serviceItem.serviceId == -103) {
                    everyItems.remove(3);
                    adapter.notifyItemRemoved(3);
                }
                ServiceGroup.ServiceListBean needHideLineItem = everyItems.get(2).serviceItem;
                if (!needHideLineItem.showLine) {
                    //显示线条
                    needHideLineItem.showLine = true;
                    adapter.notifyItemChanged(2);
                }
            } else {
                needServiceItem.serviceItem.linkInfo.linkDetail.get(0).linkUrl = upDateUrl + "#ThirdAccountListFragment";
            }
        }

        /**
         * Clears the stored red dot for the label and sets labelStatus to "0", so the "1" checks
         * in onServiceJump no longer fire for this row.
         */
        private void updateLabelStatus(ServiceGroup.ServiceListBean serviceItem, int position, String label) {
            ServiceStatusHelper.clearRedDot(requireContext(), label);
            serviceItem.labelStatus = "0";
            adapter.notifyItemChanged(position);
        }

        /**
         * Works on the row recorded in clickedPosition only.
         */
        private void updateProfileItem(@NonNull UserProfileInfo userProfileInfo) {
            if (clickedPosition == -1) {
                Logger.info(LoginSecurityFragment.class.getSimpleName(), "click is not update item");
                return;
            }
            List<ServiceParseInfo.ServiceParseItem> everyItems = adapter.getItems();
            ServiceParseInfo.ServiceParseItem serviceParseItem = everyItems.get(clickedPosition);
            if (serviceParseItem.serviceItem.serviceId == -100) {
                // saveChange gets the old detail before it is overwritten on the next line, so
                // this order must stay.
                AvatarStore.saveChange(requireContext(), serviceParseItem.serviceItem.serviceDetail, userProfileInfo.getMaskedMobile());
                serviceParseItem.serviceItem.serviceDetail = userProfileInfo.getMaskedMobile();
                adapter.notifyItemChanged(clickedPosition);
            } else if (serviceParseItem.serviceItem.serviceId == -101) {
                AvatarStore.saveChange(requireContext(), serviceParseItem.serviceItem.serviceDetail, userProfileInfo.getMaskedEmail());
                serviceParseItem.serviceItem.serviceDetail = userProfileInfo.getMaskedEmail();
                adapter.notifyItemChanged(clickedPosition);
            }else if (serviceParseItem.serviceItem.serviceId == -102) {
                boolean hasReBind = userProfileInfo.getEmergencyContactHasRebind();
                String desc = hasReBind ? getString(R.string.ac_userinfo_activity_show_user_profile_use_seted) :
                        getString(R.string.ac_userinfo_activity_show_user_profile_usertab_unset);
                serviceParseItem.serviceItem.serviceDetail = desc;
                adapter.notifyItemChanged(clickedPosition);
            } else if(serviceParseItem.serviceItem.serviceId == -104){
                if("custom_webview".equals(serviceParseItem.serviceItem.linkInfo.linkDetail.get(0).linkType)){
                    //移除lockPassword
                    ServiceParseInfo newAddItems = guildViewModel.queryPdList(userProfileInfo);
                    // Example: with clickedPosition 4 and two rows from queryPdList, row 4 is
                    // removed, the new rows take indexes 4 and 5, and the old row 5 moves to 6.
                    everyItems.remove(clickedPosition);
                    everyItems.addAll(clickedPosition,newAddItems.serviceItems);
                    // One row is swapped for the rows returned by queryPdList, starting at the
                    // clicked position, and the removal and insertion are then notified.
                    adapter.notifyItemRemoved(clickedPosition);
                    adapter.notifyItemRangeInserted(clickedPosition, newAddItems.serviceItems.size());
                }
            }else if (serviceParseItem.serviceItem.serviceId == -106) {
                // pwdIndex ends on the matching -104 row. If no row matches, no row is
                // replaced.
                int pwdIndex  = -1;
                boolean pwdFound = false;
                // pwdIndex is increased before the skip check, so it always equals the loop
                // position; a match in the third row leaves it at 2.
                for(ServiceParseInfo.ServiceParseItem needItem:everyItems){
                    pwdIndex++;
                    int needServiceId = needItem.serviceItem.serviceId;
                    // Rows without a linkInfo or a linkDetail are skipped.
                    if (needItem.serviceItem.linkInfo == null || needItem.serviceItem.linkInfo.linkDetail == null
                            || needItem.serviceItem.linkInfo.linkDetail.size() == 0) {
                        continue;
                    }
                    String linkType = needItem.serviceItem.linkInfo.linkDetail.get(0).linkType;
                    String linkUrl = needItem.serviceItem.linkInfo.linkDetail.get(0).linkUrl;
                    if(needServiceId == -104&&"custom_webview".equals(linkType)&&"modifyPassword".equals(linkUrl)){
                        pwdFound = true;
                        break;
                    }
                }
                if (!pwdFound) {
                    Logger.info(LoginSecurityFragment.class.getSimpleName(), "pwd item is not found");
                    return;
                }
                //移除screenPass
                ServiceParseInfo newAddItems = guildViewModel.queryPdList(userProfileInfo);
                everyItems.remove(pwdIndex);
                everyItems.addAll(pwdIndex,newAddItems.serviceItems);
                adapter.notifyItemRemoved(pwdIndex);
                adapter.notifyItemRangeInserted(pwdIndex, newAddItems.serviceItems.size());
            }
        }

        /**
         * Only a tapped third-party row (-103) needs a new lookup here, because its URL comes from
         * getThirdBindInfo and not from the profile.
         */
        private void refreshOtherItems(){
            if (clickedPosition == -1) {
                Logger.info(LoginSecurityFragment.class.getSimpleName(), "click updateOtherItem is not update item");
                return;
            }
            List<ServiceParseInfo.ServiceParseItem> everyItems = adapter.getItems();
            ServiceParseInfo.ServiceParseItem serviceParseItem = everyItems.get(clickedPosition);
            //仅刷新 第三方item 其他的走更新逻辑
            if(serviceParseItem.serviceItem.serviceId == -103){
                observeServiceData();
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        // The same activity-scoped instance the child uses; handleBack reads hasCloudService from
        // it.
        guildViewModel = ViewModelProviders.of(activity, viewModelFactory).get(SettingGuildViewModel.class);

        // The callback is enabled and tied to this fragment's lifecycle, so system back goes
        // through handleBack only while the fragment is active.
        activity.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
        // The parent-scoped instance that the child reaches through requireParentFragment.
        AdapterViewModel adapterViewModel = ViewModelProviders.of(this, viewModelFactory).get(AdapterViewModel.class);
        // savedInstanceState is captured so handleUrlResult can tell whether the page was already
        // opened before the fragment was recreated.
        adapterViewModel.urlResult.observe(this, resource -> handleUrlResult(savedInstanceState, resource));
        // The child sends "more_help" when remote rows are missing, and this asks for the
        // "morehelp" URL that feeds the footer.
        getChildFragmentManager().setFragmentResultListener("more_help", this, (requestKey, result) -> {
            adapterViewModel.urlTrigger.setValue("morehelp");
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh content fragment replaces any earlier one each time the view is created; commit
        // runs asynchronously after this view is returned.
        getChildFragmentManager().beginTransaction().replace(R.id.container, new LoginSecurityContentFragment()).commit();
        return inflater.inflate(R.layout.fragment_login_security, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("select_mode", urlPageOpened);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ac_userinfo_user_settings_login_and_security_lable);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        footView = view.findViewById(R.id.text_foot);
        // Stays hidden until a "morehelp" URL result arrives.
        footView.setVisibility(View.GONE);
    }

    private void onNavigationClick(View view) {
        handleBack();
    }

    /**
     * With a cloud service the whole activity is closed; otherwise only this destination is
     * popped.
     */
    private void handleBack() {
        if (guildViewModel.hasCloudService) {
            requireActivity().finish();
        } else {
            getNavigator().popBackStack();

        }

    }

    /**
     * A "morehelp" result, matched ignoring case, only sets up the footer link. Any other success
     * opens the URL unless restored state says it was already opened. An error shows the result
     * message as a toast.
     */
    private void handleUrlResult(Bundle savedInstanceState, Resource<GetUrlResultBean> result) {
        if (Resource.isSuccess(result.status) && result.data != null) {
            if (result.data.getType().equalsIgnoreCase("morehelp")) {
                urlPageOpened = false;
                footView.setVisibility(View.VISIBLE);
                footView.setOnClickListener(view -> openRequestUrl(result, view));
            } else {
                // Set before opening, so a save that follows records that the page is open.
                urlPageOpened = true;
                // after a state restore the page was already opened once, so only clear the flag
                if (savedInstanceState == null || !savedInstanceState.getBoolean("select_mode")) {
                    UcNavigator.openUrl(requireActivity(), false, result.data.getRequestUrl(), true, 0x28c, false);
                } else {
                    // The flag is cleared in the captured bundle, so a later result that reaches
                    // this lambda opens its page normally.
                    savedInstanceState.putBoolean("select_mode", false);
                }
            }

        } else if (Resource.isError(result.status)) {
            ToastUtils.showToast(requireActivity(), result.message);
        }
    }

    /**
     * Opens the request URL through an implicit ACTION_VIEW intent, so the system chooses which
     * app handles it.
     */
    private void openRequestUrl(Resource<GetUrlResultBean> result, View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(result.data.getRequestUrl());
        intent.setData(uri);
        startActivity(intent);
    }
}
