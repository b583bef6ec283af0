/*
 * Exposes the verification system's server calls to the UI as LiveData of Resource results, plus a
 * device-info snapshot. Each query method asks the repository for its LiveData and passes it, with
 * a fixed string key per method, to the injected ProtocolHelper's runIfNotRunning. Callers observe
 * the LiveData that the helper returns. gatherInfo works differently: it computes its value
 * locally from DeviceInfoCollector and drops any result above 1 MB.
 */
package com.platform.usercenter.sdk.verifysystembasic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.platform.usercenter.BaseApp
import com.platform.usercenter.basic.core.mvvm.ComputableLiveData
import com.platform.usercenter.basic.core.mvvm.ProtocolHelper
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.sdk.verifysystembasic.data.CountriesInfoResult
import com.platform.usercenter.sdk.verifysystembasic.data.SupportCountriesResult
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetBusinessUrlProtocol
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetCaptchaHtml
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyCompleteBean
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyConfigBean
import com.platform.usercenter.sdk.verifysystembasic.repository.IVerifySysBasicRepository
import deviceinfo.DeviceInfoCollector
import javax.inject.Inject

/**
 * Both collaborators are injected. The repository produces the LiveData for each call, and the
 * helper wraps that LiveData under the method's own name.
 */
class VerifySysBasicViewModel @Inject constructor(
    private var mRepository: IVerifySysBasicRepository,
    private var mProtocolHelper: ProtocolHelper,
) : ViewModel() {

    fun completeVerifyInfo(
        mspKey: String?,
        mspSecret: String?,
        appId: String?,
        businessId: String?,
        deviceId: String?,
        userToken: String?,
        processToken: String?,
        captchaCode: String?,
        envStr: String?
    ): LiveData<Resource<VerifyCompleteBean.Result>> {
        // The repository call is an argument, so Kotlin evaluates it, creating its LiveData,
        // before runIfNotRunning receives the "completeVerifyInfo" key.
        return mProtocolHelper.runIfNotRunning(
            "completeVerifyInfo",
            mRepository.completeVerifyInfo(
                mspKey,
                mspSecret,
                appId,
                businessId,
                deviceId,
                userToken,
                processToken,
                captchaCode,
                envStr
            )
        )
    }

    fun getCaptchaHtml(processToken: String): LiveData<Resource<GetCaptchaHtml.Result>> {
        // Every query method follows the same pattern: the key string matches the method name, and
        // the repository result is forwarded unchanged to the helper.
        return mProtocolHelper.runIfNotRunning(
            "getCaptchaHtml",
            mRepository.getCaptchaHtml(processToken)
        )
    }

    fun queryChildAccountUrl(userToken: String, type: String): LiveData<Resource<GetBusinessUrlProtocol.GetUrlResult>> {
        return mProtocolHelper.runIfNotRunning(
            "queryChildAccountUrl",
            mRepository.queryChildAccountUrl(userToken, type)
        )
    }

    fun queryCountryInfo(): LiveData<Resource<CountriesInfoResult>> {
        return mProtocolHelper.runIfNotRunning(
            "queryCountryInfo",
            mRepository.queryCountryInfo()
        )
    }

    fun querySupportCountriesList(): LiveData<Resource<SupportCountriesResult>> {
        return mProtocolHelper.runIfNotRunning(
            "querySupportCountriesList",
            mRepository.querySupportCountriesList()
        )
    }

    fun queryVerifyClientConfig(
        mspKey: String?,
        mspSecret: String?,
        appId: String?,
        businessId: String?,
        deviceId: String?,
        ssoId: String?,
        userToken: String?,
        processToken: String?,
        captchaCode: String?,
        checkEnvStr: String?,
        validateSdkVersion: String,
    ): LiveData<Resource<VerifyConfigBean.Result>> {
        // The arguments reach the repository in the order declared here, so any change to the
        // repository signature must keep this order aligned.
        return mProtocolHelper.runIfNotRunning(
            "queryVerifyClientConfig",
            mRepository.queryVerifyClientConfig(
                mspKey,
                mspSecret,
                appId,
                businessId,
                deviceId,
                ssoId,
                userToken,
                processToken,
                captchaCode,
                checkEnvStr
            )
        )
    }

    /**
     * Each call returns a new ComputableLiveData instance. compute never yields null: missing or
     * oversized info becomes the empty string.
     */
    fun gatherInfo(): ComputableLiveData<String> {
        return object : ComputableLiveData<String>() {
            override fun compute(): String {
                val info = DeviceInfoCollector.getDeviceInfo(BaseApp.mContext)
                // Info larger than 1 MB is discarded
                if (null != info && info.toByteArray().isNotEmpty() && info.toByteArray().size > 1024 * 1024) {
                    // toByteArray encodes as UTF-8, so the limit counts encoded bytes, not
                    // characters. For example, 400,000 three-byte characters encode to 1,200,000
                    // bytes, which is above 1,048,576, so the result is an empty string.
                    return ""
                }
                // A null from the collector also maps to the empty string, so observers only need
                // to check for emptiness.
                return if (null == info) {
                    ""
                } else info
            }
        }
    }

}
