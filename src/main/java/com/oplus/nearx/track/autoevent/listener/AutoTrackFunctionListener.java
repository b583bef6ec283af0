package com.oplus.nearx.track.autoevent.listener;

/** A function listener kept by AutoTrackContextManager; no member is called yet. */
public interface AutoTrackFunctionListener {
}
