package com.heytap.webpro.tbl.jsapi

/**无对应处理类的无效回调方法名**/
private const val UNSUPPORTED_OPERATION_METHOD_NAME = ""
