/*
 * Lets an already shown progress dialog take a new progress state in place.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui

import com.platform.usercenter.sdk.verifysystembasic.data.VerifySysProgressBean

interface IRefreshStatus {
    /**
     * 改变状态
     */
    fun change(status: VerifySysProgressBean)
}
