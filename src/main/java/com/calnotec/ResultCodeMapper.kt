package com.calnotec

import com.heytap.usercenter.accountsdk.model.SignInAccount
import com.platform.usercenter.account.ams.ipc.ResponseEnum

/** Maps the old account SDK's result code (a string) to the id SDK's response code. */
class ResultCodeMapper {
    companion object {
        fun toResponseCode(resultCode: String?): Int = when (resultCode) {
            SignInAccount.RESULT_SUCCESS -> ResponseEnum.SUCCESS.code
            SignInAccount.RESULT_NOT_LOGIN -> ResponseEnum.NOT_LOGIN_ERROR.code
            null -> ResponseEnum.REMOTE_DATA_NULL.code
            else -> resultCode.toIntOrNull() ?: ResponseEnum.LOGIN_FAIL_ERROR.code
        }
    }
}
