package com.heytap.mall.generated.callback;

import android.view.View;

/**
 * Generated click callback of the mall bindings: forwards each click to the binding's Listener, tagged with
 * the sourceId given at construction, so one binding serves all its clickable views.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
