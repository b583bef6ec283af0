/*
 * Supplies the guide page with profile, security, cloud, family and third-party data. The
 * constructor looks up four optional providers from ComponentCenter; a provider stays null when
 * its lookup throws ComponentException, and the methods that depend on it then fall back to
 * AbsentLiveData, an error, or a null event. Provider results arrive as a Resource of a JSON
 * string and are mapped to typed beans, while some repository calls pass through
 * ProtocolHelper.request with fixed keys. Cloud status and find-phone status are the only sources
 * observed forever; they forward into long-lived event fields, and onCleared detaches them.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dormefen.usercenter.account.userinfo.api.ILoginSecurityProvider;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.storage.table.AccountEntity2;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.ac.ui.api.IThirdProvider;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.CloudStatusBean;
import com.platform.usercenter.data.FindPhoneStatusBean;
import com.platform.usercenter.data.LocalServiceEntity;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.ServiceListResultBean;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.data.UnBindBean;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.data.VipCardOperationResult;
import com.platform.usercenter.family.api.IFamilyShareProvider;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.provider.Empty;
import com.platform.usercenter.repository.SecurityRepository;
import com.platform.usercenter.repository.UserInfoRepository;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

/**
 * 引导页面viewModel
 **/
public class SettingGuildViewModel extends ViewModel {
    /**
     * Null when its lookup failed; getCloudStatus, getFindPhoneStatus and getLocalService each
     * test it before use.
     */
    private ICloudServiceProvider cloudServiceProvider;
    /**
     * No method of this class writes this flag, so it holds whatever callers assign, and false
     * until they do.
     */
    public boolean hasCloudService;
    /**
     * A null value here is what isLoginSecurityUnavailable reports, and it makes the four
     * login-security queries return fallback LiveData.
     */
    private ILoginSecurityProvider loginSecurityProvider;
    private IFamilyShareProvider familyShareProvider;
    /**
     * Whether it exists is passed as a flag to queryLocalServiceList, and getThirdBindInfo falls
     * back when it is null.
     */
    private IThirdProvider thirdProvider;
    private final ProtocolHelper requestHelper;
    private final UserInfoRepository userInfoRepository;
    private final IAccountProvider accountProvider;
    private final SecurityRepository securityRepository;

    public final SingleLiveEvent<Resource<CloudStatusBean>> cloudStatusEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<FindPhoneStatusBean> findPhoneStatusEvent = new SingleLiveEvent<>();
    /**
     * Held as one instance so that removeObserver gets exactly the object observeForever
     * registered; a newly created method reference is not guaranteed to match it.
     */
    private final Observer<Resource<String>> cloudStatusObserver = this::onCloudStatusChanged;
    private final Observer<String> findPhoneStatusObserver = this::onFindPhoneStatusChanged;
    /**
     * The provider LiveData being observed now; each getCloudStatus call replaces it, and
     * onCleared sets it to null.
     */
    private LiveData<Resource<String>> cloudStatusSource;
    /**
     * Same role as cloudStatusSource, for getFindPhoneStatus.
     */
    private LiveData<String> findPhoneStatusSource;
    public final MutableLiveData<UserProfileInfo> userProfileLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Its value is ignored; each setValue only makes the switchMap below start a new query.
     */
    private final MutableLiveData<String> queryTrigger = new MutableLiveData<>();
    /**
     * Each trigger calls queryUserProfileInfo(true), which bypasses the cache, and switchMap drops
     * the previous query's LiveData. This initializer runs before the constructor body, but
     * userInfoRepository is read only when the function is invoked, and by then it has been
     * assigned.
     */
    public LiveData<Resource<UserProfileInfo>> userProfileInfoLiveData = Transformations.switchMap(
            queryTrigger, new Function1<String, LiveData<Resource<UserProfileInfo>>>() {
                @Override
                public LiveData<Resource<UserProfileInfo>> invoke(String input) {
                    return userInfoRepository.queryUserProfileInfo(true);
                }
            });
    /**
     * 启动linkInfo
     */
    public MutableLiveData<LinkInfo> linkInfoLiveData = new MutableLiveData<>();
    /**
     * Only the act of setting a value matters; true and false both fetch the secondary token
     * again.
     */
    public MutableLiveData<Boolean> secondaryTokenTrigger = new MutableLiveData<>();
    public LiveData<String> secondaryTokenLiveData = Transformations.switchMap(secondaryTokenTrigger,
            new Function1<Boolean, LiveData<String>>() {
                @Override
                public LiveData<String> invoke(Boolean input) {
                    // accountProvider is read only when the trigger fires, after the constructor
                    // has set it.
                    return accountProvider.getSecondaryToken();
                }
            });
    /**
     * 进度
     */
    public MutableLiveData<ProgressBean> progressLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> unbindResultLiveData = new MutableLiveData<>();
    /**
     * 解绑信息
     */
    public MutableLiveData<UnBindBean> unBindLiveData = new MutableLiveData<>();

    @Inject
    SettingGuildViewModel(IAccountProvider accountProvider, UserInfoRepository userInfoRepository,
                          SecurityRepository securityRepository,
                          ProtocolHelper requestHelper) {
        this.userInfoRepository = userInfoRepository;
        this.requestHelper = requestHelper;
        this.accountProvider = accountProvider;
        this.securityRepository = securityRepository;
        // Each lookup has its own try, so one missing component does not stop the others; a failed
        // lookup is logged and leaves its field null.
        try {
            cloudServiceProvider = ComponentCenter.getInstance().getComponentManager().getProvider(ICloudServiceProvider.class);
        } catch (ComponentException e) {
            Logger.error(e);
        }
        try {
            loginSecurityProvider = ComponentCenter.getInstance().getComponentManager().getProvider(ILoginSecurityProvider.class);
        } catch (ComponentException e) {
            Logger.error(e);
        }
        try {
            familyShareProvider = ComponentCenter.getInstance().getComponentManager().getProvider(IFamilyShareProvider.class);
        } catch (ComponentException e) {
            Logger.error(e);
        }
        try {
            thirdProvider = ComponentCenter.getInstance().getComponentManager().getProvider(IThirdProvider.class);
        } catch (ComponentException e) {
            Logger.error(e);
        }
    }

    private void onCloudStatusChanged(Resource<String> stringResource) {
        // A null resource is ignored. Loading maps to loading and a success with data is parsed
        // into CloudStatusBean; every other case, including a success with null data, becomes an
        // error with the original code and message.
        if (stringResource != null) {
            if (Resource.isLoading(stringResource.status)) {
                cloudStatusEvent.setValue(Resource.loading(null));
            } else if (Resource.isSuccess(stringResource.status) && stringResource.data != null) {
                CloudStatusBean cloudStatusBean = JsonUtils.fromJson(stringResource.data, CloudStatusBean.class);
                cloudStatusEvent.setValue(Resource.success(cloudStatusBean));
            } else {
                cloudStatusEvent.setValue(Resource.error(stringResource.code, stringResource.message, null));
            }
        }
    }

    private void onFindPhoneStatusChanged(String data) {
        // A null string emits nothing. A parse failure is logged and the event receives null, the
        // same value getFindPhoneStatus emits when no provider exists.
        if (data != null) {
            FindPhoneStatusBean findPhoneStatusBean = null;
            try {
                findPhoneStatusBean = JsonUtils.fromJson(data, FindPhoneStatusBean.class);
            } catch (Exception e) {
                Logger.error(e);
            }
            findPhoneStatusEvent.setValue(findPhoneStatusBean);
        }
    }


    /**
     * 获取用户资料
     */
    public LiveData<Resource<UserProfileInfo>> getUserProfileInfo(boolean ignoreCache) {
        // ignoreCache goes to the repository but not into the fixed key, so both cache modes share
        // one key.
        LiveData<Resource<UserProfileInfo>> httpResult = userInfoRepository.queryUserProfileInfo(ignoreCache);
        return requestHelper.request("queryUserInfo", httpResult);
    }

    public LiveData<Resource<String>> getThirdBindInfo() {
        if (thirdProvider == null) {
            // Without a third-party provider, Empty.RESOURCE is returned through AbsentLiveData
            // and no request is made.
            return AbsentLiveData.create(Empty.RESOURCE);
        }
        return thirdProvider.getThirdBindInfo();
    }

    public boolean isLoginSecurityUnavailable() {
        return loginSecurityProvider == null;
    }

    public LiveData<Resource<VipCardOperationResult>> getVipCardOperationInfo() {
        if (loginSecurityProvider != null) {
            LiveData<Resource<String>> liveData = loginSecurityProvider.queryVipOperationInfo();
            // Loading stays loading, a success with data is parsed, and anything else becomes an
            // error with null data; the next two queries map their results the same way.
            return Transformations.map(liveData, input -> {
                if (Resource.isLoading(input.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(input.status) && input.data != null) {
                    VipCardOperationResult result = JsonUtils.fromJson(input.data, VipCardOperationResult.class);
                    return Resource.success(result);
                } else {
                    return Resource.error(input.code, input.message, null);
                }
            });
        } else {
            // Without the provider, callers receive a fixed empty Resource rather than an error.
            return AbsentLiveData.create(Resource.empty(null));
        }
    }

    public LiveData<Resource<OnlineBean>> getOnlineData() {
        if (loginSecurityProvider != null) {
            LiveData<Resource<String>> liveData = loginSecurityProvider.queryOnlineData();
            return Transformations.map(liveData, input -> {
                if (Resource.isLoading(input.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(input.status) && input.data != null) {
                    OnlineBean result = JsonUtils.fromJson(input.data, OnlineBean.class);
                    return Resource.success(result);
                } else {
                    return Resource.error(input.code, input.message, null);
                }
            });
        } else {
            return AbsentLiveData.create(Resource.empty(null));
        }
    }

    /**
     * 获取服务列表
     */
    public LiveData<Resource<ServiceListResultBean>> queryServiceList(String imei) {
        if (loginSecurityProvider != null) {
            // imei is passed straight to the provider without checks.
            LiveData<Resource<String>> liveData = loginSecurityProvider.queryServiceList(imei);
            return Transformations.map(liveData, input -> {
                if (Resource.isLoading(input.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(input.status) && input.data != null) {
                    ServiceListResultBean result = JsonUtils.fromJson(input.data, ServiceListResultBean.class);
                    return Resource.success(result);
                } else {
                    return Resource.error(input.code, input.message, null);
                }
            });
        } else {
            return AbsentLiveData.create(Resource.empty(null));
        }
    }

    public void setQueryTrigger(final String tcpUrl) {
        // setValue must run on the main thread; LiveData throws when it is called from another
        // thread.
        queryTrigger.setValue(tcpUrl);
    }

    public void clearCache() {
        securityRepository.clear();
    }

    /**
     * Each call observes a fresh provider LiveData in place of the previous one, and results
     * publish to the same event.
     */
    public LiveData<Resource<CloudStatusBean>> getCloudStatus() {
        if (cloudServiceProvider != null) {
            LiveData<Resource<String>> liveData = cloudServiceProvider.getCloudStatus();
            // Detaches the previous source first. observeForever has no lifecycle to end it, so a
            // source left attached would keep pushing into cloudStatusEvent and keep this
            // ViewModel referenced.
            if (cloudStatusSource != null) {
                cloudStatusSource.removeObserver(cloudStatusObserver);
            }
            cloudStatusSource = liveData;
            liveData.observeForever(cloudStatusObserver);
        } else {
            // With no cloud provider, the event is set at once to error code -1 with message
            // empty, so observers get a value without any request.
            cloudStatusEvent.setValue(Resource.error(-1, "empty", null));
        }
        // Every call returns the same event instance, so an observer attached once also sees the
        // results of later calls.
        return cloudStatusEvent;
    }

    public IFamilyShareProvider getFamilyShareProvider() {
        return familyShareProvider;
    }

    public LiveData<FindPhoneStatusBean> getFindPhoneStatus() {
        if (cloudServiceProvider != null) {
            LiveData<String> liveData = cloudServiceProvider.getFindPhoneStatus();
            // Same detach-then-attach order as getCloudStatus, here for the find-phone source.
            if (findPhoneStatusSource != null) {
                findPhoneStatusSource.removeObserver(findPhoneStatusObserver);
            }
            findPhoneStatusSource = liveData;
            liveData.observeForever(findPhoneStatusObserver);
        } else {
            // With no provider the event emits null, which observers cannot tell apart from a
            // parse failure in onFindPhoneStatusChanged.
            findPhoneStatusEvent.setValue(null);
        }
        return findPhoneStatusEvent;
    }

    public LiveData<LocalServiceEntity> getLocalService() {
        if (cloudServiceProvider != null) {
            return cloudServiceProvider.getLocalService();
        }
        // Falls back to a newly created LocalServiceEntity wrapped by AbsentLiveData.
        return AbsentLiveData.create(new LocalServiceEntity());
    }

    /**
     * 查询账号信息表
     */
    public LiveData<AccountEntity2> getAccountInfo() {
        return userInfoRepository.queryAccountInfo();
    }

    public LiveData<Resource<Integer>> getFamilyInvite() {
        if (familyShareProvider != null) {
            return familyShareProvider.queryFamilyInvite();
        } else {
            return AbsentLiveData.create(Resource.empty(null));
        }
    }

    public LiveData<UserProfileInfo> getLocalUserProfile() {
        return userInfoRepository.queryLocal();
    }

    public LiveData<Resource<ServiceParseInfo>> queryLocalServiceList(@NonNull UserProfileInfo config) {
        // Tells the repository which optional features exist: the second argument is true when
        // loginSecurityProvider was found, and the third when thirdProvider was found.
        return securityRepository.queryLocalServiceList(config, !isLoginSecurityUnavailable(), thirdProvider != null);
    }

    @NonNull
    public ServiceParseInfo queryPdList(@NonNull UserProfileInfo config) {
        return securityRepository.queryPdList(config);
    }

    public LiveData<Resource<ServiceParseInfo>> queryRemoteSecurityList() {
        LiveData<Resource<ServiceParseInfo>> httpResult = securityRepository.queryRemoteSecurityList();
        // A fixed key, since the call takes no arguments.
        return requestHelper.request("queryRemoteSecurityList", httpResult);

    }

    /**
     * 获取扩展的用户信息
     */
    public LiveData<Resource<UserExtraInfoResultBean>> queryUserExtraInfo() {
        if (loginSecurityProvider != null) {
            LiveData<Resource<String>> liveData = loginSecurityProvider.queryUserExtraInfo();
            return Transformations.map(liveData, input -> {
                if (Resource.isLoading(input.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(input.status) && input.data != null) {
                    UserExtraInfoResultBean result = JsonUtils.fromJson(input.data, UserExtraInfoResultBean.class);
                    return Resource.success(result);
                } else {
                    return Resource.error(input.code, input.message, null);
                }
            });
        } else {
            // Unlike the other login-security queries, a missing provider gives error code -1 with
            // message empty here rather than an empty Resource.
            return AbsentLiveData.create(Resource.error(-1, "empty", null));
        }
    }

    /**
     * 查询用户基础信息
     */
    public LiveData<Resource<UserBasicInfoResult>> queryUserBasicInfo() {
        LiveData<Resource<UserBasicInfoResult>> httpResult = userInfoRepository.queryUserBasicInfo();
        return requestHelper.request("queryUserBasicInfo", httpResult);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the forever observers registered by getCloudStatus and getFindPhoneStatus;
        // otherwise the provider LiveData would keep calling into a cleared ViewModel. Setting the
        // fields to null makes a second clear do nothing.
        if (cloudStatusSource != null) {
            cloudStatusSource.removeObserver(cloudStatusObserver);
            cloudStatusSource = null;
        }
        if (findPhoneStatusSource != null) {
            findPhoneStatusSource.removeObserver(findPhoneStatusObserver);
            findPhoneStatusSource = null;
        }
    }
}
