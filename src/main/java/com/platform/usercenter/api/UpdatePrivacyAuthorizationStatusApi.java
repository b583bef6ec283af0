/*
 * Declares a single Retrofit POST that updates the account's privacy authorization status.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.request.CloudParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdatePrivacyAuthorizationStatusApi {
  /**
   * CloudParam is sent as the body, and a Boolean result arrives in CoreResponse through LiveData.
   */
  @POST("v5.8/account/update-privacy-authorization-status")
  LiveData<NetworkResource<CoreResponse<Boolean>>> updateStatus(@Body CloudParam param);
}
