/*
 * Declares two Retrofit POST calls on the v5.6 screen-password endpoints: one checks whether the
 * current device has a bound screen-unlock password, and the other binds it.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.request.BindScreenPassParam;
import com.platform.usercenter.data.request.CheckBindScreenPassParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method sends its parameter object as the request body and returns LiveData, so the Retrofit
 * instance building this interface needs a call adapter that yields LiveData of NetworkResource.
 */
public interface CheckBindScreenApi {
  /**
   * 检测当前设备是否绑定屏幕解锁密码
   */
  @POST("v5.6/screenpasswd/check-bind-screenpass")
  LiveData<NetworkResource<CoreResponse<CheckBindScreenPassBean>>> checkBindScreenPass(@Body CheckBindScreenPassParam param);
  /**
   * 绑定当前设备屏幕解锁密码
   */
  @POST("v5.6/screenpasswd/bind-screenpass")
  LiveData<NetworkResource<CoreResponse<Boolean>>> bindScreenPass(@Body BindScreenPassParam param);
}
