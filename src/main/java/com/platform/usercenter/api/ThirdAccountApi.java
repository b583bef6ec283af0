package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.ThirdErrorData;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.ThirdAccountBindLoginParam;
import com.platform.usercenter.data.request.ThirdAccountErrorData;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeParam;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.data.request.ThirdSendCodeLoginParam;
import com.platform.usercenter.data.request.TrafficThirdBindLoginBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *
 * Description: 三方账号相关
 */
public interface ThirdAccountApi {


    /**
     * 判断三方账号查询状态
     */
    @POST("api/third-party/v8.1/check-validate-code-and-userstatus")
    LiveData<NetworkResource<CoreResponseAndError<ThirdCheckLoginCodeResponse.Data, ThirdErrorData>>> checkLoginCode(
            @Body ThirdCheckLoginCodeParam checkLoginCodeParam);


    /**
     * 发送登录验证码
     */
    @POST("api/third-party/v8.1/send-login-validate-code")
    LiveData<NetworkResource<CoreResponse<SendCodeResponse.Data>>> sendLoginCode(@Body ThirdSendCodeLoginParam param);

    /**
     * 绑定
     */
    @POST("api/third-party/v8.1/bind-and-login")
    LiveData<NetworkResource<CoreResponseAndError<UserInfo, ThirdAccountErrorData>>> bindLogin(@Body ThirdAccountBindLoginParam param);



    /**
     * 流量账号绑定
     */
    @POST("api/trafficverification/v8.6/third-party/bind-and-login-verify")
    LiveData<NetworkResource<CoreResponseAndError<TrafficThirdBindResponse, ThirdErrorData>>> trafficThirdBind(@Body TrafficThirdBindLoginBean param);
}
