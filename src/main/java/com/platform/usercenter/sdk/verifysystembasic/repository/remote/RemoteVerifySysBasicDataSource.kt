/*
 * Wraps each verification-related request to VerifySysBasicApi in an anonymous response helper and
 * returns its asLiveData() stream. Each helper's createCall sends the request, and the helper
 * delivers the outcome as LiveData of CoreResponse. The two calls whose replies carry typed error
 * data, completing verification and querying the client config, also override parseCoreResponse.
 * That override turns a CoreResponseAndError into a CoreResponse and, on error, moves the error
 * payload into a fresh Result. Querying the client config also sets
 * AuthenticateUtil.isNotChangedBiometric each time its reply is parsed.
 */
package com.platform.usercenter.sdk.verifysystembasic.repository.remote

import androidx.lifecycle.LiveData

import com.platform.usercenter.basic.core.mvvm.ApiResponse
import com.platform.usercenter.mcbasic.mvvm.BaseApiResponse
import com.platform.usercenter.mcbasic.mvvm.BaseApiResponseAndErrorData
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError
import com.platform.usercenter.sdk.verifysystembasic.api.VerifySysBasicApi
import com.platform.usercenter.sdk.verifysystembasic.biometric.AuthenticateUtil
import com.platform.usercenter.sdk.verifysystembasic.data.CountriesInfoResult
import com.platform.usercenter.sdk.verifysystembasic.data.SupportCountriesResult
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetBusinessUrlProtocol
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetCaptchaHtml
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyCompleteBean
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyConfigBean
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyGetCountryBean
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyGetSupportCountryBean

import javax.inject.Inject

/**
 * 验证类网络请求，仅请求
 */
class RemoteVerifySysBasicDataSource @Inject constructor(private val mApi: VerifySysBasicApi) {

    /**
     * 验证信息完成处理
     */
    fun completeVerifyInfo(
        mk: String?,
        ms: String?,
        appId: String?,
        businessId: String?,
        deviceId: String?,
        userToken: String? = null,
        processToken: String? = null,
        captchaCode: String? = null,
        checkEnvStr: String? = null
    ) = object : BaseApiResponseAndErrorData<VerifyCompleteBean.Result, VerifyCompleteBean.ErrorData>() {
        // The request is built inside createCall from the captured parameters, so whatever the
        // helper sends always reflects the values given to completeVerifyInfo.
        override fun createCall(): LiveData<ApiResponse<CoreResponseAndError<VerifyCompleteBean.Result, VerifyCompleteBean.ErrorData>>> {
            val request =
                VerifyCompleteBean.Request(
                    mk,
                    ms,
                    appId,
                    businessId,
                    deviceId,
                    userToken,
                    processToken,
                    captchaCode,
                    checkEnvStr
                )
            return mApi.completeVerifyInfo(request)
        }

        // Maps the raw reply to the single-type CoreResponse the helper emits, so callers see
        // errorData through Result rather than through a second generic type.
        override fun parseCoreResponse(response: CoreResponseAndError<VerifyCompleteBean.Result, VerifyCompleteBean.ErrorData>?): CoreResponse<VerifyCompleteBean.Result>? {
            return when {
                // 如果返回的是验证成功，或者数据不为null的情况则直接返回验证成功，错误码不会为判断依据
                response?.isSuccess == true || response?.data != null -> {
                    // The success wrapper carries data, then has its isSuccess overwritten with
                    // the reply's own flag. In the example above, the reply has isSuccess false
                    // with non-null data, so the result holds data but reports false.
                    val result = CoreResponse.success<VerifyCompleteBean.Result>(response?.data).apply {
                        response?.let { isSuccess = it.isSuccess }
                    }
                    result
                }
                // Reached only when isSuccess is not true and data is null. The non-null error
                // also lets the compiler treat response as non-null on the next line.
                response?.error != null -> {
                    val result = response.error
                    val errorData = result.errorData
                    // r stays null unless the server sent errorData, so the error CoreResponse
                    // carries a data object only when there is error detail to pass on.
                    var r: VerifyCompleteBean.Result? = null
                    if (errorData != null) {
                        r = VerifyCompleteBean.Result()
                        r.errorData = errorData
                    }
                    // Keeps the server's code and message, with r as the optional carrier of
                    // errorData.
                    CoreResponse.error<VerifyCompleteBean.Result>(result.code, result.message, r)
                }
                else -> null
            }
        }

    }.asLiveData()


    /**
     * 获取验证码网页代码片段
     * @param processToken 流程token
     */
    fun getCaptchaHtml(processToken: String): LiveData<CoreResponse<GetCaptchaHtml.Result>> {
        // The request object is built once, outside the helper, and every createCall on this
        // instance reuses it.
        val p = GetCaptchaHtml.Request(processToken)
        return object : BaseApiResponse<GetCaptchaHtml.Result>() {
            override fun createCall(): LiveData<ApiResponse<CoreResponse<GetCaptchaHtml.Result>>> {
                return mApi.getCaptchaHtml(p)
            }
        }.asLiveData()
    }

    /**
     * 查询子账号url
     * @param userToken 用户token
     * @param type 查询url的type
     */
    fun queryChildAccountUrl(
        userToken: String,
        type: String
    ): LiveData<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> {
        // userToken and type are packed into one parameter object, which createCall captures and
        // reuses.
        val p = GetBusinessUrlProtocol.GetUrlParam(userToken, type)
        return object : BaseApiResponse<GetBusinessUrlProtocol.GetUrlResult>() {
            override fun createCall(): LiveData<ApiResponse<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>>> {
                return mApi.queryChildAccountUrl(p)
            }
        }.asLiveData()
    }

    /**
     *  获取国家码信息
     */
    fun queryCountryInfo(): LiveData<CoreResponse<CountriesInfoResult>> {
        return object : BaseApiResponse<CountriesInfoResult>() {
            override fun createCall(): LiveData<ApiResponse<CoreResponse<CountriesInfoResult>>> {
                // This request takes no arguments from the caller, so a new empty request is made
                // on each createCall.
                return mApi.queryCountryInfo(VerifyGetCountryBean.Request())
            }
        }.asLiveData()
    }

    /**
     * 查询支持的国家列表
     */
    fun querySupportCountriesList(): LiveData<CoreResponse<SupportCountriesResult>> {
        // Built once outside the helper, like the other simple queries, and captured by
        // createCall.
        val p = VerifyGetSupportCountryBean.Request()
        return object : BaseApiResponse<SupportCountriesResult>() {
            override fun createCall(): LiveData<ApiResponse<CoreResponse<SupportCountriesResult>>> {
                return mApi.querySupportCountriesList(p)
            }
        }.asLiveData()
    }

    /**
     * 获取验证配置信息
     * @param isLockScreenClear 设备上是否无锁屏密码
     * @param validateSdkVersion sdk版本
     */
    fun queryVerifyClientConfig(
        mk: String?,
        ms: String?,
        appId: String?,
        businessId: String?,
        deviceId: String?,
        ssoId: String?,
        userToken: String? = null,
        processToken: String? = null,
        captchaCode: String? = null,
        checkEnvStr: String? = null,
        isBiometricClear: Boolean? = AuthenticateUtil.isBiometricClear(),
        isLockScreenClear: Boolean? = AuthenticateUtil.isLockScreenClear(),
        validateSdkVersion: String? = "2.0.2"
    ) :
            LiveData<CoreResponse<VerifyConfigBean.Result>> {
        return object : BaseApiResponseAndErrorData<VerifyConfigBean.Result, VerifyConfigBean.ErrorData>() {
            /**
             * Follows the same mapping rules as completeVerifyInfo's parser, using the
             * VerifyConfigBean types.
             */
            override fun parseCoreResponse(response: CoreResponseAndError<VerifyConfigBean.Result, VerifyConfigBean.ErrorData>?): CoreResponse<VerifyConfigBean.Result>? {
                // 标记生物识别信息未变更
                AuthenticateUtil.isNotChangedBiometric = true
                // The flag above is set before any branch runs, so it is set to true even when the
                // response is null or an error.
                return when {
                    // 如果返回的是验证成功，或者数据不为null的情况则直接返回验证成功，错误码不会为判断依据
                    response?.isSuccess == true || response?.data != null -> {
                        // Data present, or isSuccess true, gives success. The reply's isSuccess is
                        // then copied back, so a reply with data but isSuccess false emits data
                        // with isSuccess false.
                        val result = CoreResponse.success<VerifyConfigBean.Result>(response?.data).apply {
                            response?.let { isSuccess = it.isSuccess }
                        }
                        result
                    }
                    response?.error != null -> {
                        val result = response.error
                        val errorData = result.errorData
                        // Stays null when the error has no errorData, so callers must handle a
                        // null data field on failure.
                        var r: VerifyConfigBean.Result? = null
                        if (errorData != null) {
                            r = VerifyConfigBean.Result()
                            r.errorData = errorData
                        }
                        CoreResponse.error<VerifyConfigBean.Result>(result.code, result.message, r)
                    }
                    else -> null
                }
            }

            /**
             * Unlike completeVerifyInfo, this request also sends ssoId, placed after appId,
             * together with the biometric flags, the lock-screen flag and the SDK version string.
             */
            override fun createCall(): LiveData<ApiResponse<CoreResponseAndError<VerifyConfigBean.Result, VerifyConfigBean.ErrorData>>> {
                val request =
                    VerifyConfigBean.Request(
                        mk,
                        ms,
                        appId,
                        ssoId,
                        businessId,
                        deviceId,
                        userToken,
                        processToken,
                        captchaCode,
                        checkEnvStr,
                        isBiometricClear,
                        isLockScreenClear,
                        validateSdkVersion
                    )
                return mApi.queryVerifyClientConfig(request)
            }

        }.asLiveData()
    }

}
