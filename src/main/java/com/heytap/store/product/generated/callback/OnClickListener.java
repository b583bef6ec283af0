/*
 * Wraps a fixed source id and a shared Listener so one Listener can tell many clicked views apart
 * by id. The Listener runs first and the click is then passed to AutoTrackHelper, so if the
 * Listener throws, the click is not tracked.
 */
package com.heytap.store.product.generated.callback;

import android.view.View;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    @Instrumented
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        AutoTrackHelper.trackViewOnClick(callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
