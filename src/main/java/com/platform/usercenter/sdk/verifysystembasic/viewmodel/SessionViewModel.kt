package com.platform.usercenter.sdk.verifysystembasic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig
import com.platform.usercenter.sdk.verifysystembasic.data.VerifySysProgressBean
import javax.inject.Inject

/**
 * State shared by the verification screens of one session: what is being verified, the caller's
 * environment text, and the progress shown over the pages.
 */
class SessionViewModel @Inject constructor() : ViewModel() {
    @JvmField
    var mVerifyBusinessParamConfig: VerifyBusinessParamConfig? = null

    @JvmField
    var mEnvStr: String? = null

    @JvmField
    val mProgressLiveData: MutableLiveData<VerifySysProgressBean> = MutableLiveData()
}
