/*
 * Exposes the verification system's remote requests as LiveData streams of Resource values, one
 * method per request. Each method builds an anonymous BaseProtocolNoTokenHandle whose createCall
 * forwards the method's arguments unchanged to the injected RemoteVerifySysBasicDataSource. It
 * wraps that handler in a BaseNetworkBound and returns its asLiveData result. The repository keeps
 * no state of its own besides the remote source, so each call returns a new LiveData that the
 * caller observes for the outcome.
 */
package com.platform.usercenter.sdk.verifysystembasic.repository

import androidx.lifecycle.LiveData
import com.platform.usercenter.basic.core.mvvm.BaseNetworkBound
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.basic.core.mvvm.protocol.BaseProtocolNoTokenHandle
import com.platform.usercenter.sdk.verifysystembasic.data.CountriesInfoResult
import com.platform.usercenter.sdk.verifysystembasic.data.SupportCountriesResult
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetBusinessUrlProtocol
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetCaptchaHtml
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyCompleteBean
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyConfigBean
import com.platform.usercenter.sdk.verifysystembasic.repository.remote.RemoteVerifySysBasicDataSource
import javax.inject.Inject

/**
 * The remote source arrives through constructor injection and is the class's only collaborator.
 */
class VerifySysBasicRepository @Inject constructor(
    private val mRemote: RemoteVerifySysBasicDataSource
) : IVerifySysBasicRepository {

    /**
     * The anonymous handler captures processToken, so the request sends the value passed here
     * whenever createCall runs.
     */
    override fun getCaptchaHtml(processToken: String): LiveData<Resource<GetCaptchaHtml.Result>> {
        // Every method follows this pattern: the handler only says how to create the CoreResponse
        // call, and BaseNetworkBound exposes the result as LiveData of Resource.
        return BaseNetworkBound(object : BaseProtocolNoTokenHandle<GetCaptchaHtml.Result>() {
            override fun createCall(): LiveData<CoreResponse<GetCaptchaHtml.Result>> {
                return mRemote.getCaptchaHtml(processToken)
            }
        }).asLiveData()
    }


    /**
     * Both strings go straight to the remote source with no checks or trimming, so empty values
     * are sent as given.
     */
    override fun queryChildAccountUrl(
        userToken: String,
        type: String
    ): LiveData<Resource<GetBusinessUrlProtocol.GetUrlResult>> {
        return BaseNetworkBound(object : BaseProtocolNoTokenHandle<GetBusinessUrlProtocol.GetUrlResult>() {
            override fun createCall(): LiveData<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> {
                return mRemote.queryChildAccountUrl(userToken, type)
            }
        }).asLiveData()
    }

    /**
     * This method takes no parameters, and each call builds a fresh BaseNetworkBound and therefore
     * a separate request stream.
     */
    override fun queryCountryInfo(): LiveData<Resource<CountriesInfoResult>> {
        return BaseNetworkBound(object : BaseProtocolNoTokenHandle<CountriesInfoResult>() {
            override fun createCall(): LiveData<CoreResponse<CountriesInfoResult>> {
                return mRemote.queryCountryInfo()
            }
        }).asLiveData()
    }

    override fun querySupportCountriesList(): LiveData<Resource<SupportCountriesResult>> {
        return BaseNetworkBound(object : BaseProtocolNoTokenHandle<SupportCountriesResult>() {
            override fun createCall(): LiveData<CoreResponse<SupportCountriesResult>> {
                return mRemote.querySupportCountriesList()
            }
        }).asLiveData()
    }

    /**
     * All ten parameters are nullable and are forwarded positionally, so their order must match
     * RemoteVerifySysBasicDataSource.queryVerifyClientConfig exactly. Swapping two adjacent
     * Strings would still compile but would send the wrong values.
     */
    override fun queryVerifyClientConfig(
        mk: String?,
        ms: String?,
        appId: String?,
        businessId: String?,
        deviceId: String?,
        ssoId: String?,
        userToken: String?,
        processToken: String?,
        captchaCode: String?,
        checkEnvStr: String?
    ): LiveData<Resource<VerifyConfigBean.Result>> {
        return BaseNetworkBound(object : BaseProtocolNoTokenHandle<VerifyConfigBean.Result>() {
            override fun createCall(): LiveData<CoreResponse<VerifyConfigBean.Result>> {
                return mRemote.queryVerifyClientConfig(
                    mk,
                    ms,
                    appId,
                    businessId,
                    deviceId,
                    ssoId,
                    userToken,
                    processToken,
                    captchaCode,
                    checkEnvStr
                )
            }
        }).asLiveData()
    }

    /**
     * Takes the same inputs as queryVerifyClientConfig except ssoId. The arguments are again
     * forwarded positionally, so their order must stay aligned with the remote completeVerifyInfo
     * signature.
     */
    override fun completeVerifyInfo(
        mk: String?,
        ms: String?,
        appId: String?,
        businessId: String?,
        deviceId: String?,
        userToken: String?,
        processToken: String?,
        captchaCode: String?,
        checkEnvStr: String?
    ): LiveData<Resource<VerifyCompleteBean.Result>> {
        return BaseNetworkBound(object : BaseProtocolNoTokenHandle<VerifyCompleteBean.Result>() {
            override fun createCall(): LiveData<CoreResponse<VerifyCompleteBean.Result>> {
                return mRemote.completeVerifyInfo(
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
            }
        }).asLiveData()
    }
}
