package com.heytap.webpro.jsapi;

import com.heytap.webpro.annotation.JsApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import logging.LogUtil2;

/**
 * Finds a method of the web fragment (or of its super classes, so overrides keep the base's annotation) that is
 * annotated with {@link JsApi} for the called name and takes (JsApiObject, IJsApiCallback); wraps it as an executor.
 */
public class AnnotationExecutorFactory {
    private static final String TAG = "AnnotationExecutorFactory";
    private final IJsApiFragment mFragment;

    public AnnotationExecutorFactory(IJsApiFragment fragment) {
        mFragment = fragment;
    }

    public ExecutorInfo createJsApiExecutor(String fullMethodName) {
        for (Class<?> c = mFragment.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                JsApi jsApi = method.getAnnotation(JsApi.class);
                if (jsApi == null || !fullMethodName.equals(jsApi.product() + "." + jsApi.method())) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                if (types.length != 2 || types[0] != JsApiObject.class || types[1] != IJsApiCallback.class) {
                    continue;
                }
                method.setAccessible(true);
                return new ExecutorInfo(new MethodExecutor(method), jsApi.uiThread());
            }
        }
        return null;
    }

    private static final class MethodExecutor implements IJsApiExecutor {
        private final Method mMethod;

        MethodExecutor(Method method) {
            mMethod = method;
        }

        @Override
        public void execute(IJsApiFragment fragment, JsApiObject apiArguments, IJsApiCallback callback) {
            try {
                mMethod.invoke(fragment, apiArguments, callback);
            } catch (InvocationTargetException e) {
                LogUtil2.error(TAG, "invoke " + mMethod.getName() + " failed", e.getCause());
                JsApiResponse.invokeFailed(callback, String.valueOf(e.getCause()));
            } catch (IllegalAccessException e) {
                JsApiResponse.invokeFailed(callback, e.getMessage());
            }
        }
    }
}
