/*
 * Public entry point for chain logging. Call init with a non-null config first. Until then every
 * method logs "must call init() first" and returns, and getChain returns null. init stores the
 * config in LogReportState, which ChainManager and Chain read later. Each other method hands off
 * to the shared ChainManager inside a try/catch that logs the exception message instead of
 * throwing it, so callers never see a failure.
 */
package com.platform.account.webview.logreport;

import androidx.annotation.Keep;

import com.platform.account.webview.logreport.bean.Chain;
import com.platform.account.webview.logreport.bean.Node;
import com.platform.account.webview.logreport.config.LogReportConfig;

import util.Logger2;
@Keep
public class LogReportManager {
    private static final String TAG = "LogReportManager";
    private static final String NOT_INIT_LOG = "must call init() first";
    /**
     * Only a successful init sets this, and nothing here clears it.
     */
    private boolean mIsInit = false;
    private final ChainManager mChainManager;

    private LogReportManager() {
        mChainManager = ChainManager.getInstance();
    }

    private static class LogReportManagerHolder {
        private static LogReportManager instance = new LogReportManager();
    }

    public static LogReportManager getInstance() {
        return LogReportManagerHolder.instance;
    }

    /**
     * 在使用其他方法之前需先调用该方法进行初始化
     *
     * @param config 配置参数
     */
    public void init(LogReportConfig config) {
        // A null config logs and returns, leaving the earlier config and init flag unchanged.
        if (config == null) {
            Logger2.e(TAG, "config is null");
            return;
        }
        LogReportState.setConfig(config);
        mIsInit = true;
    }

    /**
     * 开启 Chain
     */
    public void startChain() {
        if (!mIsInit) {
            Logger2.e(TAG, NOT_INIT_LOG);
            return;
        }
        try {
            // The business id is read from the config at each start, so changing it on the config
            // after init affects the next chain. DEFAULT_PARENT_ID (0) makes this a top-level
            // chain.
            mChainManager.startChain(LogReportState.getConfig().getBusinessId(), Chain.DEFAULT_PARENT_ID);
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
    }

    /**
     * 开启带有 Node 的 Chain
     */
    public void startChain(Node node) {
        if (!mIsInit) {
            Logger2.e(TAG, NOT_INIT_LOG);
            return;
        }
        try {
            mChainManager.startChainWithNode(LogReportState.getConfig().getBusinessId(), Chain.DEFAULT_PARENT_ID, node);
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
    }

    /**
     * 关闭 Chain
     */
    public void closeChain() {
        if (!mIsInit) {
            Logger2.e(TAG, NOT_INIT_LOG);
            return;
        }
        try {
            // Same as closeChain(false), so the chain is reported as non-H5.
            mChainManager.closeCurrentChain();
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
    }

    /**
     * 关闭 Chain
     */
    public void closeChain(boolean isFromH5) {
        if (!mIsInit) {
            Logger2.e(TAG, NOT_INIT_LOG);
            return;
        }
        try {
            mChainManager.closeChain(isFromH5);
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
    }

    /**
     * 在 Chain 中增加一个 Node
     */
    public void addNode(Node node) {
        if (!mIsInit) {
            Logger2.e(TAG, NOT_INIT_LOG);
            return;
        }
        // With no open chain it logs a clear message and returns; the node is dropped, not queued.
        if (getChain() == null) {
            Logger2.e(TAG, "current chain is null");
            return;
        }
        try {
            getChain().addNode(node);
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
    }

    /**
     * 获取当前的 Chain
     */
    public Chain getChain() {
        // Returns null when init was not called, when no chain is open, or when the lookup throws.
        if (!mIsInit) {
            Logger2.e(TAG, NOT_INIT_LOG);
            return null;
        }
        try {
            return mChainManager.getCurrentChain();
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
        return null;
    }
}
