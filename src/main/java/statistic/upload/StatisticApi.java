/*
 * Public operations for submitting events and tuning upload limits and strategy, implemented by
 * StatisticManager.
 */
package statistic.upload;

import com.atlas.statistic.bean.StatisticsEventBean;

public interface StatisticApi {

    void addEvent(StatisticsEventBean statisticsEventBean);

    void setMaxNum(int maxNum);

    void setTimeSpan(int timeSpan);

    void setUpdateType(int type);

    void setUploadSize(int uploadSize);
}
