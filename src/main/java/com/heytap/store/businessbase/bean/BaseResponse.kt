/*
 * Generic response envelope holding paging, an error code and message, a ret status defaulting to
 * 0, and typed data.
 */
package com.heytap.store.businessbase.bean

/**
 * @description 网络返回原始类，追加了部分通用字段.
 */
open class BaseResponse<T> {
    var page: Int? = null
    var errMsg: String? = null
    var errCode: String? = null
    var ret: Int? = 0
    var data: T? = null

    companion object {
        const val SUCCESS_HANDLE: Int = 1
        const val FAIL_HANDLE: Int = 2
    }
}
