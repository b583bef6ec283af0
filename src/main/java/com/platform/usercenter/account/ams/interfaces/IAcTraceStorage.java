package com.platform.usercenter.account.ams.interfaces;

import com.platform.usercenter.account.ams.trace.Chain;

import java.util.List;

/** Where closed trace chains and trace settings are kept until they are reported. */
public interface IAcTraceStorage {
    void saveTraceChain(Chain chain);

    List<Chain> getTraceChainAll();

    void removeTraceChain(String traceId);

    void clearTraceChain();

    void removeTraceConfig(String configKey);

    long getTraceConfig(String configKey, long defaultValue);

    void saveTraceConfig(String configKey, long configValue);
}
