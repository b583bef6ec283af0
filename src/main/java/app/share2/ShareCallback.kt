package app.share2

/**
 * 分享结果回调
 *
 */
interface ShareCallback {

    /**
     * 发送成功回调
     */
    fun onComplete()

    /**
     * 发送失败回调
     */
    fun onFailed(exception : Throwable)
}
