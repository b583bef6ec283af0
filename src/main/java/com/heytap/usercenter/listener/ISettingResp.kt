package com.heytap.usercenter.listener

/**
 * 设置界面请求回调
 */
interface ISettingResp {
    /** 获取版本号回调 */
    fun onVersion(version:Int)

}
