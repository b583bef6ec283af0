/*
 * Receives the result of the logout request sent by LogoutDialogActivity. A success only logs
 * isSuccess at debug level, and a failure does nothing, so neither changes the dialog flow.
 */
package com.platform.usercenter.diff.logout

import com.platform.usercenter.ac.support.net.CommonResponse
import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.network.core.request.RequestCallback

class LogoutResultCallback internal constructor() : RequestCallback<CommonResponse<LogoutOpenProtocol.LogoutResult>> {
    override fun onSuccess(result: CommonResponse<LogoutOpenProtocol.LogoutResult>) {
        Logger.debug("open login result : ${result.isSuccess}")
    }

    override fun onFail(errorCode: Int) {
    }

}
