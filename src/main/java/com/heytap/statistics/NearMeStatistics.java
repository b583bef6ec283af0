package com.heytap.statistics;

import android.content.Context;

import com.heytap.statistics.event.BaseEvent;
import com.heytap.statistics.event.CustomEvent;
import com.heytap.statistics.helper.BalanceOfCountHelper;
import com.heytap.statistics.helper.ContextGetter;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.util.LogUtil;
import com.oplus.nearx.track.TrackApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry of the statistics SDK. Events are checked, stored in the SDK's database on its own thread
 * and, on {@link #startUpload}, handed in batches to the app's tracker (which sends them), each
 * batch tallied in the balance counts of the "kv_event" channel.
 */
public final class NearMeStatistics {
    private static final String TAG = "NearMeStatistics";
    private static final String KV_CATEGORY = "default";
    /** Channel id of key-value events in the balance tallies. */
    static final int CHANNEL_KV_EVENT = 4;
    static final int UPLOAD_BATCH = 50;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "NearMeStatistics");
        t.setDaemon(true);
        return t;
    });

    private NearMeStatistics() {
    }

    public static void onBaseEvent(Context context, BaseEvent event) {
        if (context == null || event == null) {
            return;
        }
        String valid = event.isValidData();
        if (!"true".equals(valid)) {
            LogUtil.e(TAG, "event dropped: %s", valid);
            return;
        }
        ContextGetter.init(context);
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final StatisticsDBHandler.EventRow row = new StatisticsDBHandler.EventRow();
        row.appId = event.getAppId();
        row.category = event.getCategory();
        row.name = event.getName();
        row.count = event.getCount();
        row.duration = event.getDuration();
        row.extra = extraOf(event);
        row.eventTime = System.currentTimeMillis();
        WORKER.execute(() -> StatisticsDBHandler.addEvent(app, row));
    }

    public static void onBaseEvent(Context context, int appId, BaseEvent event) {
        if (event == null) {
            return;
        }
        event.setAppId(appId);
        onBaseEvent(context, event);
    }

    public static void onCommon(Context context, String logTag, String eventId, Map<String, String> values) {
        onBaseEvent(context, new CustomEvent(logTag, eventId, values));
    }

    public static void onKVEvent(Context context, String eventId, Map<String, String> values) {
        onBaseEvent(context, new CustomEvent(KV_CATEGORY, eventId, values));
    }

    /** Queues the upload of every stored event (after the events already queued for storing). */
    public static void startUpload(Context context) {
        if (context == null) {
            return;
        }
        ContextGetter.init(context);
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        WORKER.execute(() -> uploadStored(app));
    }

    /** Runs on the worker: hands the stored events to the tracker batch by batch and removes them. */
    static int uploadStored(Context context) {
        TrackApi tracker = TrackApi.getDefaultInstance();
        if (!tracker.isEnabled()) {
            LogUtil.d(TAG, "tracker not set up, events kept");
            return 0;
        }
        int sent = 0;
        while (true) {
            List<StatisticsDBHandler.EventRow> batch = StatisticsDBHandler.getEvents(context, UPLOAD_BATCH);
            if (batch.isEmpty()) {
                return sent;
            }
            long postTime = System.currentTimeMillis();
            for (StatisticsDBHandler.EventRow row : batch) {
                tracker.track(row.category, row.name, propertiesOf(row));
            }
            StatisticsDBHandler.deleteEvents(context, batch);
            BalanceOfCountHelper.getInstance(context).saveBalanceCount(postTime, batch.size(), CHANNEL_KV_EVENT);
            sent += batch.size();
        }
    }

    private static String extraOf(BaseEvent event) {
        if (!(event instanceof CustomEvent)) {
            return null;
        }
        Map<String, String> extra = ((CustomEvent) event).getExtra();
        return extra == null ? null : new JSONObject(extra).toString();
    }

    private static JSONObject propertiesOf(StatisticsDBHandler.EventRow row) {
        JSONObject json;
        try {
            json = row.extra == null ? new JSONObject() : new JSONObject(row.extra);
            json.put("$stat_app_id", row.appId);
            json.put("$count", row.count);
            json.put("$duration", row.duration);
            json.put("$event_time", row.eventTime);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return json;
    }
}
