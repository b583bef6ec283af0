/*
 * Empty subclass of BaseJsApiExecutor that ShowDialogExecutor uses as its base.
 */
package com.platform.usercenter.mws.executor;

import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;

public class MwsBaseExecutor extends BaseJsApiExecutor {
}
