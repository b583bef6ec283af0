/*
 * Holds the status values that preload code reports. These are int failure codes in the 60000
 * range, two positive success codes, two negative codes for parallel requests, and short English
 * failure message strings. Every member is a public static final field, so int and String values
 * are inlined into the code that uses them. Changing a value therefore means recompiling those
 * callers.
 */
package com.heytap.webpro.preload.tbl.api;

/**
 * 预加载状态管理
 *
 **/
public class PreloadStatusConstant {

    /**
     * 响应失败
     */
    public static final int RESPONSE_FAIL = 60000;
    /**
     * Http异常
     */
    public static final int HTTP_IO_EXCEPTION = 60001;
    /**
     * 路径为空
     */
    public static final int ERROR_PATH_NULL = 60002;
    /**
     * 创建文件失败
     */
    public static final int ERROR_CREATE_FILE = 60003;
    /**
     * A String message rather than an int code, so it is passed on as text instead of being
     * compared with the numeric status values.
     */
    public static final String ERROR_CREATE_FILE_FAILED_TIPS = "create file failed";
    /**
     * 下载地址为空
     */
    public static final int ERROR_URL_NULL = 60004;
    /**
     * md5不合法
     */
    public static final int ERROR_ILLEGAL_MD5 = 60005;
    /**
     * zip文件解压失败
     */
    public static final int ERROR_UNZIP_IO = 60006;
    /**
     * manifest获取失败
     */
    public static final int ERROR_MANIFEST_NULL = 60007;
    /**
     * manifest解析失败
     */
    public static final int ERROR_MANIFEST_PARSE = 60007;
    /**
     * manifest读取失败
     */
    public static final int ERROR_MANIFEST_READ = 60008;

    /**
     * 存储空间不足
     */
    public static final int ERROR_STORAGE_NOT_ENOUGH = 60009;

    /**
     * 获取预加载资源配置失败
     */
    public static final int ERROR_GET_RES_CONFIG = 60010;

    /**
     * 合并补丁文件失败
     */
    public static final int ERROR_MERGE_PATCH = 60011;

    /**
     * 移动文件夹失败
     */
    public static final int ERROR_MOVE_FILE = 60012;

    /**
     * 文件不存在
     */

    public static final int ERROR_FILE_NOT_FOUNT= 60013;


    /**
     * 下载失败
     */
    public static final String ERROR_DOWNLOAD_FAILED_TIPS = "download file failed";

    /**
     * 下载成功
     */
    public static final int DOWNLOAD_SUCCESS = 2000;

    /**
     * 数据库保存成功
     */
    public static final int SUCCESS_SAVE_DB = 10000;
    /**
     * 保存文件失败
     */
    public static final String ERROR_SAVE_FILE_FAILED_TIPS = "save file failed";

    /**
     * 并行请求失败
     */
    public static final int ERROR_PARALLEL_FAIL = -1000;

    /**
     * 并行请求出现异常
     */
    public static final int ERROR_PARALLEL_EXCEPTION = -1001;

}
