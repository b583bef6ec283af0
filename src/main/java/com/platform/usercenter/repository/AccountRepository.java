package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.api.SettingUserInfoApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.SettingUpdateBirthdayBean;
import com.platform.usercenter.data.request.SettingUpdateLoginPasswdBean;
import com.platform.usercenter.data.request.SettingUpdateLoginPasswdByOldPwdBean;
import com.platform.usercenter.data.request.SettingUpdateSexBean;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;

import javax.inject.Inject;

/** Changes to the signed-in account (names, sex, birthday, password), each one request with the user's secondary token. */
public class AccountRepository {

    private final SettingUserInfoApi api;

    @Inject
    public AccountRepository(SettingUserInfoApi api) {
        this.api = api;
    }

    public LiveData<Resource<String>> updateUserBirthdayFromServer(String birthday) {
        return UrlRepository.withToken(token -> api.updateUserBirthdayFromServer(new SettingUpdateBirthdayBean.Request(token, birthday)));
    }

    public LiveData<Resource<String>> updateUserSexFromServer(String sex) {
        return UrlRepository.withToken(token -> api.updateUserSexFromServer(new SettingUpdateSexBean.Request(token, sex)));
    }

    /** Changes the real name; on success the shown profile takes the new names. */
    public LiveData<Resource<SettingUpdateUserFullNameBean.ModifyFullNameResult>> updateUserFullNameFromServer(
            UserProfileInfo profile, String accountName, String firstName, String lastName) {
        return Transformations.map(UrlRepository.withToken(token -> api.updateUserFullNameFromServer(
                new SettingUpdateUserFullNameBean.Request(token, accountName, firstName, lastName))), resource -> {
            if (Resource.isSuccess(resource.status) && profile != null) {
                profile.setFirstName(firstName);
                profile.setLastName(lastName);
            }
            return resource;
        });
    }

    /** Changes the nickname; on success the shown profile takes the name the server kept. */
    public LiveData<Resource<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>> updateUserNickNameFromServer(
            UserProfileInfo profile, String userName, String prompt) {
        return Transformations.map(UrlRepository.withToken(token -> api.updateUserNickNameFromServer(
                new SettingUpdateUserNickNameBean.Request(token, userName, prompt))), resource -> {
            if (Resource.isSuccess(resource.status) && profile != null && resource.data != null) {
                profile.setUserName(resource.data.getUserName());
            }
            return resource;
        });
    }

    public LiveData<Resource<String>> updateUserLoginPassword(String oldPassword, String newPassword, String isFirst) {
        return UrlRepository.withToken(token -> api.updateUserLoginPassword(
                new SettingUpdateLoginPasswdBean.Request(token, oldPassword, newPassword, isFirst)));
    }

    public LiveData<Resource<String>> updateUserLoginPasswordByOldPwd(String newPassword, String prompt) {
        return UrlRepository.withToken(token -> api.updateUserLoginPasswordByOldPwd(
                new SettingUpdateLoginPasswdByOldPwdBean.Request(token, newPassword, prompt)));
    }
}
