/*
 * Flat record of one account statistic event, parsed from the raw upload body by AccountHandler,
 * which rejects it when log_tag or event_id is empty and otherwise turns its fields into a map.
 * staticBusinessType and appName start with fixed defaults.
 */
package com.platform.usercenter.statistic.monitor.bean;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class AccountStatisticReportBean {
    public String appVersion;
    public String event_id;
    public String result_id;
    public String region;
    public String regionMask;
    public String isExp;
    public String group;
    public String code;
    public String stay_time;
    public String result;
    public String path;
    public String staticBusinessType = "Account";
    public String className;
    public String reqPkg;
    public String log_tag;
    public String type;
    public String action;
    public String eventId;
    public String fromType;
    public String eventResult;
    public long eventTime;
    public String userTraceId;
    public String curRegion;
    public String method_id;
    public String brand;
    public String app_version;

    public String appName = "3012";

    public String msg;
}
