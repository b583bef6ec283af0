package com.platform.usercenter;

import com.platform.usercenter.router.interfaces.IRouterService;

/**
 * Holds the router service that the host business registers (the credit SDK registers one that opens
 * web pages in its market page and instant apps through its dispatcher).
 */
public final class UcRouterAgent {
    private static final UcRouterAgent INSTANCE = new UcRouterAgent();

    private volatile IRouterService mRouterService;

    private UcRouterAgent() {
    }

    public static UcRouterAgent getInstance() {
        return INSTANCE;
    }

    public void setRouterService(IRouterService routerService) {
        mRouterService = routerService;
    }

    /** The registered router service, or null before the host registered one. */
    public IRouterService getRouterService() {
        return mRouterService;
    }
}
