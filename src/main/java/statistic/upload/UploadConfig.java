/*
 * Holds the settings shared by reference among StatisticManager, EventDispatcher, UploadWorker and
 * the strategies. The numeric setters clamp their input to fixed ranges. updateType is stored as
 * given, and selectStrategy maps unknown values to the default strategy.
 */
package statistic.upload;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class UploadConfig {

    private String appId;
    private String appKey;
    private String channel;
    private network.UploadService uploader;
    private int updateType = 3;//上报策略
    private int timeSpan = 12 * 60 * 60 * 1000; //默认12小时
    private int maxNum = 20;
    private int uploadSize = 10;

    private Map<String, String> extraParams = new HashMap<>();
    private Context context;

    /**
     * Clamps to 1..100, so 0 becomes 1 and 250 becomes 100.
     */
    public void setMaxNum(int maxNum) {
        if (maxNum < 1) {
            this.maxNum = 1;
        } else if (maxNum > 100) {
            this.maxNum = 100;
        } else {
            this.maxNum = maxNum;
        }
    }

    /**
     * Clamps to 1000 ms up to 604,800,000 ms (seven days), which still fits in an int; 500 becomes
     * 1000.
     */
    public void setTimeSpan(int timeSpan) {
        if (timeSpan < 1000) {
            this.timeSpan = 1000;
        } else if (timeSpan > 7 * 24 * 60 * 60 * 1000) {
            this.timeSpan = 7 * 24 * 60 * 60 * 1000;
        } else {
            this.timeSpan = timeSpan;
        }
    }

    /**
     * The same 1..100 clamp as maxNum. For example, 0 becomes 1 and 150 becomes 100.
     */
    public void setUploadSize(int uploadSize) {
        if (uploadSize < 1) {
            this.uploadSize = 1;
        } else if (uploadSize > 100) {
            this.uploadSize = 100;
        } else {
            this.uploadSize = uploadSize;
        }
    }

    public void putExtraParam(String key, String value) {
        extraParams.put(key, value);
    }

    public String getAppId() {
        return appId;
    }

    public Context getContext() {
        return context;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public String getAppKey() {
        return appKey;
    }

    public network.UploadService getUploader() {
        return uploader;
    }

    public int getTimeSpan() {
        return timeSpan;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getChannel() {
        return channel;
    }

    public int getUploadSize() {
        return uploadSize;
    }

    /**
     * Returns null for a label with no registered param.
     */
    public String getExtraParam(String key) {
        return extraParams.get(key);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUploader(network.UploadService uploader) {
        this.uploader = uploader;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
