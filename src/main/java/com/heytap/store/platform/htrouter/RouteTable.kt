package com.heytap.store.platform.htrouter

/**
 * The router's table of @Route classes (path -> class name), as a route processor would list
 * them. Classes are loaded by name when first asked for, so a route whose class is absent is
 * simply not found.
 */
object RouteTable {
    val routes: Map<String, String> = linkedMapOf(
        "/app/app_service" to "com.heytap.store.service.AppServiceImpl",
        "/user/userService" to "com.heytap.user.impl.UserServiceImpl",
        "/message/messageService" to "com.heytap.store.message.service.MessageServiceImpl",
        "/riskcontrolcomponent/riskcontrolservice" to "com.heytap.store.platform.riskcontrol.impl.service.RiskControlServiceImpl",
        "/order/review/edit" to "com.heytap.store.order.views.activities.ReviewEditActivity",
        "/web/web_service" to "com.heytap.store.impl.WebViewServiceImpl",
        "/usercenter/accountService" to "com.heytap.store.usercenter.service.AccountServiceImpl",
    )
}
