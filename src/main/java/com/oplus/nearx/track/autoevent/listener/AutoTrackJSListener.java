package com.oplus.nearx.track.autoevent.listener;

import android.view.View;

import java.lang.ref.WeakReference;

/** Receives the messages a web page's auto-track bridge sends. */
public interface AutoTrackJSListener {
    void onReceiveJSMessage(WeakReference<View> view, String message);
}
