package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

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
                    }
                    return resource;
                });
    }

    /** Uploads the avatar (Base64 text of the picture). */
    public LiveData<Resource<Boolean>> updateAvatar(String avatar) {
        return UrlRepository.withToken(token -> api.updateAvatar(new UpdateAvatarParam(token, avatar)));
    }
}
