/*
 * Presents a platform RenderProcessGoneDetail as the library type, reading the wrapped detail on
 * each call to tell whether the renderer crashed and what priority it had at exit.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.RenderProcessGoneDetail;

@SuppressLint("NewApi")
@RequiresApi(api = Build.VERSION_CODES.O)
public class RenderProcessGoneDetailWrapper extends RenderProcessGoneDetail {

    private android.webkit.RenderProcessGoneDetail wrappedDetail;

    public RenderProcessGoneDetailWrapper(android.webkit.RenderProcessGoneDetail detail) {
        wrappedDetail = detail;
    }

    @Override
    public boolean didCrash() {
        return wrappedDetail.didCrash();
    }

    /**
     * Returns the platform's priority constant unchanged, with no translation to library values.
     */
    @Override
    public int rendererPriorityAtExit() {
        return wrappedDetail.rendererPriorityAtExit();
    }
}
