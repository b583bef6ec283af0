/*
 * Numeric codes for client-side network failures, grouped under the Network nested class.
 */
package com.platform.usercenter.common.constants;

/**
 * code常量
 */
public class AcCodeConstants {

    /**
     * Values run consecutively from -1000 to -1005, one per exception kind, so each code maps back
     * to a single cause.
     */
    public static class Network {
        /**
         * 数字格式异常
         */
        public static final int CODE_NUMBER_FORMAT_EXCEPTION = -1000;

        /**
         * 未知异常
         */
        public static final int CODE_OTHER_EXCEPTION = -1001;

        /**
         * 请求超时异常
         */
        public static final int CODE_SOCKET_TIMEOUT_EXCEPTION = -1002;

        /**
         * 连接异常
         */
        public static final int CODE_CONNECT_EXCEPTION = -1003;

        /**
         * 反序列化异常
         */
        public static final int CODE_JSON_SYNTAX_EXCEPTION = -1004;

        /**
         * 服务器地址异常
         */
        public static final int CODE_UNKNOWN_HOST_EXCEPTION = -1005;

    }

}
