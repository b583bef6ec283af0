/*
 * Adapts a view click into a call on a Listener, passing the source id fixed at construction so
 * one listener can tell several clickable views apart, then reports the click to the auto-tracking
 * helper.
 */
package com.heytap.usercenter.generated.callback;

import android.view.View;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view) ;
    }

    public OnClickListener(Listener listener, int i) {
        this.mListener = listener;
        this.mSourceId = i;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
        AutoTrackHelper.trackViewOnClick(view);
    }
}
