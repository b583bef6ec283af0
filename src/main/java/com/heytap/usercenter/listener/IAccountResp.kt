package com.heytap.usercenter.listener

import com.heytap.usercenter.data.AccountMenuResult
import com.heytap.usercenter.data.AccountOrderCountResponse
import com.heytap.usercenter.data.AccountResponse

/**
 * 我的界面请求回调
 */
interface IAccountResp {
    /** 更新用户数据 */
    fun onUserInfoData(userInfo:AccountResponse?,orderCount:List<AccountOrderCountResponse>?)

    /** 更新菜单布局数据 */
    fun onAccountLayoutData(menu:AccountMenuResult)

    /** 请求结束 */
    fun onFinally()

}
