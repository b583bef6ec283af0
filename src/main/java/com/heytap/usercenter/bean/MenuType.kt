package com.heytap.usercenter.bean

/**
 * menu区域的类别枚举
 */
enum class MenuType(val type: String) {
    //客户服务（浸水保）
    SUPPORT("support")
}
