/*
 * Holds a single integer response code constant for this package.
 */
package com.platform.usercenter.account.ams.ipc

object InnerResponseConstant {

    const val CODE_START_ACTIVITY = -32001
}
