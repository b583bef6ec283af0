/*
 * Runs handlers in the order they were added and returns the first result marked handled; any
 * handlers after it are not called.
 */
package com.platform.usercenter.statistic.monitor.chain;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class StaticSeerHandlerChain {

    private List<IHandler> mHandlers;

    public StaticSeerHandlerChain() {
        mHandlers = new ArrayList<>();
    }

    public void addHandler(IHandler handler) {
        mHandlers.add(handler);
    }

    /**
     * Returns null when no handler claims the request, including when none were added, so callers
     * must check for null.
     */
    public ChainResult handleRequest() {
        for (IHandler handler : mHandlers) {
            ChainResult handle = handler.handle();
            if (handle.isHandle()) {
                return handle;
            }
        }
        return null;
    }

}
