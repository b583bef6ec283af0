package com.heytap.webpro.jsbridge.executor.account;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.score.SecurityExecutor;

/**
 * vip.getToken of the system-WebView flavour, as the tbl flavour's: answered by the interceptor the business
 * registers for it (the account pages', the verify pages'); the same permission type and score.
 */
@JsApi(product = "vip", method = "getToken")
@SecurityExecutor(permissionType = 3, score = 20)
@Keep
public class GetTokenExecutor extends BaseJsApiExecutor {
}
