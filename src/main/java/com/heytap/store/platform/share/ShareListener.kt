package com.heytap.store.platform.share

/**
 * 分享监听
 */
interface ShareListener {

    /**
     * 成功
     */
    fun onSuccess()

    /**
     * 失败
     * @param msg 错误信息
     */
    fun onFailure(msg: String?)

    /**
     * 取消
     */
    fun onCancel()

}
