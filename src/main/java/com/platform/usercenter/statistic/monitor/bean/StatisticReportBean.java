/*
 * Carries one record's field map, as built by the handlers' converters.
 */
package com.platform.usercenter.statistic.monitor.bean;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.Map;

@Keep
public class StatisticReportBean {
    public Map logContext;
}
