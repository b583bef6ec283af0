package com.heytap.webpro.preload.tbl.api.http;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

/**
 * Http请求引擎接口
 *
 */
public interface IHttpEngine {

    /**
     * 执行请求，会阻塞
     *
     * @param request
     *         请求对象
     *
     * @return {@link IHttpResponse} 响应对象
     *
     * @throws IOException io error
     */
    @NonNull
    @WorkerThread
    IHttpResponse execute(@NonNull IHttpRequest request) throws IOException;
}
