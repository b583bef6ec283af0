package com.platform.usercenter.support.webview;

import com.platform.usercenter.ac.open.AreaProvider;

/** The region the account pages serve and the app that opened them (none named: empty). */
public final class RegionManager {
    private static final RegionManager INSTANCE = new RegionManager();
    private String fromPkgName = "";
    private String fromAppCode = "";

    private RegionManager() {
    }

    public static RegionManager getInstance() {
        return INSTANCE;
    }

    public String getRegion() {
        return AreaProvider.getInstance().getArea().getRegion();
    }

    /** The business region of the pages: the account's region. */
    public String getBuzRegion() {
        return getRegion();
    }

    public String getFromPkgName() {
        return fromPkgName;
    }

    public String getFromAppCode() {
        return fromAppCode;
    }
}
