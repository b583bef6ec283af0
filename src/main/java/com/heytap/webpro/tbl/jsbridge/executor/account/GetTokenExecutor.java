/*
 * Binds "vip.getToken" to an executor with permissionType 3 and score 20. It adds nothing beyond
 * BaseJsApiExecutor.
 */
package com.heytap.webpro.tbl.jsbridge.executor.account;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.tbl.score.SecurityExecutor;

@JsApi(product = "vip", method = "getToken")
@SecurityExecutor(permissionType = 3, score = 20)
@Keep
public class GetTokenExecutor extends BaseJsApiExecutor {
}
