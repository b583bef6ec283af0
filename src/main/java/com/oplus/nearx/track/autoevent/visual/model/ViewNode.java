package com.oplus.nearx.track.autoevent.visual.model;

/** The clicked view's place in its page (view path and position) that visual properties are matched against. */
public class ViewNode {
    private final String mViewPath;
    private final String mViewPosition;

    public ViewNode(String viewPath, String viewPosition) {
        mViewPath = viewPath;
        mViewPosition = viewPosition;
    }

    public String getViewPath() {
        return mViewPath;
    }

    public String getViewPosition() {
        return mViewPosition;
    }
}
