package com.platform.usercenter.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.api.LoginSecurityApi;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.data.request.ServiceList;
import com.platform.usercenter.proxy.entity.LinkDataAccount;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The rows of the login and security screen: the local ones built from the signed-in profile (ids -100 mobile,
 * -101 e-mail, -102 emergency contact, -103 third-party accounts, -104 password) and the privacy centre's
 * entrances from the server. The local rows carry only what the code gives them (their ids, order, the
 * profile's values and links); their titles are in no file.
 */
public class SecurityRepository {

    private final LoginSecurityApi api;
    private ServiceParseInfo remoteCache;

    @Inject
    public SecurityRepository(LoginSecurityApi api) {
        this.api = api;
    }

    /** Forgets the server list kept from the last query. */
    public void clear() {
        remoteCache = null;
    }

    public LiveData<Resource<ServiceParseInfo>> queryLocalServiceList(@NonNull UserProfileInfo profile,
                                                                      boolean hasLoginSecurity, boolean hasThird) {
        Context context = BaseApp.mContext;
        ServiceParseInfo info = new ServiceParseInfo();
        info.serviceItems.add(row(-100, profile.getMaskedMobile(), null, null));
        info.serviceItems.add(row(-101, profile.getMaskedEmail(), null, null));
        info.serviceItems.add(row(-102, context.getString(profile.getEmergencyContactHasRebind()
                ? R.string.ac_userinfo_activity_show_user_profile_use_seted
                : R.string.ac_userinfo_activity_show_user_profile_usertab_unset), null, null));
        if (hasThird) {
            // its address comes later from the third-party module (IThirdProvider.getThirdBindInfo)
            info.serviceItems.add(row(-103, null, null, null));
        }
        info.serviceItems.addAll(queryPdList(profile).serviceItems);
        return AbsentLiveData.create(Resource.success(info));
    }

    /** The password row: an account without a password (status FREE_PWD) sets one on a web page. */
    @NonNull
    public ServiceParseInfo queryPdList(@NonNull UserProfileInfo profile) {
        ServiceParseInfo info = new ServiceParseInfo();
        String type = TextUtils.equals("FREE_PWD", profile.getStatus()) ? "custom_webview" : "native";
        info.serviceItems.add(row(-104, null, type, "modifyPassword"));
        return info;
    }

    /** The privacy centre's entrances for the signed-in user, the group's name on its first row. */
    public LiveData<Resource<ServiceParseInfo>> queryRemoteSecurityList() {
        return Transformations.map(UrlRepository.withToken(token -> api.querySecurityList(new ServiceList.Request(token))),
                resource -> {
                    if (!Resource.isSuccess(resource.status)) {
                        return new Resource<>(resource.status, remoteCache, resource.message, resource.code);
                    }
                    ServiceParseInfo info = new ServiceParseInfo();
                    ServiceGroup group = resource.data;
                    if (group != null && group.serviceList != null) {
                        for (ServiceGroup.ServiceListBean item : group.serviceList) {
                            info.serviceItems.add(new ServiceParseInfo.ServiceParseItem(
                                    info.serviceItems.isEmpty() ? group.groupName : null, item));
                        }
                    }
                    remoteCache = info;
                    return Resource.success(info);
                });
    }

    private static ServiceParseInfo.ServiceParseItem row(int id, String detail, String linkType, String linkUrl) {
        ServiceGroup.ServiceListBean bean = new ServiceGroup.ServiceListBean();
        bean.serviceId = id;
        bean.serviceDetail = detail;
        bean.linkInfo = new LinkDataAccount();
        bean.linkInfo.linkDetail = new ArrayList<>();
        LinkDataAccount.LinkDetail link = new LinkDataAccount.LinkDetail();
        link.linkType = linkType;
        link.linkUrl = linkUrl;
        bean.linkInfo.linkDetail.add(link);
        return new ServiceParseInfo.ServiceParseItem(null, bean);
    }
}
