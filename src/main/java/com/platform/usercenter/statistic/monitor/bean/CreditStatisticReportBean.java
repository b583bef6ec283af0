/*
 * Flat record of one credit statistic event, parsed from the raw upload body by CreditHandler,
 * which rejects it when log_tag, event_id or path is empty before turning its fields into a map.
 */
package com.platform.usercenter.statistic.monitor.bean;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CreditStatisticReportBean {
    public String page_mode;
    public String ssoid;
    public String model;
    public String imei;
    public String os_version;
    public String app_version;
    public String tasks_id;
    public String tasks_name;
    public String task_tab;
    public String bnt_name;
    public int credit_amount;
    public String module_id;
    public long page_stay_time;
    public String btnStatus;
    public int index;
    public int pos;
    public String commodity_id;
    public String couponId;
    public String game_id;
    public String content;
    public String from_app;
    public String staticBusinessType;
    public String eventId;
    public String eventResult;
    public String path;
    public String className;
    public String reqpkg;
    public String event_id;
    public String result_id;
    public String result;
    public String log_tag;
    public boolean login_status;
    public String fail_reason;
    public String type;
    public String logTag;
    public String appName = "3012";


    /**
     * staticBusinessType is set here rather than at its declaration; appName keeps its field
     * default, and the int, long and boolean fields stay at 0 or false until assigned.
     */
    public CreditStatisticReportBean(){
        staticBusinessType = "Credit";
    }
}
