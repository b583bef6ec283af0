package account.callback

/**
 * 登录监听
 */
interface AccountCallback {

    /**
     * 获取用户信息变更通知
     */
    fun onUserInfoData(data: Any?, result: Any?)

    /**
     * 弹框数据变更通知接口
     */
    fun onAccountLayoutData(data: Any?)
}
