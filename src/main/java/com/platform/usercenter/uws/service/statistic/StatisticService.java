package com.platform.usercenter.uws.service.statistic;

import java.util.Map;

/** Where the pages' statistics events and log lines go. */
public interface StatisticService {
    void onStatistic(String logTag, String eventId, Map<String, String> data, boolean immediately);

    void printLog(String log);
}
