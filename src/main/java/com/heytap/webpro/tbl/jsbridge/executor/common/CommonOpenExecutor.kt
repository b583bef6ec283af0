/*
 * Binds the "open" bridge method to behaviour it inherits unchanged from BaseJsApiExecutor.
 */
package com.heytap.webpro.tbl.jsbridge.executor.common

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor

@JsApi(method = "open")
internal class CommonOpenExecutor : BaseJsApiExecutor() {

}
