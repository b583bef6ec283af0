/*
 * Singleton entry point that wires the statistics pipeline. init stores the app id, context and
 * UploadService in one shared UploadConfig. It builds an EventDispatcher and an UploadWorker
 * around the manager's two queues and starts both endless loops, plus a one-off database trim, on
 * a fixed pool. Events then flow from addEvent through an AddEventTask to the dispatcher and
 * worker. init must run before addEvent. The setters only change the shared config, which is
 * handed to the strategies the dispatcher creates.
 */
package statistic.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.atlas.statistic.bean.EventCheckMessage;
import com.atlas.statistic.bean.StatisticsEventBean;
import com.atlas.statistic.bean.UploadMessage;
import com.atlas.statistic.util.DateUtil;
import com.atlas.statistic.util.SpUtil;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class StatisticManager  implements StatisticApi {

    // maximum database file size in bytes
    private static final Long maxDbSize = 100 * 1024 * 1024L;
    private static final String TAG = "StatisticUploadManager";
    private static StatisticManager instance;
    private EventDispatcher dispatcher;
    private UploadWorker uploader;
    private ExecutorService executor;

    private UploadConfig config = new UploadConfig();
    private ConcurrentLinkedQueue<EventCheckMessage> eventQueue = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<UploadMessage> uploadQueue = new ConcurrentLinkedQueue<>();

    /**
     * Creates the single instance lazily; the second null check inside the class lock stops two
     * racing callers from each creating one.
     */
    public static StatisticManager getInstance() {
        if (instance == null) {
            synchronized (StatisticManager.class) {
                if (instance == null) {
                    instance = new StatisticManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void addEvent(StatisticsEventBean statisticsEventBean) {
       // A null app id, meaning init has not stored one, or a null event is dropped with a log
       // line.
       if (config.getAppId() == null || statisticsEventBean == null) {
            Log.e(TAG, "appId == null");
            return;
        }
        if (executor == null) {
            Log.e(TAG, "please init firstly");
            return;
        }

        executor.execute(new AddEventTask(config.getContext(),
                statisticsEventBean,
                eventQueue));
    }

    /**
     * Fills a StatisticsEventBean from the arguments and device data and passes it to addEvent, so
     * the same init requirement applies. adcode fills both region and country code, and the app
     * version fills both cver and appver. clttime is stamped now and later becomes the upload
     * timestamp.
     */
    public void recordEvent(Context context, String sysid, String clientType, String channel, String subChannel, String eventId, String adcode, String label, Map<String, String> extra) {
        StatisticsEventBean bean = new StatisticsEventBean();
        bean.setEventid(eventId);
        bean.setBssid(DeviceUtil.sha256(DeviceUtil.getWifiBssid(context)));
        bean.setRegion(adcode);
        bean.setCountryCode(adcode);
        bean.setSysid(sysid);
        bean.setCtype(clientType);
        bean.setLabel(label);
        bean.setCver(DeviceUtil.getAppVersion(context));
        bean.setChan(channel);
        bean.setSchan(subChannel);
        bean.setAppver(DeviceUtil.getAppVersion(context));
        bean.setLng("");
        bean.setLbs("");
        bean.setLat("");
        bean.setSsoid("");
        bean.setClttime(System.currentTimeMillis());

        // toJson never returns null, so detail is at least "{}", including when extra is null.
        JSONObject detailJson  = DeviceUtil.toJson(extra);
        String detail = "";
        if(detailJson != null){
            detail = detailJson.toString();
        }
        if (!TextUtils.isEmpty(detail)) {
            try{
                detail = detail.replace("", " ");
                detail = detail.replace("", " ");
                detail = detail.replace("", " ");
            } catch (Exception e) {
            }
        }
        Logger2.logInfo("detail:" + detail);
        bean.setDetail(detail);
        addEvent(bean);

    }

    /**
     * Null or empty keys and values are ignored. The dispatcher looks these params up by event
     * label when it builds an upload message.
     */
    public void addExtraParam(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        config.putExtraParam(key, value);
    }

    public void init(final Context context, String appKey, network.UploadService uploadService) {
        config.setAppId(appKey);
        config.setContext(context);
        config.setUploader(uploadService);
        dispatcher = new EventDispatcher(config, eventQueue, uploadQueue);
        uploader = new UploadWorker(config, uploadQueue);

        // The dispatcher and uploader loops never return, so each keeps one of the ten threads,
        // leaving eight for AddEventTask and the trim task.
        executor = Executors.newFixedThreadPool(10);
        executor.execute(dispatcher);
        executor.execute(uploader);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                trimDatabase(context);
            }
        });
    }

    private void trimDatabase(Context context) {
        // runs at most once a day
        if(DateUtil.isToday(SpUtil.getLastExecuteTime(context.getApplicationContext()))){
            Log.i(TAG, " pay today is execute so return");
            return;
        }
        Log.i(TAG, "pay today is not execute so execute and write sp ");
        // The run time is saved before the size check, so a run that returns early or fails still
        // counts for the day.
        SpUtil.setLastExecuteTime(context.getApplicationContext(), System.currentTimeMillis());
        // only one thread at a time checks the database
        synchronized (StatisticManager.class) {
            File dir = context.getApplicationContext().getDatabasePath("SQLite_statistic_event.db");
            if (dir == null || !dir.exists()) {
                Log.i(TAG, " pay db size  < 200 ");
               return;
            }
            // The limit works out to 100 * 1024 * 1024 = 104,857,600 bytes; a larger file triggers
            // EventDatabase.clear.
            if (dir.length() > maxDbSize) {
                app.statistics.EventDatabase.getInstance(context.getApplicationContext()).clear();
            }
        }
    }

    public String getAppId() {
        return config.getAppId();
    }

    /**
     * Turns Logger2 output on or off for the whole process.
     */
    public void setDebug(boolean debug) {
        Logger2.enabled = debug;
    }

    @Override
    public void setMaxNum(int maxNum) {
        config.setMaxNum(maxNum);
    }

    @Override
    public void setTimeSpan(int timeSpan) {
        config.setTimeSpan(timeSpan);
    }

    @Override
    public void setUpdateType(int updateType) {
        config.setUpdateType(updateType);
    }

    @Override
    public void setUploadSize(int uploadSize) {
        config.setUploadSize(uploadSize);
    }
}
