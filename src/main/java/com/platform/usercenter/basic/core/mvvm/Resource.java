package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A value with its load state, as view models hand it to the screens. */
public class Resource<T> {
    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;
    public final int code;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message, int code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null, 0);
    }

    public static <T> Resource<T> error(int code, String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg, code);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null, 0);
    }

    public static <T> Resource<T> empty(@Nullable T data) {
        return new Resource<>(Status.EMPTY, data, null, 0);
    }

    public static <T> Resource<T> cancel(@Nullable T data) {
        return new Resource<>(Status.CANCEL, data, null, 0);
    }

    public static boolean isSuccess(Status status) {
        return status == Status.SUCCESS;
    }

    public static boolean isSuccessed(Status status) {
        return isSuccess(status);
    }

    public static boolean isSuccessful(Status status) {
        return isSuccess(status);
    }

    public static boolean isError(Status status) {
        return status == Status.ERROR;
    }

    public static boolean isLoading(Status status) {
        return status == Status.LOADING;
    }

    public static boolean isCancel(Status status) {
        return status == Status.CANCEL;
    }

    public static boolean isCanceled(Status status) {
        return isCancel(status);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Resource)) return false;
        Resource<?> r = (Resource<?>) o;
        return status == r.status && code == r.code && Objects.equals(data, r.data) && Objects.equals(message, r.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(status, data, message, code);
    }

    @NonNull
    @Override
    public String toString() {
        return "Resource{status=" + status + ", code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
