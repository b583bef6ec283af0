/*
 * getInstance lazily caches a TracingController of this package's type: the platform instance
 * itself when it already is one, otherwise a TracingControllerWrapper around it. The platform
 * start overload is disabled, so callers must use the abstract start that takes this package's
 * TracingConfig. Requires API level 28.
 */
package com.heytap.tbl.webkit;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.heytap.tbl.wrapper.TracingControllerWrapper;

@SuppressLint({"NewApi", "Override"})
@RequiresApi(api = Build.VERSION_CODES.P)
public abstract class TracingController extends android.webkit.TracingController {

    private static TracingController instance;

    public static TracingController getInstance() {
        if (instance == null) {
            android.webkit.TracingController controller = android.webkit.TracingController.getInstance();
            if (controller instanceof TracingController) {
                instance = (TracingController) controller;
            } else {
                instance = new TracingControllerWrapper(controller);
            }
        }
        return instance;
    }

    @Override
    @Deprecated
    public void start(@NonNull android.webkit.TracingConfig tracingConfig) {
        // Throws on every call.
        throw new RuntimeException("No Reach");
    }

    public abstract void start(@NonNull TracingConfig tracingConfig);
}
