/*
 * Forwards a view click to the callback together with the position fixed at construction, then
 * passes the same view to the auto-track helper.
 */
package app.click;

import android.view.View;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

public final class ClickDispatcher implements View.OnClickListener {
    final int position;
    final ClickCallback callback;

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    public ClickDispatcher(ClickCallback clickCallback, int position) {
        this.callback = clickCallback;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);

        // This runs after the callback, so a callback that throws skips the tracking call.
        AutoTrackHelper.trackViewOnClick(v);
    }
}
