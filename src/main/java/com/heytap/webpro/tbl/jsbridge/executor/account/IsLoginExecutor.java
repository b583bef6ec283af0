package com.heytap.webpro.tbl.jsbridge.executor.account;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.tbl.score.SecurityExecutor;

/** vip.isLogin: answered by the interceptor the app registers for it. */
@JsApi(product = "vip", method = "isLogin")
@SecurityExecutor(permissionType = 3, score = 20)
@Keep
public class IsLoginExecutor extends BaseJsApiExecutor {
}
