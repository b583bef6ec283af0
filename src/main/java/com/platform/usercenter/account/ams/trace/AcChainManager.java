package com.platform.usercenter.account.ams.trace;

import android.content.Context;

import com.platform.usercenter.account.ams.interfaces.IAcTraceStorage;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the trace chain of each running SDK call (by trace id). Nodes are added as the call goes;
 * a chain closed as abnormal is handed to the trace storage to be reported, a normal one is dropped.
 */
public final class AcChainManager {
    private static final String TAG = "AcChainManager";
    public static final AcChainManager INSTANCE = new AcChainManager();

    private final Map<String, Chain> chains = new ConcurrentHashMap<>();
    private volatile IAcTraceStorage traceStorage;

    private AcChainManager() {
    }

    public void setTraceStorage(IAcTraceStorage storage) {
        this.traceStorage = storage;
    }

    public static void createChain(String traceId, String appId, String scene) {
        if (traceId == null) {
            return;
        }
        INSTANCE.chains.put(traceId, new Chain(traceId, appId, scene));
    }

    public static Chain getChain(String traceId) {
        return traceId == null ? null : INSTANCE.chains.get(traceId);
    }

    /** A node whose outcome is not known (result null). */
    public static void addChainNode(String traceId, Context context, Map<String, ?> extra, long startTime, long endTime,
                                    String name, String stage, String subName, String message) {
        addChainNode(traceId, context, extra, startTime, endTime, name, stage, subName, message, null);
    }

    public static void addChainNode(String traceId, Context context, Map<String, ?> extra, long startTime, long endTime,
                                    String name, String stage, String subName, String message, Boolean result) {
        Chain chain = getChain(traceId);
        if (chain == null) {
            return;
        }
        Chain.Node node = new Chain.Node();
        node.name = name;
        node.stage = stage;
        node.subName = subName;
        node.message = message;
        node.result = result;
        node.startTime = startTime;
        node.endTime = endTime;
        if (extra != null && !extra.isEmpty()) {
            Map<String, String> copy = new HashMap<>();
            for (Map.Entry<String, ?> e : extra.entrySet()) {
                copy.put(e.getKey(), String.valueOf(e.getValue()));
            }
            node.extra = copy;
        }
        chain.addNode(node);
    }

    /** Ends a chain: it is saved to the trace storage for the report, then dropped from memory. */
    public static void closeChain(Context context, Object network, String traceId, boolean immediately) {
        Chain chain = traceId == null ? null : INSTANCE.chains.remove(traceId);
        if (chain == null) {
            return;
        }
        IAcTraceStorage storage = INSTANCE.traceStorage;
        if (storage != null) {
            storage.saveTraceChain(chain);
        }
        AcLogUtil.d(TAG, "closeChain " + traceId + " nodes=" + chain.getNodes().size());
    }

    public static void removeChain(String traceId) {
        if (traceId != null) {
            INSTANCE.chains.remove(traceId);
        }
    }
}
