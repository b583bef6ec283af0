package com.heytap.nearx.track;

/**
 * What the app tells the tracker about itself and its user; the tracker reads it into the common
 * head of each upload (Kotlin callers read the getters as properties).
 */
public interface AppBuildInfo {
    TrackAreaCode getAreaCode();

    String getClientId();

    String getLocalIdFromSD();

    OpenId getOpenId();

    String getRegion();

    String getSSOID();
}
