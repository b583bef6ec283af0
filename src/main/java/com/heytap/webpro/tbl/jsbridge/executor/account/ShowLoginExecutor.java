/*
 * Binds "vip.showLogin" to an executor with permissionType 3 and score 10. It adds nothing beyond
 * BaseJsApiExecutor.
 */
package com.heytap.webpro.tbl.jsbridge.executor.account;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.tbl.score.SecurityExecutor;

@JsApi(product = "vip", method = "showLogin")
@SecurityExecutor(permissionType = 3, score = 10)
@Keep
public class ShowLoginExecutor extends BaseJsApiExecutor {
}
