package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.request.ServiceList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户登陆安全
 */
public interface LoginSecurityApi {
    /**
     * 获取隐私相关开关状态
     */
    @POST("/api/v813/privacy/center/entrance")
    LiveData<NetworkResource<CoreResponse<ServiceGroup>>> querySecurityList(@Body ServiceList.Request param);




}
