package com.platform.account.net.utils;

import java.lang.annotation.Annotation;

import okhttp3.Request;
import retrofit2.Invocation;

/** Reads an annotation of the Retrofit service method (or its interface) that made a request. */
public final class RequestAnnotations {

    private RequestAnnotations() {
    }

    public static <A extends Annotation> A getAnnotation(Request request, Class<A> type) {
        if (request == null) {
            return null;
        }
        Invocation invocation = request.tag(Invocation.class);
        if (invocation == null) {
            return null;
        }
        A onMethod = invocation.method().getAnnotation(type);
        return onMethod != null ? onMethod : invocation.method().getDeclaringClass().getAnnotation(type);
    }
}
