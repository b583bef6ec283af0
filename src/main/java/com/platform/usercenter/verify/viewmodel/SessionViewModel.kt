package com.platform.usercenter.verify.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.platform.usercenter.verify.data.ProgressBean
import javax.inject.Inject

/** What the real-name screens of one session share: the user's token and the loading dialog's state. */
class SessionViewModel @Inject constructor() : ViewModel() {
    private var token: String? = null

    val userToken: String?
        get() = token

    val result: MutableLiveData<ProgressBean> = MutableLiveData()

    fun setUserToken(userToken: String) {
        token = userToken
    }
}
