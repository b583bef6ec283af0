package com.platform.usercenter.basic.core.mvvm;

import retrofit2.Response;

/** The transport result of one call of the stand-alone account app's APIs (same form as {@link ApiResponse}). */
public class NetworkResource<T> extends ApiResponse<T> {
    public NetworkResource(Throwable error) {
        super(error);
    }

    public NetworkResource(Response<T> response) {
        super(response);
    }
}
