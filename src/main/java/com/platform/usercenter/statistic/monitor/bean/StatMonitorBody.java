/*
 * Holds a list of entries whose three strings are tied by Gson's SerializedName to JSON keys
 * beginning with "$", so the wire names differ from the Java field names.
 */
package com.platform.usercenter.statistic.monitor.bean;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

@Keep
public class StatMonitorBody {
    public List<NearTrackStatContent> body;

    @Keep
    public static class NearTrackStatContent {
        @SerializedName("$appVersion")
        public String appVersion;
        @SerializedName("$access")
        public String access;
        @SerializedName("$eventInfo")
        public String eventInfo;
    }
}
