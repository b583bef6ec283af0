/*
 * Bridges the library's TracingController to a platform android.webkit.TracingController. start
 * rebuilds the library TracingConfig as a platform TracingConfig before starting. isTracing and
 * stop forward directly, and stop writes trace data to the given stream on the given executor.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.TracingConfig;
import com.heytap.tbl.webkit.TracingController;

import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Executor;

public class TracingControllerWrapper extends TracingController {

    private android.webkit.TracingController wrappedController;

    public TracingControllerWrapper(android.webkit.TracingController tracingController) {
        wrappedController = tracingController;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @SuppressLint("NewApi")
    @Override
    public void start(@NonNull TracingConfig tracingConfig) {
        // Null is rejected with IllegalArgumentException before any getter is called.
        if (tracingConfig == null) {
            throw new IllegalArgumentException("tracingConfig cannot be null");
        }
        // Predefined categories, custom category patterns and tracing mode are copied one field at
        // a time, because the platform controller's start accepts only its own config type.
        int predefinedCategories = tracingConfig.getPredefinedCategories();
        List<String> customIncludedCategories = tracingConfig.getCustomIncludedCategories();
        int tracingMode = tracingConfig.getTracingMode();

        android.webkit.TracingConfig.Builder builder = new android.webkit.TracingConfig.Builder();
        builder
            .addCategories(predefinedCategories)
            .addCategories(customIncludedCategories)
            .setTracingMode(tracingMode)
            .build();

        // The builder already holds the predefined categories, the custom list and the mode, so
        // the config built here starts tracing with all three.
        wrappedController.start(builder.build());
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @SuppressLint("NewApi")
    @Override
    public boolean isTracing() {
        return wrappedController.isTracing();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @SuppressLint("NewApi")
    @Override
    public boolean stop(@Nullable OutputStream outputStream, @NonNull Executor executor) {
        // Returns the platform's boolean unchanged, and a null stream is passed through as well.
        return wrappedController.stop(outputStream, executor);
    }

}
