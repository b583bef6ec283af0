package callback;

import android.view.View;

/**
 * Click listener of a binding layout: hands each click to the binding with the id of the view's
 * click expression.
 */
public final class DialogClickListener implements View.OnClickListener {
    final OnClickCallback mListener;
    final int mSourceId;

    public DialogClickListener(OnClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface OnClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
