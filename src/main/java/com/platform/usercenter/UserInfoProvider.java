/*
 * Serves user profile data to other modules through an ARouter route. init injects the storage,
 * repositories and preference store through the component factory, and every other method reads
 * those fields, so init must run first. getUserProfile turns repository resources into JSON-string
 * resources. queryRealName reads the stored profile, and save parses a JSON profile into storage.
 * clearLogoutSPCache wipes preference keys and service status on the disk executor and clears
 * repository user info on the calling thread.
 */
package com.platform.usercenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider;
import com.platform.usercenter.ac.storage.datasource.UserProfileStorage;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.data.account.AccountRepository;
import com.platform.usercenter.repository.AccountSession;
import com.platform.usercenter.repository.UserInfoRepository;
import com.platform.usercenter.service.status.ServiceStatusHelper;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@Route(name = "个人信息对外接口", path = "/user_info/user_info/provider")
public class UserInfoProvider implements IUserInfoProvider {

    @Inject
    UserProfileStorage userProfileStorage;

    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    AccountSession accountSession;

    @Inject
    AccountRepository preferenceStore;

    @Override
    @NotNull
    public LiveData<Resource<String>> getUserProfile() {
        // Success with data becomes its JSON. Error keeps code and message but drops data. Loading
        // passes any cached data along as JSON. Anything else, including success with null data,
        // falls through to an empty resource.
        return Transformations.map(userInfoRepository.queryUserProfileInfo(true), input -> {
            if (Resource.isSuccess(input.status) && input.data != null) {
                String toJson = JsonUtils.toJson(input.data);
                return Resource.success(toJson);
            } else if (Resource.isError(input.status)) {
                return Resource.error(input.code, input.message, null);
            } else if (Resource.isLoading(input.status)) {
                String toJson = input.data != null ? JsonUtils.toJson(input.data) : null;
                return Resource.loading(toJson);
            } else {
                return Resource.empty(null);
            }
        });
    }

    @Override
    @NotNull
    public LiveData<String> queryRealName() {
        // A missing stored profile maps to an empty string instead of null.
        return Transformations.map(userProfileStorage.getUserProfileInfo(), input -> {
            if (input != null) {
                return input.getRealName();
            }
            return "";
        });
    }

    @Override
    public void init(Context context) {
        ComponentUserInfo.instance().getComponent().provideUserInfoOpenProviderComponentFactory().create().inject(this);
    }

    @Override
    public void save(@NotNull String userInfo) {
        // An empty string is ignored, so nothing is written and any existing stored profile is
        // kept.
        if (!"".equals(userInfo)) {
            UserProfileInfo userProfileInfo = JsonUtils.fromJson(userInfo, UserProfileInfo.class);
            userProfileStorage.saveUserProfileInfo(userProfileInfo);
        }
    }

    @Override
    public void clearLogoutSPCache() {
        // The preference clearing is queued on the disk executor while clearUserInfo runs right
        // away. Nothing orders the two steps against each other.
        AppExecutors.getInstance().diskIO().execute(() -> clearUserCaches());
        userInfoRepository.clearUserInfo();
    }

    private void clearUserCaches() {
        // Both keys are overwritten with empty strings rather than removed.
        preferenceStore.putString("vip_card_operation", "");

        preferenceStore.putString("user_seting_property", "");

        ServiceStatusHelper.clearStatus(ComponentCenter.getInstance().getContext());
    }
}
