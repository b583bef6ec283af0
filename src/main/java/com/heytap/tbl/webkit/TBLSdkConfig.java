/*
 * Holds one process-wide report callback that callers set and read through static accessors.
 */
package com.heytap.tbl.webkit;

public class TBLSdkConfig
{
    public interface TBLReportCallback
    {
        /**
         * Receives a numeric code together with its details as a JSON string.
         */
        void reportInfo(int code, String jsonInfo);
    }

    private static TBLReportCallback reportCallback;

    public static TBLReportCallback getReportCallback()
    {
        return reportCallback;
    }

    public static void setReportCallback(TBLReportCallback callback)
    {
        TBLSdkConfig.reportCallback = callback;
    }
}
