package com.platform.usercenter.tech_support.visit.manager;

import com.platform.usercenter.tech_support.visit.UcVisitConstant;
import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;

import java.util.HashMap;
import java.util.Map;

/** The visit path for statistics events: session, foreground chain, its pages and where they came from. */
public class UcVisitStatisticManager {
    private final UcVisitSessionIdManager mSessionIdManager;
    private final UcVisitSessionManager mSessionManager;

    public UcVisitStatisticManager(UcVisitSessionIdManager sessionIdManager, UcVisitSessionManager sessionManager) {
        mSessionIdManager = sessionIdManager;
        mSessionManager = sessionManager;
    }

    public HashMap<String, String> getStatisticsMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put(UcVisitConstant.STATISTIC_KEY_SESSION_ID, mSessionIdManager.getSessionId());
        UcVisitChain chain = mSessionManager.getChainManager().getChainById(mSessionManager.getResumeChainId());
        if (chain == null) {
            return map;
        }
        map.put(UcVisitConstant.STATISTIC_KEY_CHAIN_ID, String.valueOf(chain.chainId));
        map.put(UcVisitConstant.STATISTIC_KEY_REQ_PKG, chain.reqPkg == null ? "" : chain.reqPkg);
        map.put(UcVisitConstant.STATISTIC_KEY_SOURCE, chain.getStatisticNodeListString(true));
        UcVisitNode end = chain.getEndNode();
        if (end != null) {
            map.put(UcVisitConstant.STATISTIC_KEY_PATH_PID, end.pid == null ? "" : end.pid);
            map.put(UcVisitConstant.STATISTIC_KEY_FROM_EVENT_ID, end.fromEventId == null ? "" : end.fromEventId);
        }
        return map;
    }

    /** The statistics of the foreground chain for one page's event, with the page it was opened from. */
    public Map<String, String> getVisitInfoMap(String javaPage, String logType) {
        HashMap<String, String> map = getStatisticsMap();
        UcVisitChain chain = mSessionManager.getChainManager().getChainById(mSessionManager.getResumeChainId());
        UcVisitNode from = chain == null ? null : chain.getEndSecondNode();
        map.put(UcVisitConstant.STATISTIC_KEY_FROM_PAGE, from == null || from.pid == null ? "" : from.pid);
        UcVisitNode end = chain == null ? null : chain.getEndNode();
        if (end != null && end.pageType != null) {
            map.put(UcVisitConstant.STATISTIC_KEY_PAGE_TYPE, end.pageType);
        }
        return map;
    }
}
