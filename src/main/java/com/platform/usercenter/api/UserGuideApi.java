package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.request.UpdateAvatarParam;
import com.platform.usercenter.data.request.UserBasicInfoParam;
import com.platform.usercenter.data.request.UserGuideInfoParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *
 * Description: UserGuide相关接口
 */
public interface UserGuideApi {

    /**
     * 查询出生年份、昵称、性别、头像信息
     */
    @POST("api/account/user-info")
    LiveData<NetworkResource<CoreResponse<UserProfileInfo>>> queryUserInfo(@Body UserGuideInfoParam infoParam);

    /**
     * 设置性别、年份接口
     */
    @POST("api/profile/v8.0/basic-info")
    LiveData<NetworkResource<CoreResponse<UserBasicInfoResult>>> queryUserBasicInfo(
            @Body UserBasicInfoParam param);

    /**
     * 上传头像接口
     */
    @POST("v5.0/update-avatar")
    LiveData<NetworkResource<CoreResponse<Boolean>>> updateAvatar(@Body UpdateAvatarParam param);



}
