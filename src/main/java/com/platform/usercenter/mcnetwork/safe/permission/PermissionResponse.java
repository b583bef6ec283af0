/*
 * Holds the result of a permission request as a status code, a message and an optional generic
 * payload. Callers build it only through the static success and error factories, and test it with
 * isSuccess.
 */
package com.platform.usercenter.mcnetwork.safe.permission;

/**
 * 权限响应参数泛型
 *
 * @param <T>
 */
public class PermissionResponse<T> {


    /**
     * These codes are public and not final, so assigning to them changes what success, error(msg)
     * and isSuccess use from that point on.
     */
    public static int SUCCESS_CODE = 200;
    public static int ERROR_CODE = 500;

    private PermissionResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String msg;
    public int code;
    public T data;

    public boolean isSuccess() {
        // Only the code is compared. For example, error(200, "x") counts as a success and
        // error(500, "x") does not.
        return code == SUCCESS_CODE;
    }

    /**
     * 获取Error 响应
     */
    public static <T> PermissionResponse<T> error(String msg) {
        return new PermissionResponse<>(PermissionResponse.ERROR_CODE, msg, null);
    }

    /**
     * 获取Error 响应
     */
    public static <T> PermissionResponse<T> error(int errorCode, String msg) {
        return new PermissionResponse<>(errorCode, msg, null);
    }

    /**
     * 获取Error 响应
     */
    public static <T> PermissionResponse<T> error(int errorCode, String msg, T data) {
        return new PermissionResponse<>(errorCode, msg, data);
    }

    /**
     * 获取成功响应
     */
    public static <T> PermissionResponse<T> success(T data) {
        // The message is empty on success, and data may be any value, including null.
        return new PermissionResponse<>(PermissionResponse.SUCCESS_CODE, "", data);
    }
}
