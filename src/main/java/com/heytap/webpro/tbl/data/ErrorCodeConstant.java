/*
 * Integer result codes for handled actions: success, method not found, not granted, not
 * whitelisted, bad parameter, handling error, unimplemented result and a default error.
 */
package com.heytap.webpro.tbl.data;

public class ErrorCodeConstant{
    // 以下是action处理结果码
    /**
     * 成功
     */
    public static final int SUCCESS = 20000;

    /**
     * A second success value (0), separate from SUCCESS (20000), so a check against one never
     * matches the other.
     */
    public static final int EXT_SUCCESS = 0;

    /**
     * 方法未找到
     */
    public static final int METHOD_NOT_FIND = 1;

    /**
     * 未授权
     */
    public static final int NOT_GRANT_ERROR = 4001;

    /**
     * 不在白名单
     */
    public static final int NOT_WHITE_ERROR = 4003;

    /**
     * 参数错误
     */
    public static final int PARAM_ERROR = 4005;

    /**
     * 处理异常错误
     */
    public static final int HANDLE_ERROR = 5000;

    /**
     * 结果方法未实现
     */
    public static final int NOT_IMPL = 5001;

    /**
     * 默认的错误
     */
    public static final int DEFAULT_ERROR = 5999;
}
