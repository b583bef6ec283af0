package com.platform.account.webview.logreport.strategy;

import app.logreport.AllCacheReportStrategy;
import app.logreport.DailyReportStrategy;
import com.platform.account.webview.logreport.LogReportState;

/**
 * Picks the strategy a closed chain is reported with: the one the app configured, else chains from
 * H5 pages go out at once with everything cached, and native chains wait for the daily report.
 */
public final class ReportStrategySelector {
    private ReportStrategySelector() {
    }

    public static ILogReportStrategy getStrategy(boolean isFromH5) {
        ILogReportStrategy configured = LogReportState.getConfig().getLogReportStrategy();
        if (configured != null) {
            return configured;
        }
        return isFromH5 ? new AllCacheReportStrategy() : new DailyReportStrategy();
    }
}
