/*
 * Keeps per-channel counters of upload attempts in the statistics database, grouped into fixed
 * time buckets. A single instance holds the application context and the bucket width, which is
 * read from preferences with a default of one hour. Each save finds the bucket that contains the
 * upload's postTime, measured from today's local midnight. It then loads or creates the row for
 * that bucket and channel name, adds the item count plus one success or failure, and writes the
 * row back under a shared lock. The bucket width can be changed from outside, but only through the
 * once-per-day check in isNeedUpdateBS.
 */
package com.heytap.statistics.helper;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.heytap.statistics.data.BalanceCountBean;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.util.LogUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceOfCountHelper {
    private static final Object LOCK_BALANCE = new Object();
    private static final String TAG = "BalanceOfCountHelper";
    @SuppressLint("StaticFieldLeak")
    private static volatile BalanceOfCountHelper sInstance;
    private Context mApplicationContext;
    /**
     * Bucket width in milliseconds; 3600000 is one hour.
     */
    private long mBanlanceSpace = 3600000L;

    private BalanceOfCountHelper(Context context) {
        init(context);
    }

    /**
     * Only the first call's context is used; later calls return the same instance and ignore their
     * argument.
     */
    public static BalanceOfCountHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BalanceOfCountHelper.class) {
                if (sInstance == null) {
                    sInstance = new BalanceOfCountHelper(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 解析数据，转为json
     * 并得到json的"postTime"
     */
    private long getPostTimeFromContent(String content) {
        JSONObject jsonObject;
        // Stays 0 when the content is not JSON or lacks head.postTime. Such a save then lands in
        // the bucket containing the epoch, not in the current day.
        long postTime = 0;
        try {
            jsonObject = new JSONObject(content);
            JSONObject headObject = jsonObject.getJSONObject("head");
            postTime = headObject.getLong("postTime");
        } catch (JSONException e) {
            LogUtil.e(TAG, "saveBalanceCount() JSONException error: %s", Log.getStackTraceString(e));
        }
        return postTime;
    }

    /**
     * 获取一个范围
     * postTime所在范围
     */
    private long[] getPostTimeRange(long postTime) {
        long[] postTimeRange = new long[2];
        long zeroTime = getZeroTime();
        long space = getBanSpace();
        // Integer division floors the offset to whole buckets. For example, with zeroTime 0, space
        // 3600000 and postTime 5400000, the bucket is [3600000, 7200000). When postTime is earlier
        // than zeroTime, the division truncates toward zero, so one bucket is subtracted when a
        // negative remainder is left.
        long buckets = (postTime - zeroTime) / space;
        if ((postTime - zeroTime) % space < 0) {
            buckets--;
        }
        postTimeRange[0] = zeroTime + buckets * space;
        postTimeRange[1] = postTimeRange[0] + space;
        return postTimeRange;
    }

    private void init(Context context) {
        // An Application already is the application context; any other context is replaced by its
        // application context, so the singleton never holds the given activity or service.
        if (context instanceof Application) {
            mApplicationContext = context;
        } else {
            mApplicationContext = context.getApplicationContext();
        }
        mBanlanceSpace = PreferenceHandler.getLong(mApplicationContext, "banlance_space", 3600000L);
    }

    /**
     * Returns true only for a positive width that differs from the current one, and paces changes
     * through the stored last_check_ban_time. Trace: the stored value starts at 0, which is before
     * today's midnight, so the first such request returns true and stores -1. The next differing
     * request sees -1, stores the current time and returns false. Later requests return false
     * until local midnight has passed that stored time; then one returns true and stores -1 again.
     */
    private boolean isNeedUpdateBS(long space) {
        if (space > 0 && space != mBanlanceSpace) {
            long lastCheckTime = PreferenceHandler.getLong(mApplicationContext,
                    "last_check_ban_time", 0L);
            if (lastCheckTime >= 0L) {
                if ((getZeroTime() - lastCheckTime) >= 0L) {
                    LogUtil.d(TAG, "isNeedUpdateBS: after a day");
                    PreferenceHandler.setLong(mApplicationContext,
                            "last_check_ban_time", -1);
                    return true;
                }
            } else {
                PreferenceHandler.setLong(mApplicationContext,
                        "last_check_ban_time", System.currentTimeMillis());
            }
        }

        return false;
    }

    /**
     * 判断是否需要上传平衡值
     */
    public boolean isNeedUploadBalanceData(Context context) {
        // Uses the current time as the query bound; any returned row means there is balance data
        // to upload.
        List<BalanceCountBean> list = StatisticsDBHandler.getBalanceCountList(context, System.currentTimeMillis());
        if (list == null || list.size() <= 0) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 保存平衡值
     */
    public void saveBalanceCount(String content, int currentCount, int channel) {
        if (null == content) {
            return;
        }
        long postTime = getPostTimeFromContent(content);
        saveBalanceCount(postTime, currentCount, channel);
    }

    public void setBanSpaceIfNeed(long space) {
        boolean isNeed = isNeedUpdateBS(space);
        LogUtil.d(TAG, "setBanSpaceIfNeed: isNeedUpdateBS=%s", isNeed);
        if (isNeed) {
            mBanlanceSpace = space;
            PreferenceHandler.setLong(mApplicationContext,
                    "banlance_space", space);
        }
    }

    public void saveBalanceCount(String content, LinkedList eventList, int channel, boolean isEventList) {
        if (null == content) {
            return;
        }
        long postTime = getPostTimeFromContent(content);
        // The list size is used as the item count only when isEventList is true and the list
        // exists. Otherwise 0 is saved, which is recorded as a failure.
        saveBalanceCount(postTime, (isEventList && (null != eventList)) ? eventList.size() : 0, channel);
    }

    /**
     * 按postTime所在时间段累加本次上传的平衡值
     */
    public void saveBalanceCount(long postTime, int currentCount, int channel) {

        if (mApplicationContext == null) {
            return;
        }
        LogUtil.d(TAG, "saveBalanceCount start");
        if (mApplicationContext == null) {
            return;
        }
        long[] postTimeRange = getPostTimeRange(postTime);
        // The lock makes the read, change and write of one bucket row a single step for all
        // callers in this process, so concurrent saves to the same bucket are applied one after
        // another.
        synchronized (LOCK_BALANCE) {
            BalanceCountBean bean = StatisticsDBHandler.getBalanceCount(mApplicationContext,
                    postTimeRange[0], postTimeRange[1], getChannelByUploadId(channel));
            boolean exist = bean != null;
            if (bean == null) {
                bean = new BalanceCountBean(postTimeRange[0], postTimeRange[1], getChannelByUploadId(channel));
            }
            // Example: an existing row with postCount 10, success 2 and fail 1 becomes 15, 3, 1
            // for currentCount 5, and 10, 2, 2 for currentCount 0.
            bean.setPostCount(bean.getPostCount() + currentCount);
            bean.setSuccessCount(bean.getSuccessCount() + (currentCount > 0 ? 1 : 0));
            bean.setFailCount(bean.getFailCount() + (currentCount <= 0 ? 1 : 0));
            if (exist) {
                StatisticsDBHandler.updateBalanceCount(mApplicationContext, bean);
            } else {
                StatisticsDBHandler.addBalanceCount(mApplicationContext, bean);
            }
        }
    }

    private long getBanSpace() {
        return mBanlanceSpace;
    }

    private String getChannelByUploadId(int channel) {
        // Upload ids 1 and 7 share the client_start counter; any unlisted id is counted under
        // other.
        switch (channel) {
            case 1:
            case 7:
                return "client_start";
            case 4:
                return "kv_event";
            case 9:
                return "sdk_log";
            case 10:
                return "os_uni_channel";
            default:
                return "other";
        }
    }

    /**
     * 获取零点时间戳
     */
    private long getZeroTime() {
        // Example with an offset of 28800000: shifting now by the offset and flooring to whole
        // days gives the start of the local date in shifted time, and subtracting the offset turns
        // that into the epoch millisecond of local midnight.
        long millisecondsPerDay = 24 * 60 * 60 * 1000;
        long offset = TimeZone.getDefault().getRawOffset();
        return (((System.currentTimeMillis() + offset) / millisecondsPerDay) * millisecondsPerDay) - offset;
    }


}
