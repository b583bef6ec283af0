package com.platform.usercenter.verify.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean
import com.platform.usercenter.verify.repository.RealNameRepository
import javax.inject.Inject

/** The real-name requests of the verify screens, through the module's repository. */
class VerifyViewModel @Inject constructor(private val repository: RealNameRepository) : ViewModel() {

    fun checkVerifyStatus(userToken: String?): LiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse?>> {
        return repository.checkRealNameVerifyStatus(userToken)
    }
}
