/*
 * Sets out the ARouter provider contract for real-name verification. Three calls return LiveData
 * carrying an untyped Resource that callers observe for the result, while reqAuth returns nothing
 * and needs a Context.
 */
package com.platform.usercenter.verify.api

import android.content.Context

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

interface IVerifyProvider: IProvider {
    fun verifyWithNameCard(
        captchaTicket: String?,
        userToken: String?,
        idNumber: String?,
        realName: String?
    ): LiveData<Resource<out Any>>

    /**
     * The arguments come in a different order than in verifyWithNameCard, so pass them by name
     * when calling.
     */
    fun deleteRealNameInfo(
        userToken: String?,
        realName: String?,
        idNumber: String?,
        captchaTicket: String?
    ): LiveData<Resource<out Any>>

    fun queryVerifyStatus(userToken: String?):LiveData<Resource<out Any>>

    fun reqAuth(
        context: Context, token: String?, authDesc: String?, authSubmit: String?,
        authOperate: String?, status: String?, name: String?, idCard: String?
    )
}
