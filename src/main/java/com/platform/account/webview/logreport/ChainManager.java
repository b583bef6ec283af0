/*
 * Keeps at most one open Chain in a singleton and reports each chain when it is closed. Starting a
 * chain while one is open first closes and reports the old one as non-H5. Closing schedules a
 * background task that picks a report strategy by the H5 flag and hands it the chain, then clears
 * the current chain.
 */
package com.platform.account.webview.logreport;

import com.platform.account.webview.logreport.bean.Chain;
import com.platform.account.webview.logreport.bean.Node;

import com.platform.account.webview.logreport.strategy.ReportStrategySelector;

import com.platform.usercenter.tools.thread.BackgroundExecutor;

/**
 * 管理 Chain 的开启、关闭，获取当前 Chain 等，接口与 LogReportManager 提供的 API 一对一
 */
public class ChainManager {
    private Chain currentChain;

    private ChainManager() {

    }

    private static class ChainManagerHolder {
        private static ChainManager instance = new ChainManager();
    }

    public static ChainManager getInstance() {
        return ChainManagerHolder.instance;
    }

    /**
     * Any open chain is reported as non-H5 before it is replaced, so it is not dropped.
     */
    public Chain startChain(String businessId, int parentLogId) {
        if (currentChain != null) {
            // 重置 Chain
            closeCurrentChain();
        }
        currentChain = new Chain(businessId, parentLogId);
        return currentChain;
    }

    /**
     * Goes through startChain, so an open chain is still reported. With parent 0 the first node
     * gets span id "1".
     */
    public Chain startChainWithNode(String businessId, int parentLogId, Node node) {
        currentChain = startChain(businessId, parentLogId);
        currentChain.addNode(node);
        return currentChain;
    }

    public void closeChain(boolean isFromH5) {
        if (currentChain != null) {
            reportAsync(currentChain, isFromH5);
            // Cleared right after scheduling; the task keeps its own reference, so a new chain can
            // start at once.
            currentChain = null;
        }
    }

    public void closeCurrentChain() {
        closeChain(false);
    }

    public Chain getCurrentChain() {
        return currentChain;
    }

    private void reportAsync(Chain chain, boolean isFromH5) {
        BackgroundExecutor.execute(() -> reportChain(isFromH5, chain));
    }

    private static void reportChain(boolean isFromH5, Chain chain) {
        // The same flag both picks the strategy and is passed to report.
        ReportStrategySelector.getStrategy(isFromH5).report(chain, isFromH5);
    }
}
