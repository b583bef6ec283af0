package com.heytap.mall.http.request

/**
 * 修改用户昵称请求
 *
 */
data class EditUserRequest(
    val name: String,
)
