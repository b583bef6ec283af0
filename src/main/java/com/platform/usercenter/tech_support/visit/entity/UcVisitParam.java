/*
 * Mutable settings holder with a debug flag, the node-check strategy, a log switch and a list of
 * activity-name prefixes to skip.
 */
package com.platform.usercenter.tech_support.visit.entity;

import java.util.List;

public class UcVisitParam {
    private boolean mDebug;
    /**
     * Starts as EASY; setStrategyEnum stores whatever it is given, null included.
     */
    private UcVisitNodeStrategyEnum mStrategyEnum = UcVisitNodeStrategyEnum.EASY;
    private boolean mOpenLogStatus;
    /**
     * Stays null until set. onActivityRealCreated treats each entry as a class-name prefix, so an
     * entry "com.app.debug" skips every activity whose name starts with it.
     */
    private List<String> ignoreActivityList;


    public List<String> getIgnoreActivityList() {
        return ignoreActivityList;
    }

    public UcVisitNodeStrategyEnum getStrategyEnum() {
        return mStrategyEnum;
    }

    public boolean isDebug() {
        return mDebug;
    }

    public boolean isOpenLogStatus() {
        return mOpenLogStatus;
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public void setIgnoreActivityList(List<String> ignoreActivityList) {
        this.ignoreActivityList = ignoreActivityList;
    }

    public void setOpenLogStatus(boolean openLogStatus) {
        mOpenLogStatus = openLogStatus;
    }

    public void setStrategyEnum(UcVisitNodeStrategyEnum strategyEnum) {
        mStrategyEnum = strategyEnum;
    }
}
