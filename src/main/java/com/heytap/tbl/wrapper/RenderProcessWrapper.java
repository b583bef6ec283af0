/*
 * Wraps a platform WebViewRenderProcess so the library type can ask it to terminate; terminate
 * returns the platform's boolean result unchanged.
 */
package com.heytap.tbl.wrapper;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.WebViewRenderProcess;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class RenderProcessWrapper extends WebViewRenderProcess {

    private android.webkit.WebViewRenderProcess wrappedProcess;

    public RenderProcessWrapper(android.webkit.WebViewRenderProcess process) {
        wrappedProcess = process;
    }

    @Override
    public boolean terminate() {
        return wrappedProcess.terminate();
    }
}
