package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.ac.storage.table.AccountEntity2;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOldAccountInfo;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.request.UserBasicInfoParam;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.api.UserGuideApi;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.UpdateAvatarParam;
import com.platform.usercenter.data.request.UserGuideInfoParam;

import javax.inject.Inject;

/** The signed-in user's profile from the server (kept for the next caller that accepts it), and the avatar upload. */
public class UserInfoRepository {

    private final UserGuideApi api;
    private volatile UserProfileInfo lastProfile;
    private final MutableLiveData<UserProfileInfo> localProfile = new MutableLiveData<>();

    @Inject
    public UserInfoRepository(UserGuideApi api) {
        this.api = api;
    }

    /** The profile; unless ignoreCache, the one fetched last time is answered without a request. */
    public LiveData<Resource<UserProfileInfo>> queryUserProfileInfo(boolean ignoreCache) {
        UserProfileInfo kept = lastProfile;
        if (!ignoreCache && kept != null) {
            return AbsentLiveData.create(Resource.success(kept));
        }
        return Transformations.map(UrlRepository.withToken(token -> api.queryUserInfo(new UserGuideInfoParam(token))),
                resource -> {
                    if (Resource.isSuccess(resource.status) && resource.data != null) {
                        lastProfile = resource.data;
                        localProfile.setValue(resource.data);
                    }
                    return resource;
                });
    }

    /** Uploads the avatar (Base64 text of the picture). */
    public LiveData<Resource<Boolean>> updateAvatar(String avatar) {
        return UrlRepository.withToken(token -> api.updateAvatar(new UpdateAvatarParam(token, avatar)));
    }

    /** The profile fetched last (none until a query succeeds). */
    public LiveData<UserProfileInfo> queryLocal() {
        return localProfile;
    }

    public LiveData<Resource<UserBasicInfoResult>> queryUserBasicInfo() {
        return UrlRepository.withToken(token -> api.queryUserBasicInfo(new UserBasicInfoParam(token)));
    }

    /** The account stored on this device as in use (user_tb, read off the main thread), or null. */
    public LiveData<AccountEntity2> queryAccountInfo() {
        MutableLiveData<AccountEntity2> result = new MutableLiveData<>();
        AppExecutors.getInstance().ioExecutor().execute(() -> {
            AcOldAccountInfo a = AcOpenStorageHelper.getInstance(BaseApp.mContext).getAcOldAccountInfo();
            result.postValue(a == null ? null : new AccountEntity2(new AccountInfo(a.getSsoid(), a.getPrimaryToken(),
                    a.getRefreshTicket(), a.getUserName(), a.getCountry(), a.isNeed2Bind(), a.isNameModified(),
                    a.getAutoTokenExpirationTime(), a.getAvatar(), a.getDeviceId(), a.getAccountName(), a.getAlive(),
                    a.getLoginStatus(), a.getTime(), a.getJson()), null));
        });
        return result;
    }
}
