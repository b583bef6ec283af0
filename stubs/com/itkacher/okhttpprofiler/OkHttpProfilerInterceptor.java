// Stand-in for okhttpprofiler (OkHttpProfilerInterceptor): not served by Maven Central; only the members this app calls.
package com.itkacher.okhttpprofiler;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each call's request line, response code and time to logcat, then passes the call on unchanged. */
public class OkHttpProfilerInterceptor implements Interceptor {
    private static final String TAG = "OKPRFL";

    public OkHttpProfilerInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        try {
            Response response = chain.proceed(request);
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1_000_000L + "ms)");
            return response;
        } catch (IOException e) {
            Log.d(TAG, "<-- FAILED " + request.url() + ": " + e);
            throw e;
        }
    }
}
