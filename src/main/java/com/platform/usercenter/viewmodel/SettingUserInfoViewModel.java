/*
 * Backs the user-profile settings screen: local setters push name, sex and avatar into public
 * MutableLiveData fields the UI observes. Each query or update method hands a repository call to
 * requestHelper.request, along with a key string built from its inputs, and returns the resulting
 * LiveData. Profile reads and avatar uploads go through profileRepository, and the other account
 * edits go through accountRepository. No method here waits for or combines results, so the order
 * of calls is left to the caller.
 */
package com.platform.usercenter.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;
import com.platform.usercenter.repository.AccountRepository;
import com.platform.usercenter.repository.UserInfoRepository;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.verify.api.IVerifyProvider;

import javax.inject.Inject;

public class SettingUserInfoViewModel extends ViewModel {

    private static final String TAG = "SettingUserInfoViewModel";
    private final AccountRepository accountRepository;
    private final UserInfoRepository profileRepository;
    private final ProtocolHelper requestHelper;

    /**
     * These values are only set by the setters below; no method in this class sends them to a
     * server.
     */
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> sexLiveData = new MutableLiveData<>();
    public MutableLiveData<Bitmap> avatarLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    /**
     * Stays null when the component lookup in the constructor throws a RuntimeException, so
     * callers of getVerifyProvider must handle null.
     */
    private IVerifyProvider verifyProvider;

    @Inject
    public SettingUserInfoViewModel(final UserInfoRepository profileRepository, AccountRepository accountRepository, ProtocolHelper requestHelper) {
        this.profileRepository = profileRepository;
        this.accountRepository = accountRepository;
        this.requestHelper = requestHelper;
        // The failure is logged and swallowed so the ViewModel can still be built without the
        // verify component.
        try {
            verifyProvider = ComponentCenter.getInstance().getManager().getProvider(IVerifyProvider.class);
        } catch (RuntimeException e) {
            Logger.error(TAG, e);
        }
    }

    public IVerifyProvider getVerifyProvider() {
        return verifyProvider;
    }

    /**
     * 获取用户信息
     */

    public LiveData<Resource<UserProfileInfo>> queryUserInfo(boolean isFromDialog) {
        // The key is a fixed label, unlike the update methods, which derive it from their
        // arguments.
        return requestHelper.request("queryUserInfo", profileRepository.queryUserProfileInfo(isFromDialog));
    }

    public void setAvatar(Bitmap bitmap) {
        // setValue, like the other setters, is only valid on the main thread.
        avatarLiveData.setValue(bitmap);
    }


    public LiveData<Resource<Boolean>> updateAvatarServer(String path) {
        return requestHelper.request("updateAvatarServer", profileRepository.updateAvatar(path));
    }

    /**
     * 设置用户名字
     */
    public void setName(String name) {
        nameLiveData.setValue(name);
    }

    /**
     * 设置用户性别
     */
    public void setSex(int sex) {
        sexLiveData.setValue(sex);
    }

    /**
     * 修改用户出生年日
     */
    public LiveData<Resource<String>> updateBirthday(String date) {
        // The date string itself is the request key, so two calls with the same date yield the
        // same key.
        return requestHelper.request(date, accountRepository.updateUserBirthdayFromServer(date));
    }


    public LiveData<Resource<SettingUpdateUserFullNameBean.ModifyFullNameResult>> updateFullName(UserProfileInfo userProfile, String title, String first, String last) {
        // The key is the plain concatenation of the three name parts, e.g. title "Mr", first "Li",
        // last "Wei" gives "MrLiWei"; userProfile is not part of it.
        return requestHelper.request(title + first + last, accountRepository.updateUserFullNameFromServer(userProfile, title, first, last));
    }

    /**
     * 设置登录密码
     */
    public LiveData<Resource<String>> updatePassword(String oldPwd, String newPwd, String isFirst) {
        // newPwd is left out of the key, which is oldPwd followed by isFirst.
        return requestHelper.request(oldPwd + isFirst, accountRepository.updateUserLoginPassword(oldPwd, newPwd, isFirst));
    }

    /**
     * 通过旧密码修改登录密码
     */
    public LiveData<Resource<String>> updatePasswordByOldPwd(String newPwd, String prompt) {
        return requestHelper.request(newPwd + prompt, accountRepository.updateUserLoginPasswordByOldPwd(newPwd, prompt));
    }

    /**
     * 修改用户名
     */
    public LiveData<Resource<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>> updateNickName(UserProfileInfo userProfile, String userName, String prompt) {
        // The key is userName followed by prompt; userProfile goes only to the repository.
        return requestHelper.request(userName + prompt, accountRepository.updateUserNickNameFromServer(userProfile, userName, prompt));
    }


    /**
     * 修改性别
     */
    public LiveData<Resource<String>> updateSex(String sex) {
        return requestHelper.request(sex, accountRepository.updateUserSexFromServer(sex));
    }


}
