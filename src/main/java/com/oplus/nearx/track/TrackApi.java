package com.oplus.nearx.track;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The tracker: one instance per app id ("module"). An event ({@link #trackEvent}, {@link #track})
 * is stored in the module's database first, then sent in batches of at most {@link #UPLOAD_LIMIT}
 * to the upload server, as {"head": common header, "body": [events]}. A batch counts as sent only
 * when the server answers a JSON "code" of 200; then its rows are removed, otherwise they stay and
 * the upload is tried again later with a growing delay. Rows older than {@link #EXPIRE_MILLIS} are
 * dropped unsent, and when the database file reaches {@link #getMaxCacheSize()} the oldest rows make
 * room. The member names are those that the app's callers use.
 */
public final class TrackApi {

    private static final String TAG = "TrackApi";

    /** Most events sent in one request. */
    static final int UPLOAD_LIMIT = 100;
    /** Delay between the first stored event and the upload, so that events close together go in one batch. */
    static final long UPLOAD_DELAY_MILLIS = 1000L;
    /** First retry delay after a failed upload; doubled on each further failure, up to {@link #RETRY_MAX_MILLIS}. */
    static final long RETRY_BASE_MILLIS = 2000L;
    static final long RETRY_MAX_MILLIS = 5 * 60 * 1000L;
    /** Events not sent within 7 days are dropped. */
    static final long EXPIRE_MILLIS = 7 * 86400000L;
    static final long DEFAULT_MAX_CACHE_SIZE = 16L * 1024 * 1024;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Map<Long, TrackApi> INSTANCES = new ConcurrentHashMap<>();
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private static volatile Application application;
    private static volatile Config sdkConfig;
    private static volatile Long defaultAppId;
    private static volatile Long firstAppId;

    /** The application the SDK was set up with; null before setup. */
    public static Application getApplication() {
        return application;
    }

    /** The SDK-wide settings; null before setup. */
    public static Config getSdkConfig() {
        return sdkConfig;
    }

    /** The companion object, under the name that the callers use. */
    public static final Z z = new Z();

    public static final class Z {
        private Z() {
        }

        public TrackApi getInstance(long appId) {
            return TrackApi.getInstance(appId);
        }

        /**
         * The tracker of the app id that the app set up first, or of the first one used; null
         * before any.
         */
        public TrackApi getDefaultInstanceOrNull() {
            Long id = defaultAppId;
            if (id != null) {
                return TrackApi.getInstance(id);
            }
            Long first = firstAppId;
            return first == null ? null : TrackApi.getInstance(first);
        }

        public void init(Application app, Config config) {
            TrackApi.initSdk(app, config);
        }
    }

    /** Kotlin callers reach the companion as TrackApi.Companion. */
    public static final class Companion {
        private Companion() {
        }

        public static TrackApi getInstance(long appId) {
            return TrackApi.getInstance(appId);
        }
    }

    /** SDK-wide settings: the region the data belongs to and whether to log. */
    public static final class Config {
        final String region;
        final boolean debug;

        Config(String region, boolean debug) {
            this.region = region == null ? "" : region;
            this.debug = debug;
        }

        public String getRegion() {
            return region;
        }

        public static final class Builder {
            private final String region;
            private boolean debug;

            public Builder(String region) {
                this.region = region;
            }

            public Builder setDebug(boolean debug) {
                this.debug = debug;
                return this;
            }

            public Config build() {
                return new Config(region, debug);
            }
        }
    }

    /** A module's credentials: app key and app secret. */
    public static final class AppConfig {
        final String appKey;
        final String appSecret;

        AppConfig(String appKey, String appSecret) {
            this.appKey = appKey == null ? "" : appKey;
            this.appSecret = appSecret == null ? "" : appSecret;
        }

        public static final class Builder {
            private final String appKey;
            private final String appSecret;

            public Builder(String appKey, String appSecret) {
                this.appKey = appKey;
                this.appSecret = appSecret;
            }

            public AppConfig build() {
                return new AppConfig(appKey, appSecret);
            }
        }
    }

    // ---- static entry points ----

    public static TrackApi getInstance(long appId) {
        TrackApi api = INSTANCES.get(appId);
        if (api == null) {
            synchronized (INSTANCES) {
                api = INSTANCES.get(appId);
                if (api == null) {
                    api = new TrackApi(appId);
                    INSTANCES.put(appId, api);
                    if (firstAppId == null) {
                        firstAppId = appId;
                    }
                }
            }
        }
        return api;
    }

    public static TrackApi get(long appId) {
        return getInstance(appId);
    }

    /** The tracker of the app's own app id (see {@link Z#getDefaultInstanceOrNull()}); an app-id-0 tracker before any. */
    public static TrackApi getDefaultInstance() {
        TrackApi api = z.getDefaultInstanceOrNull();
        return api != null ? api : getInstance(0L);
    }

    /** Sets the SDK up and makes appId the app's own module. */
    public static void init(Application app, long appId, Config config) {
        initSdk(app, config);
        if (defaultAppId == null) {
            defaultAppId = appId;
        }
        getInstance(appId);
    }

    /** Sets the SDK up; events recorded before this are dropped, as there is nowhere to keep them. */
    public static void initSdk(Application app, Config config) {
        if (app != null) {
            application = app;
        }
        if (config != null) {
            sdkConfig = config;
        }
    }

    // ---- one module ----

    private final long appId;
    private final ScheduledExecutorService worker;
    private volatile String appKey = "";
    private volatile String appSecret = "";
    private volatile String userId = "";
    private volatile JSONObject commonProperties = new JSONObject();
    private volatile long maxCacheSize = DEFAULT_MAX_CACHE_SIZE;
    private EventStore store;
    private ScheduledFuture<?> pendingUpload;
    private int failedUploads;
    private final com.oplus.nearx.track.internal.remoteconfig.RemoteConfigManager config;
    private volatile TrackEventListener eventContext;
    private final com.oplus.nearx.track.internal.record.RecordContext recordContext =
            new com.oplus.nearx.track.internal.record.RecordContext();

    private TrackApi(long appId) {
        this.appId = appId;
        this.config = new com.oplus.nearx.track.internal.remoteconfig.RemoteConfigManager(appId);
        this.worker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "track-" + appId);
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Sets the module's app key and secret. */
    public void setAppConfig(AppConfig credentials) {
        if (credentials != null) {
            appKey = credentials.appKey;
            appSecret = credentials.appSecret;
        }
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    /** Sets the user id sent in the header of each upload. */
    public void setUserId(String uid) {
        userId = uid == null ? "" : uid;
    }

    public String getUserId() {
        return userId;
    }

    /** Properties sent in the header of each upload, e.g. the store view and country. */
    public void setCommonProperties(JSONObject properties) {
        JSONObject copy = new JSONObject();
        if (properties != null) {
            copy = copyOf(properties);
        }
        commonProperties = copy;
    }

    /** The module's settings that the remote config may change (upload thresholds, event rules). */
    public com.oplus.nearx.track.internal.remoteconfig.RemoteConfigManager getConfig() {
        return config;
    }

    /** The listener that sees each event before it is recorded (and may drop it); null when none is set. */
    public TrackEventListener getEventContext() {
        return eventContext;
    }

    public void setEventContext(TrackEventListener listener) {
        eventContext = listener;
    }

    /** The module's recording state (events stored since the last upload). */
    public com.oplus.nearx.track.internal.record.RecordContext recordContext() {
        return recordContext;
    }

    /** True once the SDK is set up, i.e. events are kept and sent. */
    public boolean isEnabled() {
        return application != null;
    }

    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    public void trackEvent(String eventGroup, String eventId, JSONObject properties) {
        record(eventGroup, eventId, properties == null ? new JSONObject() : copyOf(properties));
    }

    public void trackEvent(String eventGroup, String eventId, Map<String, ?> properties) {
        record(eventGroup, eventId, fromMap(properties));
    }

    public void track(String eventGroup, String eventId, JSONObject properties) {
        trackEvent(eventGroup, eventId, properties);
    }

    private void record(String eventGroup, String eventId, JSONObject properties) {
        if (eventGroup == null || eventId == null) {
            return;
        }
        final Application app = application;
        if (app == null) {
            Log.w(TAG, "appId=" + appId + " not set up, event dropped: " + eventGroup + "/" + eventId);
            return;
        }
        final long time = System.currentTimeMillis();
        final String data = properties.toString();
        worker.execute(() -> {
            try {
                EventStore db = store(app);
                db.trim(maxCacheSize);
                db.insert(eventGroup, eventId, time, data);
                scheduleUpload(UPLOAD_DELAY_MILLIS);
            } catch (RuntimeException e) {
                Log.w(TAG, "appId=" + appId + " store failed", e);
            }
        });
    }

    private synchronized EventStore store(Context context) {
        if (store == null) {
            store = new EventStore(context, "nearx_track_" + appId + ".db");
        }
        return store;
    }

    private synchronized void scheduleUpload(long delay) {
        if (pendingUpload != null && !pendingUpload.isDone()) {
            return;
        }
        pendingUpload = worker.schedule(this::uploadAll, delay, TimeUnit.MILLISECONDS);
    }

    /** Runs on the worker: sends the stored events batch by batch until none is left or one fails. */
    private void uploadAll() {
        synchronized (this) {
            pendingUpload = null;
        }
        Application app = application;
        if (app == null) {
            return;
        }
        EventStore db = store(app);
        db.deleteOlderThan(System.currentTimeMillis() - EXPIRE_MILLIS);
        String url = uploadUrl();
        if (url == null) {
            Log.w(TAG, "appId=" + appId + " no upload host, events kept");
            return;
        }
        long nextId = 0;
        while (true) {
            List<StoredEvent> batch = db.query(nextId, UPLOAD_LIMIT);
            if (batch.isEmpty()) {
                failedUploads = 0;
                return;
            }
            if (send(url, batch)) {
                db.delete(batch);
                failedUploads = 0;
            } else {
                db.countTry(batch);
                failedUploads++;
                long delay = Math.min(RETRY_BASE_MILLIS << Math.min(failedUploads - 1, 16), RETRY_MAX_MILLIS);
                scheduleUpload(delay);
                return;
            }
            nextId = batch.get(batch.size() - 1).id + 1;
        }
    }

    private boolean send(String url, List<StoredEvent> batch) {
        JSONObject body = new JSONObject();
        try {
            body.put("head", header());
            JSONArray events = new JSONArray();
            for (StoredEvent event : batch) {
                JSONObject item = new JSONObject();
                item.put("$event_group", event.group);
                item.put("$event_id", event.eventId);
                item.put("$event_time", event.time);
                item.put("$try_count", event.tryCount);
                item.put("$event_info", new JSONObject(event.data));
                events.put(item);
            }
            body.put("body", events);
        } catch (JSONException e) {
            return false;
        }
        Request request = new Request.Builder()
                .url(url)
                .header("app_key", appKey)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        try (Response response = HTTP.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                return false;
            }
            return new JSONObject(responseBody.string()).optInt("code", -1) == 200;
        } catch (IOException | JSONException e) {
            Log.w(TAG, "appId=" + appId + " upload failed: " + e);
            return false;
        }
    }

    private JSONObject header() throws JSONException {
        JSONObject head = copyOf(commonProperties);
        Config config = sdkConfig;
        head.put("$app_id", appId);
        head.put("$app_key", appKey);
        head.put("$region", config == null ? "" : config.region);
        head.put("$user_id", userId);
        head.put("$post_time", System.currentTimeMillis());
        Application app = application;
        if (app != null) {
            head.put("$package_name", app.getPackageName());
        }
        return head;
    }

    /**
     * The upload server is at the app's API host (the environment setting's ALITA_GATEWAY_URL):
     * POST {scheme://host[:port]}/v3_1/{region}/{appId}. Null while no host is set.
     */
    String uploadUrl() {
        String host = uploadHost();
        if (host == null) {
            return null;
        }
        Config config = sdkConfig;
        String region = config == null || config.region.isEmpty() ? "default" : config.region;
        return host + "/v3_1/" + Uri.encode(region) + "/" + appId;
    }

    /** scheme://host[:port] of the upload server (see {@link #uploadUrl()}); null while no host is set. */
    public static String uploadHost() {
        String base = com.heytap.store.config.BuildConfig.ALITA_GATEWAY_URL;
        if (base == null || base.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(base);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return null;
        }
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    private static JSONObject copyOf(JSONObject source) {
        JSONObject copy = new JSONObject();
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                copy.put(key, source.opt(key));
            } catch (JSONException ignored) {
                // a key that can't be copied is left out
            }
        }
        return copy;
    }

    private static JSONObject fromMap(Map<String, ?> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                if (entry.getKey() == null) {
                    continue;
                }
                try {
                    json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
                } catch (JSONException ignored) {
                    // left out
                }
            }
        }
        return json;
    }

    private static final class StoredEvent {
        final long id;
        final String group;
        final String eventId;
        final long time;
        final String data;
        final int tryCount;

        StoredEvent(long id, String group, String eventId, long time, String data, int tryCount) {
            this.id = id;
            this.group = group;
            this.eventId = eventId;
            this.time = time;
            this.data = data;
            this.tryCount = tryCount;
        }
    }

    /** The module's event table; used on the worker thread only. */
    private static final class EventStore extends SQLiteOpenHelper {
        private static final String TABLE = "track_event";
        private final File file;

        EventStore(Context context, String name) {
            super(context, name, null, 1);
            this.file = context.getDatabasePath(name);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_group TEXT NOT NULL, "
                    + "event_id TEXT NOT NULL, event_time INTEGER NOT NULL, data TEXT NOT NULL, try_count INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        void insert(String group, String eventId, long time, String data) {
            ContentValues values = new ContentValues();
            values.put("event_group", group);
            values.put("event_id", eventId);
            values.put("event_time", time);
            values.put("data", data);
            getWritableDatabase().insert(TABLE, null, values);
        }

        List<StoredEvent> query(long fromId, int limit) {
            List<StoredEvent> list = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().query(TABLE,
                    new String[]{"_id", "event_group", "event_id", "event_time", "data", "try_count"},
                    "_id >= ?", new String[]{String.valueOf(fromId)}, null, null, "_id ASC", String.valueOf(limit))) {
                while (cursor.moveToNext()) {
                    list.add(new StoredEvent(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                            cursor.getLong(3), cursor.getString(4), cursor.getInt(5)));
                }
            }
            return list;
        }

        void delete(List<StoredEvent> events) {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (StoredEvent event : events) {
                    db.delete(TABLE, "_id = ?", new String[]{String.valueOf(event.id)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        void countTry(List<StoredEvent> events) {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (StoredEvent event : events) {
                    db.execSQL("UPDATE " + TABLE + " SET try_count = try_count + 1 WHERE _id = ?", new Object[]{event.id});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        void deleteOlderThan(long time) {
            getWritableDatabase().delete(TABLE, "event_time < ?", new String[]{String.valueOf(time)});
        }

        /** When the file has reached maxSize, removes the oldest tenth of the rows (at least one). */
        void trim(long maxSize) {
            if (!file.exists() || file.length() < maxSize) {
                return;
            }
            SQLiteDatabase db = getWritableDatabase();
            long count = android.database.DatabaseUtils.queryNumEntries(db, TABLE);
            long remove = Math.max(1, count / 10);
            db.execSQL("DELETE FROM " + TABLE + " WHERE _id IN (SELECT _id FROM " + TABLE + " ORDER BY _id ASC LIMIT ?)",
                    new Object[]{remove});
        }
    }
}
