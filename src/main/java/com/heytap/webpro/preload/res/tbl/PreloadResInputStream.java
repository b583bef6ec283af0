/*
 * Buffered file stream for a preloaded resource that reports slow reads. When the end of the
 * stream is first reached, it checks the time elapsed since construction. If that exceeds
 * READ_MAX_TIME, it uploads the time as "pt" and the url as "pu" through IPreloadResStatistic. The
 * timer starts in the constructor, so time spent before the first read is counted too.
 */
package com.heytap.webpro.preload.res.tbl;

import com.heytap.webpro.preload.tbl.api.IPreloadResStatistic;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PreloadResInputStream extends BufferedInputStream {

    private static final String TAG = "PreloadResInputStream";
    // 从创建到读完的耗时超过该值时进行埋点上报 ms
    private static final int READ_MAX_TIME = 80;
    private final String mUrl;
    private final long mStartTime;
    private final IPreloadResStatistic mStatistic;

    /**
     * 为 -1 表示读结束了,为其他值表示读中
     */
    private int mRead = 0;

    public PreloadResInputStream(String name, String url, IPreloadResStatistic statistic) throws FileNotFoundException {
        super(new FileInputStream(name));
        mUrl = url;
        mStartTime = System.currentTimeMillis();
        mStatistic = statistic;
    }

    public PreloadResInputStream(File file, String url, IPreloadResStatistic statistic) throws FileNotFoundException {
        super(new FileInputStream(file));
        mUrl = url;
        mStartTime = System.currentTimeMillis();
        mStatistic = statistic;
    }

    public PreloadResInputStream(FileDescriptor fd, String url, IPreloadResStatistic statistic) {
        super(new FileInputStream(fd));
        mUrl = url;
        mStartTime = System.currentTimeMillis();
        mStatistic = statistic;
    }

    /**
     * Only this three-argument read checks for the end of the stream. The single-byte read()
     * inherited from BufferedInputStream does not trigger the report.
     */
    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // 读结束了直接 return
        if (mRead == -1) {
            // After -1 has been seen, the underlying stream is no longer read, so the report is
            // sent at most once.
            return -1;
        }
        int read = super.read(buffer, byteOffset, byteCount);
        // 读结束时，若总耗时超过80ms就上报
        if (read == -1) {
            mRead = -1;
            long time = System.currentTimeMillis() - mStartTime;
            // The check is strictly greater than, so exactly 80 ms sends nothing, while 120 ms
            // uploads pt "120". A null statistic disables reporting.
            if (mStatistic != null && time > READ_MAX_TIME) {
                Map<String, String> traceMap = new HashMap<>(2);
                traceMap.put("pt", time + "");
                // Appending "" turns a null url into the string "null" instead of storing null in
                // the map.
                traceMap.put("pu", mUrl + "");
                mStatistic.upload(traceMap);
            }
        }
        return read;
    }
}
