/*
 * Runs automatic event tracking for one app id: it records page views, clicks and H5 events,
 * stores them, and starts uploads. startWithConfigOptions must run first to set the static
 * context, app id and options; getInstance then builds one instance per application context. The
 * constructor creates the database, record and upload managers (the last two share one balance
 * manager), starts the remote config request, and registers the lifecycle, network, custom-head
 * and global-config listeners. Tracking calls pass their gating checks on the caller's thread,
 * then build properties on the io executor. From there trackEvent and trackAutoEvent hand events
 * to the record manager, whose callback flushes uploads and notifies listeners.
 */
package com.oplus.nearx.track.autoevent.internal.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.TrackEventListener;
import com.oplus.nearx.track.autoevent.AppStateManager;
import com.oplus.nearx.track.autoevent.AutoTrackActivityLifecycleCallbacks;
import com.oplus.nearx.track.autoevent.AutoTrackConfigOptions;
import com.oplus.nearx.track.autoevent.AutoTrackEventType;
import com.oplus.nearx.track.autoevent.AutoTrackIgnoreTrackAppPageLeave;
import com.oplus.nearx.track.autoevent.AutoTrackIgnoreTrackAppViewScreen;
import com.oplus.nearx.track.autoevent.AutoTrackLog;
import com.oplus.nearx.track.autoevent.GPSLocation;
import com.oplus.nearx.track.autoevent.IgnoreTrackAppClick;
import com.oplus.nearx.track.autoevent.R;
import com.oplus.nearx.track.autoevent.ScreenAutoTracker;
import com.oplus.nearx.track.autoevent.ScreenOrientationDetector;
import com.oplus.nearx.track.autoevent.TrackFragmentTitle;
import com.oplus.nearx.track.autoevent.autotrack.ActivityLifecycleCallbacks;
import com.oplus.nearx.track.autoevent.autotrack.ActivityPageLeaveCallbacks;
import com.oplus.nearx.track.autoevent.autotrack.FragmentPageLeaveCallbacks;
import com.oplus.nearx.track.autoevent.autotrack.FragmentViewScreenCallbacks;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.oplus.nearx.track.autoevent.data.adapter.DbAdapter;
import com.oplus.nearx.track.autoevent.data.persistent.PersistentFirstDay;
import com.oplus.nearx.track.autoevent.data.persistent.PersistentFirstStart;
import com.oplus.nearx.track.autoevent.data.persistent.PersistentLoader;
import com.oplus.nearx.track.autoevent.internal.record.AutoTrackRecordManager;
import com.oplus.nearx.track.autoevent.internal.storage.db.AutoTrackDbManager;
import com.oplus.nearx.track.autoevent.internal.upload.AutoTrackUploadManager;
import com.oplus.nearx.track.autoevent.listener.AutoTrackEventListener;
import com.oplus.nearx.track.autoevent.listener.AutoTrackJSListener;
import com.oplus.nearx.track.autoevent.plugin.encrypt.AutoTrackStoreManager;
import com.oplus.nearx.track.autoevent.remoteconfig.AutoTrackConfigRequestHelper;
import com.oplus.nearx.track.autoevent.remoteconfig.AutoTrackRemoteConfigManager;
import com.oplus.nearx.track.autoevent.remoteconfig.cloudconfig.entity.AutoTrackEntity;
import com.oplus.nearx.track.autoevent.util.AopUtil;
import com.oplus.nearx.track.autoevent.util.AppInfoUtils;
import com.oplus.nearx.track.autoevent.util.AutoTrackContextManager;
import com.oplus.nearx.track.autoevent.util.AutoTrackDataHelper;
import com.oplus.nearx.track.autoevent.util.AutoTrackDataUtils;
import com.oplus.nearx.track.autoevent.util.DeviceUtils;
import com.oplus.nearx.track.autoevent.util.JSONUtils;
import com.oplus.nearx.track.autoevent.util.NetworkUtils;
import com.oplus.nearx.track.autoevent.util.ReflectUtil;
import com.oplus.nearx.track.autoevent.util.TargetClassUtil;
import com.oplus.nearx.track.autoevent.visual.model.ViewNode;
import com.oplus.nearx.track.autoevent.visual.property.VisualPropertiesManager;
import com.oplus.nearx.track.internal.balance.TrackBalanceManager;
import com.oplus.nearx.track.internal.common.DataType;
import com.oplus.nearx.track.internal.common.content.AutoCustomHeadProvider;
import com.oplus.nearx.track.internal.record.TrackBean;
import com.oplus.nearx.track.internal.remoteconfig.GlobalConfigListener;
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigRegistry;
import com.oplus.nearx.track.internal.remoteconfig.RemoteGlobalConfigManager;
import com.oplus.nearx.track.internal.remoteconfig.TestDeviceListener;
import com.oplus.nearx.track.internal.utils.ActivityCallbackRegistry;
import com.oplus.nearx.track.internal.utils.EventCodec;
import com.oplus.nearx.track.internal.utils.NetworkUtil;
import com.oplus.nearx.track.internal.utils.TrackExecutors;
import com.oplus.nearx.track.internal.utils.TrackParseUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import customhead.CustomHeadRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import timeutil.TimezoneUtils;
import database.BaseTrackDbManager;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class InternalAutoTrackAPI implements IInternalAutoTrackAPI {

    private static final String TAG = "InternalAutoTrackAPI";
    /**
     * One instance per application context. getInstance reads and fills this map only while
     * synchronized on it.
     */
    protected static final Map<Context, IInternalAutoTrackAPI> sInstanceMap = new HashMap<>();

    /**
     * Static, so every instance shares the same options. It is set by startWithConfigOptions, and
     * getConfigOptions falls back to a default object when it is null.
     */
    private static AutoTrackConfigOptions mAutoTrackConfigOptions;

    /**
     * Set to true by startWithConfigOptions and never reset in this class. Until then getInstance
     * hands out an EmptyAutoTrackAPI.
     */
    private static boolean mIsInit = false;
    private static Context mContext;
    /**
     * getInstance treats any value of zero or below as uninitialised, even after
     * startWithConfigOptions has run.
     */
    private static long mAppId;
    /**
     * Static and shared by every instance. setGPSLocation fills it in place, and clearGPSLocation
     * replaces it with null, which drops location from the custom head.
     */
    private static GPSLocation mGPSLocation;


    /**
     * Loaded by key in the constructor. The lifecycle callbacks receive this store, and isFirstDay
     * reads the first-day date string from mFirstDay.
     */
    private final PersistentFirstStart mFirstStart;
    private final PersistentFirstDay mFirstDay;
    private boolean mAutoTrack = false;
    private final AutoTrackRemoteConfigManager mRemoteConfigManager;
    private AutoTrackDbManager autoTrackDbManager;
    /**
     * Makes sure the global-config listener flushes at most once per instance, however many times
     * the upload host is reported.
     */
    private boolean hasFlushAll;
    private AutoTrackUploadManager autoTrackUploadManager;
    private AutoTrackRecordManager autoTrackRecordManager;
    private ActivityLifecycleCallbacks mActivityLifecycleCallbacks;

    /**
     * Two objects go to the Application: the AppStateManager singleton, and a composite
     * AutoTrackActivityLifecycleCallbacks that fans out to the view-screen and page-leave activity
     * callbacks. Each callback is also put in ActivityCallbackRegistry, and the fragment callbacks
     * go to FragmentTrackHelper. If any step throws, for example the cast when the application
     * context is not an Application, the error is only logged and later callbacks stay
     * unregistered.
     */
    private void registerLifecycleCallbacks() {
        try {
            Application application = (Application) mContext.getApplicationContext();

            AutoTrackActivityLifecycleCallbacks lifecycleCallbacks = new AutoTrackActivityLifecycleCallbacks();
            application.registerActivityLifecycleCallbacks(AppStateManager.getInstance());

            // Needs mFirstStart and mFirstDay already loaded. This is why the constructor calls
            // this method only after reading both stores.
            mActivityLifecycleCallbacks = new ActivityLifecycleCallbacks(this, mFirstStart, mFirstDay, mContext);
            ActivityCallbackRegistry.register(mActivityLifecycleCallbacks);
            lifecycleCallbacks.addActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
            FragmentTrackHelper.addFragmentCallbacks(new FragmentViewScreenCallbacks(this));

            ActivityPageLeaveCallbacks activityPageLeaveCallbacks = new ActivityPageLeaveCallbacks();
            lifecycleCallbacks.addActivityLifecycleCallbacks(activityPageLeaveCallbacks);
            ActivityCallbackRegistry.register(activityPageLeaveCallbacks);

            FragmentPageLeaveCallbacks fragmentPageLeaveCallbacks = new FragmentPageLeaveCallbacks();
            FragmentTrackHelper.addFragmentCallbacks(fragmentPageLeaveCallbacks);
            ActivityCallbackRegistry.register(fragmentPageLeaveCallbacks);

            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }


    /**
     * Must be called before getInstance. Passing null options throws a NullPointerException before
     * mIsInit is set, so getInstance keeps returning the empty API.
     */
    public static void startWithConfigOptions(Context context, long appID, AutoTrackConfigOptions autoTrackConfigOptions) {
        // Keeping the application context avoids holding a reference to an Activity in a static
        // field.
        mContext = context.getApplicationContext();
        mAppId = appID;
        mAutoTrackConfigOptions = autoTrackConfigOptions;
        AutoTrackLog.setEnableLog(mAutoTrackConfigOptions.mLogEnabled);
        AutoTrackLog.setDebug(autoTrackConfigOptions.mLogEnabled);
        mIsInit = true;
    }

    /**
     * Each call without initialisation creates a new EmptyAutoTrackAPI. For example, appId 0 or a
     * missing context always takes that branch. Otherwise the real instance is built lazily inside
     * the lock, so concurrent first callers cannot create two.
     */
    public static IInternalAutoTrackAPI getInstance() {
        if (!mIsInit || mContext == null || mAppId <= 0) {
            AutoTrackLog.i(TAG, "checkInit is false,use EmptyAutoTrackAPI instead of InternalAutoTrackAPI");
            return new EmptyAutoTrackAPI();
        }

        synchronized (sInstanceMap) {
            // mContext already holds an application context, so calling getApplicationContext
            // again gives a stable key for the map.
            Context appContext = mContext.getApplicationContext();
            IInternalAutoTrackAPI instance = sInstanceMap.get(appContext);

            if (null == instance) {
                instance = new InternalAutoTrackAPI(appContext, mAppId);
                sInstanceMap.put(appContext, instance);
            }
            return instance;
        }
    }


    /**
     * The order of steps matters. Plugins are registered first; then the stores, fragment API,
     * context manager and database adapter are set up; then the managers that need
     * autoTrackDbManager. Each TrackApi.get(appId).getConfig() call assumes the core tracker for
     * this app id already exists; a null result would throw a NullPointerException here.
     */
    private InternalAutoTrackAPI(Context context, final long appId) {
        //init plugin
        AutoTrackStoreManager.getInstance().registerPlugins(null, context);

        mFirstStart = (PersistentFirstStart) PersistentLoader.loadPersistent("first_start");
        mFirstDay = (PersistentFirstDay) PersistentLoader.loadPersistent("first_day");
        mFragmentAPI = new FragmentAPI();
        mAutoTrackContextManager = new AutoTrackContextManager(context);
        mDbAdapter = DbAdapter.getInstance(context, context.getApplicationContext().getPackageName());
        autoTrackDbManager = new AutoTrackDbManager(appId);

        // Record and upload managers get the same TrackBalanceManager and the same event DAO, so
        // both work on one set of stored events.
        final TrackBalanceManager trackBalanceManager = new TrackBalanceManager(appId, autoTrackDbManager.getBalanceEventDao(),
                TrackApi.get(appId).getConfig());
        autoTrackRecordManager = new AutoTrackRecordManager(appId, autoTrackDbManager.getTrackEventDao(),
                TrackApi.get(appId).getConfig(), trackBalanceManager);
        autoTrackUploadManager = new AutoTrackUploadManager(appId, autoTrackDbManager.getTrackEventDao(),
                TrackApi.get(appId).getConfig(), trackBalanceManager);
        // Created before the listener and the getRemoteConfig call below, because both use
        // mRemoteConfigManager.
        mRemoteConfigManager = new AutoTrackRemoteConfigManager(this, appId);
        // When the device is reported as a test device, the auto-track config is requested again
        // with the test-device flag set.
        RemoteConfigRegistry.INSTANCE.addListener(new TestDeviceListener() {
            @Override
            public void onCheckTestDeviceListener(boolean isTestDevice) {
                if (isTestDevice) {
                    getRemoteConfig(true);
                }
            }
        });
        // Initial request as a normal device. It runs on the network executor, so
        // isAutoTrackEnabled may answer from defaults until the response arrives.
        getRemoteConfig(false);
        // Runs after mRemoteConfigManager exists, because the callbacks receive this instance and
        // query its remote-config-backed checks.
        registerLifecycleCallbacks();
        // When the network comes back, pending events are uploaded, but only while the tracker for
        // this app id is enabled and its config does not disable flushing on connect.
        NetworkUtil.INSTANCE.register(context, new NetworkUtil.NetConnectListener() {
            @Override
            public void onNetConnectSuccess() {
                if (TrackApi.get(appId).isEnabled() && !TrackApi.get(appId).getConfig().getDisableNetConnectedFlush()) {
                    asyncFlushAll();
                }
            }
        });
        // The registry calls this provider to get the auto-track head, so autoCustomHead is
        // rebuilt each time it is asked for.
        CustomHeadRegistry.INSTANCE.register(appId, new AutoCustomHeadProvider() {
            @NotNull
            @Override
            public JSONObject getAutoCustomHeadValue() {
                return autoCustomHead();
            }
        });
        // When the upload host is known, everything is flushed once, but only if a non-empty
        // backup domain is configured. The hasFlushAll flag set afterwards blocks repeat flushes.
        RemoteGlobalConfigManager.INSTANCE.addListener(new GlobalConfigListener() {
            @Override
            public void onGetUploadHostSuccess() {
                if (!TextUtils.isEmpty(RemoteGlobalConfigManager.INSTANCE.getBizBackupDomain())
                        && !InternalAutoTrackAPI.this.hasFlushAll) {
                    AutoTrackLog.d(TAG, "AutoTrack flushAll when remoteGlobalConfig success and bizBackupDomain is not null or empty");
                    asyncFlushAll();
                    hasFlushAll = true;
                }
            }
        });
    }

    /**
     * Builds a new object on each call. Timezone, orientation and location are added only when
     * available. On a JSONException it logs and returns the fields written so far.
     */
    private JSONObject autoCustomHead() {

        JSONObject autoCustomHead = new JSONObject();
        try {
            autoCustomHead.put("app_name", AppInfoUtils.getAppName(mContext));
            autoCustomHead.put("os", "Android");
            autoCustomHead.put("lib", "Android");
            autoCustomHead.put("manufacturer", DeviceUtils.getManufacturer());

            // Width is read from index 0 and height from index 1 of the array.
            int deviceWH[] = DeviceUtils.getDeviceSize(mContext);
            autoCustomHead.put("screen_width", deviceWH[0]);
            autoCustomHead.put("screen_height", deviceWH[1]);

            Integer timezoneOffset = TimezoneUtils.getOffset();
            if (timezoneOffset != null)
                autoCustomHead.put("timezone_offset", timezoneOffset);

            // Stays null unless enableTrackScreenOrientation(true) has created a detector, so the
            // key is left out in that case.
            String screenOrientation = getScreenOrientation();
            if (!TextUtils.isEmpty(screenOrientation))
                autoCustomHead.put("screen_orientation", screenOrientation);

            autoCustomHead.put("is_first_day", isFirstDay(System.currentTimeMillis()));

            // Copied into a local first, because clearGPSLocation can set the static field to null
            // between the check and the use.
            final GPSLocation gpsLocation = mGPSLocation;
            if (gpsLocation != null) {
                gpsLocation.toJSON(autoCustomHead);
            }
        } catch (JSONException e) {
            AutoTrackLog.i(TAG, "autoCustomHead Exception:" + e);

        }
        return autoCustomHead;
    }

    /**
     * Null until orientation tracking is enabled. Disabling sets it back to null, but
     * stopTrackScreenOrientation keeps it for a later resume.
     */
    private ScreenOrientationDetector mOrientationDetector;
    /**
     * mLastScreenTrackProperties, mLastScreenUrl, mReferrerScreenTitle and mCurrentScreenTitle are
     * updated on the io thread by each view-screen event to fill in referrer fields for the next
     * one.
     */
    private JSONObject mLastScreenTrackProperties;
    private String mLastScreenUrl;
    private String mReferrerScreenTitle;
    private String mCurrentScreenTitle;
    /**
     * Once set by clearReferrerWhenAppEnd, clearLastScreenUrl is allowed to drop the referrer url.
     */
    private boolean mClearReferrerWhenAppEnd = false;

    private SimpleDateFormat mIsFirstDayDateFormat;

    private IFragmentAPI mFragmentAPI;

    private AutoTrackContextManager mAutoTrackContextManager;
    private DbAdapter mDbAdapter;
    /**
     * Created lazily. It is a copy-on-write list so that handleJsMessage can iterate it while
     * listeners are added or removed.
     */
    private CopyOnWriteArrayList<AutoTrackJSListener> mAutoTrackJSListeners;


    /**
     * Views are ignored by Class object here and by id name in the next list. The activity lists
     * below store Class hash codes, not Class objects.
     */
    private List<Class> mIgnoredViewTypeList = new ArrayList<>();
    private List<String> mIgnoredViewByIdList = new ArrayList<>();
    private List<Integer> mIgnoreAppViewScreenList = new ArrayList<>();
    private List<Integer> mIgnoreActivityPageLeaveList = new ArrayList<>();
    private List<Integer> mVisualizedAutoTrackActivities = new ArrayList<>();
    private List<Integer> mAutoTrackIgnoredActivities = new ArrayList<>();
    private List<Integer> mHeatMapActivities = new ArrayList<>();

    /**
     * The session gap in milliseconds, 30 000 by default. setSessionIntervalTime accepts only 10
     * 000 to 300 000.
     */
    protected int mSessionTime = 30 * 1000;
    /**
     * Read in trackAutoEvent: when false, an event that failed to save is never uploaded directly.
     */
    private boolean mEnableNetworkRequest = true;


    /**
     * Returns true when no first day is stored yet. Otherwise it formats the current time as
     * yyyy-MM-dd in the default time zone and compares it with the stored string, so only the same
     * calendar day gives true. Any exception also gives true.
     */
    private boolean isFirstDay(long currentTime) {
        String firstDay = mFirstDay.get();
        if (firstDay == null) {
            return true;
        }
        try {
            if (null == mIsFirstDayDateFormat) {
                mIsFirstDayDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            }
            return firstDay.equals(mIsFirstDayDateFormat.format(currentTime));
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
        return true;
    }

    @Override
    public void enableNetworkRequest(boolean enable) {
        mEnableNetworkRequest = enable;
    }

    @Override
    public boolean isNetworkRequestEnable() {
        return mEnableNetworkRequest;
    }

    @Override
    public void ignoreView(View view) {
        if (view == null) {
            return;
        }
        view.setTag(R.id.auto_event_tag_view_ignored, "1");
    }

    @Override
    public void ignoreView(View view, boolean ignore) {
        if (view == null) {
            return;
        }
        view.setTag(R.id.auto_event_tag_view_ignored, ignore ? "1" : "0");
    }


    @Override
    public void trackAutoEvent(String eventName, JSONObject properties) {
        trackAutoEvent(eventName, properties, null);
    }

    @Override
    public void trackAutoEvent(final String eventName, JSONObject properties, ViewNode viewNode) {
        trackInternal(eventName, AutoTrackDataHelper.appendLibMethodAutoTrack(properties), viewNode);
    }

    @Override
    public void trackViewAppClick(final View view) {
        trackViewAppClick(view, null);
    }

    @Override
    public void trackViewAppClick(final View view, JSONObject properties) {
        if (view == null) {
            return;
        }
        try {
            JSONObject _properties = JSONUtils.cloneJsonObject(properties);
            if (_properties == null) {
                _properties = new JSONObject();
            }

            AutoTrackHelper.trackViewOnClick(view, view.isPressed(), _properties);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void trackInternal(final String eventName, final JSONObject properties, final ViewNode viewNode) {
        TrackExecutors.getInstance().io().execute(new Runnable() {
            @Override
            public void run() {
                try {

                    if (viewNode != null && mRemoteConfigManager.isVisualizedPropertiesEnabled()) {
                        VisualPropertiesManager.getInstance().mergeVisualProperties(VisualPropertiesManager.VisualEventType.APP_CLICK, properties, viewNode);
                    }
                    trackEvent("$preset_event", eventName, properties);
                } catch (Exception e) {
                    AutoTrackLog.printStackTrace(e);
                }
            }
        });

    }

    @Override
    public void trackViewScreen(String url, JSONObject properties) {
        if (!isAutoTrackEnabled()) {
            return;
        }
        if (isAutoTrackEventTypeIgnored(AutoTrackEventType.APP_VIEW_SCREEN)) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        Class<?> classByName = ReflectUtil.getClassByName(url);
        if (classByName == null)
            return;
        if (TargetClassUtil.isInstanceOfActivity(TargetClassUtil.getParentClass(classByName).getName())) {
            if (isActivityAutoTrackAppClickIgnored(classByName)) {
                return;
            }

            if (isActivityAutoTrackAppViewScreenIgnored(classByName)) {
                return;
            }

        }

        if (TargetClassUtil.isInstanceOfFragment(TargetClassUtil.getParentClass(classByName).getName())) {
            if (!isFragmentAutoTrackAppViewScreen(classByName)) {
                return;
            }
            if (isFragmentAutoTrackIgnored(classByName)) {
                return;
            }
        }

        final JSONObject finalProperties = properties;
        final String finalUrl = url;
        // The referrer state fields are read and written only inside this io task, so successive
        // screens update them in the order the tasks run.
        TrackExecutors.getInstance().io().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject trackProperties;
                    JSONObject eventProperties = JSONUtils.cloneJsonObject(finalProperties);
                    try {
                        if (!TextUtils.isEmpty(finalUrl) || eventProperties != null) {
                            String currentUrl = finalUrl;
                            trackProperties = new JSONObject();
                            /*自定义属性*/
                            mLastScreenTrackProperties = eventProperties;

                            // Uses the previous screen's url as the referrer. The first screen, or
                            // the first after clearLastScreenUrl, has no referrer.
                            if (mLastScreenUrl != null) {
                                trackProperties.put("referrer", mLastScreenUrl);
                            }
                            // The previous title moves into the referrer slot before the new title
                            // is read. Example: after "Home" is tracked, the next screen carries
                            // referrer_title "Home" when trackEvent runs.
                            mReferrerScreenTitle = mCurrentScreenTitle;

                            if (eventProperties != null) {
                                if (eventProperties.has("title")) {
                                    mCurrentScreenTitle = eventProperties.getString("title");
                                } else {
                                    mCurrentScreenTitle = null;
                                }
                                // A "url" property overrides the class-name url for both this
                                // event and the next screen's referrer.
                                if (eventProperties.has("url")) {
                                    currentUrl = eventProperties.optString("url");
                                }
                            }
                            trackProperties.put("url", currentUrl);
                            mLastScreenUrl = currentUrl;
                            if (eventProperties != null) {
                                // The caller's properties are merged with the url and referrer
                                // object before recording.
                                AutoTrackDataUtils.mergeJSONObject(eventProperties, trackProperties);
                            }

                            trackEvent("$preset_event", "$app_view_screen", trackProperties);
                        }
                    } catch (Exception e) {
                        AutoTrackLog.printStackTrace(e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Adds referrer_title only to $app_click and $app_view_screen events, and only when a
     * non-empty referrer title exists. It then logs the event if logging is on and hands it to
     * trackAutoEvent.
     */
    private void trackEvent(String eventGroup, String eventName, JSONObject eventProperties) {
        try {
            if (eventProperties != null && ("$app_click".equals(eventName) || "$app_view_screen".equals(eventName))) {
                if (!TextUtils.isEmpty(mReferrerScreenTitle)) {
                    eventProperties.put("referrer_title", mReferrerScreenTitle);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (AutoTrackLog.isLogEnabled()) {
            AutoTrackLog.i(TAG, "track event:\n" + JSONUtils.formatJson(eventProperties.toString()));
        }

        trackAutoEvent(eventGroup, eventName, eventProperties);
    }

    /**
     * Drops the event when the tracker for this app id is disabled. The record callback flushes
     * stored events and notifies listeners.
     */
    private void trackAutoEvent(String eventGroup, String eventName, JSONObject properties) {
        if (!TrackApi.get(mAppId).isEnabled()) {
            return;
        }
        TrackEventListener eventContext = TrackApi.get(mAppId).getEventContext();
        autoTrackRecordManager.track(eventGroup, eventName, properties, eventContext,
                (bean, count, isSaved, extraFlag, resultCode) -> {
                    // flush once the event is stored; if storing failed with -200, upload the bean directly
                    if (isSaved) {
                        // The saved count, the bean's upload type and the AUTO data type let the
                        // upload manager decide whether a flush is due.
                        autoTrackUploadManager.flushChecked(count, bean.getUpload_type(), DataType.AUTO.value());
                    } else if (resultCode.intValue() == -200 && isNetworkRequestEnable()
                            && NetworkUtils.isNetworkAvailable(mContext)) {
                        AutoTrackLog.i(TAG, "appId=[" + mAppId
                                + "], send flushWithTrackBean message when event save database failed, data=["
                                + bean + "]");
                        autoTrackUploadManager.flushWithTrackBean(bean);
                    }
                    try {
                        // Listeners are notified whether or not the event was saved. An exception
                        // from one listener ends the loop, so later listeners miss that event.
                        if (mAutoTrackContextManager.getEventListenerList() != null) {
                            for (AutoTrackEventListener listener : mAutoTrackContextManager.getEventListenerList()) {
                                listener.trackEvent(TrackParseUtil.INSTANCE.parseTrackBean(bean, mAppId));
                            }
                        }
                    } catch (Exception e) {
                        AutoTrackLog.printStackTrace(e);
                    }
                    // Returning null meets the Unit-returning Kotlin callback type.
                    return null;
                });
    }

    @Override
    public void trackViewScreen(final Object fragment) {
        if (fragment == null) {
            return;
        }
        if (!isAutoTrackEnabled()) {
            return;
        }
        if (isAutoTrackEventTypeIgnored(AutoTrackEventType.APP_VIEW_SCREEN)) {
            return;
        }
        if (isFragmentAutoTrackIgnored(fragment.getClass())) {
            return;
        }
        if (!isFragmentAutoTrackAppViewScreen(fragment.getClass())) {
            return;
        }

        Class<?> supportV4FragmentClass = null;
        Class<?> appFragmentClass = null;
        Class<?> androidXFragmentClass = null;
        try {
            // Each Fragment class is looked up on its own, so an app that lacks a library simply
            // leaves that class null.
            supportV4FragmentClass = Class.forName("android.support.v4.app.Fragment");
        } catch (Exception e) {
            //ignored
        }
        try {
            appFragmentClass = Class.forName("android.app.Fragment");
        } catch (Exception e) {
            //ignored
        }
        try {
            androidXFragmentClass = Class.forName("androidx.fragment.app.Fragment");
        } catch (Exception e) {
            //ignored
        }


        if (!((supportV4FragmentClass != null && supportV4FragmentClass.isInstance(fragment))
                || (appFragmentClass != null && appFragmentClass.isInstance(fragment))
                || (androidXFragmentClass != null && androidXFragmentClass.isInstance(fragment)))) {
            return;
        }

        TrackExecutors.getInstance().io().execute(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject properties = new JSONObject();
                    String screenName = fragment.getClass().getCanonicalName();
                    String fragmentTitle = null;
                    // An explicit title from the TrackFragmentTitle annotation takes priority. The
                    // host activity's title is used only when the annotation gives none.
                    if (fragment.getClass().isAnnotationPresent(TrackFragmentTitle.class)) {
                        TrackFragmentTitle trackFragmentTitle = fragment.getClass().getAnnotation(TrackFragmentTitle.class);
                        if (trackFragmentTitle != null) {
                            fragmentTitle = trackFragmentTitle.title();
                        }
                    }
                    Activity activity = null;
                    try {
                        // getActivity is called by reflection because the fragment may be of any
                        // of the three Fragment types. A failure leaves activity null.
                        Method getActivity = fragment.getClass().getMethod("getActivity");
                        if (getActivity != null) {
                            activity = (Activity) getActivity.invoke(fragment);
                        }
                    } catch (Exception e) {
                        //ignored

                    }

                    if (activity != null) {
                        if (TextUtils.isEmpty(fragmentTitle)) {
                            fragmentTitle = AutoTrackDataUtils.getActivityTitle(activity);
                        }
                        // Prefixes the host activity, e.g. "a.MainActivity" and "a.HomeFragment"
                        // give "a.MainActivity|a.HomeFragment". The locale does not change %s
                        // output.
                        screenName = String.format(Locale.CHINA, "%s|%s", activity.getClass().getCanonicalName(), screenName);
                    }

                    if (!TextUtils.isEmpty(fragmentTitle)) {
                        properties.put("title", fragmentTitle);
                    }
                    properties.put("screen_name", screenName);

                    // A fragment that implements ScreenAutoTracker can add its own properties,
                    // which are merged into the title and screen_name.
                    if (fragment instanceof ScreenAutoTracker) {
                        ScreenAutoTracker screenAutoTracker = (ScreenAutoTracker) fragment;
                        JSONObject otherProperties = screenAutoTracker.getTrackProperties();
                        if (otherProperties != null) {
                            AutoTrackDataUtils.mergeJSONObject(otherProperties, properties);
                        }
                    }

                    // Passes through the url-based overload, so its gating checks run again and
                    // the event is built in a second io task.
                    trackViewScreen(AutoTrackDataUtils.getScreenUrl(fragment), properties);

                } catch (Exception e) {
                    AutoTrackLog.printStackTrace(e);
                }

            }
        });


    }

    @Override
    public void trackViewScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!isAutoTrackEnabled()) {
            return;
        }
        if (isAutoTrackEventTypeIgnored(AutoTrackEventType.APP_VIEW_SCREEN)) {
            return;
        }
        if (isActivityAutoTrackAppClickIgnored(activity.getClass())) {
            return;
        }
        if (isActivityAutoTrackAppViewScreenIgnored(activity.getClass())) {
            return;
        }

        TrackExecutors.getInstance().io().execute(new Runnable() {
            @Override
            public void run() {
                if (activity == null) {
                    return;
                }
                JSONObject fragmentProperties = AopUtil.buildTitleAndScreenName(activity);
                trackViewScreen(AutoTrackDataUtils.getScreenUrl(activity), fragmentProperties);
            }
        });
    }

    @Override
    public void trackEventFromH5(String eventInfo) {
        AutoTrackLog.i(TAG, "eventInfo = " + eventInfo);
        trackEventH5(eventInfo);
    }

    @Override
    public void trackEventFromH5(String eventInfo, boolean enableVerify) {
        AutoTrackLog.i(TAG, "eventInfo = " + eventInfo + " ,enableVerify = " + enableVerify);
        trackEventH5(eventInfo);
    }

    @Override
    public boolean _trackEventFromH5(String eventInfo) {
        return true;
    }


    /**
     * 数据接收H5数据的函数
     *
     * @param eventInfo H5 传递过来的事件数据
     */
    protected void trackEventH5(String eventInfo) {
        try {
            if (TextUtils.isEmpty(eventInfo)) {
                return;
            }


            // EventCodec decodes the H5 payload and calls back with group, name and properties.
            // These go straight to trackAutoEvent and skip the referrer_title step and logging in
            // trackEvent.
            EventCodec.INSTANCE.trackFromH5(true, eventInfo, new Function3<String, String, JSONObject, Unit>() {
                @SuppressLint("DefaultLocale")
                @Override
                public Unit invoke(String eventGroup, String eventName, JSONObject eventInfoObj) {
                    AutoTrackLog.d(TAG, String.format("AutoTrack event from H5: appId = [%d],  event_group = [%s], event_id = [%s] ,eventInfoObj = [%s]"
                            , mAppId, eventGroup, eventName, eventInfoObj.toString()));
                    trackAutoEvent(eventGroup, eventName, eventInfoObj);
                    return null;
                }
            });
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void enableAutoTrackFragment(Class<?> fragment) {
        mFragmentAPI.enableAutoTrackFragment(fragment);
    }

    @Override
    public void enableAutoTrackFragments(List<Class<?>> fragmentsList) {
        mFragmentAPI.enableAutoTrackFragments(fragmentsList);
    }

    @Override
    public void ignoreAutoTrackFragment(Class<?> fragment) {
        mFragmentAPI.ignoreAutoTrackFragment(fragment);
    }

    @Override
    public void ignoreAutoTrackFragments(List<Class<?>> fragmentsList) {
        mFragmentAPI.ignoreAutoTrackFragments(fragmentsList);
    }

    @Override
    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        mFragmentAPI.resumeIgnoredAutoTrackFragment(fragment);
    }

    @Override
    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentsList) {
        mFragmentAPI.resumeIgnoredAutoTrackFragments(fragmentsList);
    }

    @Override
    public void ignoreFragmentViewScreen(Class<?> fragment) {
        mFragmentAPI.ignoreFragmentViewScreen(fragment);

    }

    @Override
    public void ignoreFragmentPageLeave(Class<?> fragment) {
        mFragmentAPI.ignoreFragmentPageLeave(fragment);
    }

    @Override
    public boolean isFragmentAutoTrackAppViewScreen(Class<?> fragment) {
        return mFragmentAPI.isFragmentAutoTrackAppViewScreen(fragment);
    }

    @Override
    public boolean isFragmentAutoTrackIgnored(Class<?> fragment) {
        return mFragmentAPI.isFragmentAutoTrackIgnored(fragment);
    }

    @Override
    public boolean isFragmentPageLeaveIgnored(Class<?> fragment) {
        return mFragmentAPI.isFragmentPageLeaveIgnored(fragment);
    }


    @Override
    public void ignoreAutoTrackActivity(Class<?> activity) {
        if (activity == null) {
            return;
        }
        if (mAutoTrackIgnoredActivities == null) {
            mAutoTrackIgnoredActivities = new ArrayList<>();
        }
        try {
            int activityHash = activity.hashCode();
            if (!mAutoTrackIgnoredActivities.contains(activityHash)) {
                mAutoTrackIgnoredActivities.add(activityHash);
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void ignoreAutoTrackActivities(List<Class<?>> activitiesList) {
        if (activitiesList == null || activitiesList.size() == 0) {
            return;
        }
        if (mAutoTrackIgnoredActivities == null) {
            mAutoTrackIgnoredActivities = new ArrayList<>();
        }

        for (Class<?> activity : activitiesList) {
            if (activity != null) {
                int activityHash = activity.hashCode();
                if (!mAutoTrackIgnoredActivities.contains(activityHash)) {
                    mAutoTrackIgnoredActivities.add(activityHash);
                }
            }
        }
    }

    @Override
    public void resumeAutoTrackActivity(Class<?> activity) {
        if (activity == null) {
            return;
        }
        if (mAutoTrackIgnoredActivities == null) {
            mAutoTrackIgnoredActivities = new ArrayList<>();
        }
        try {
            int activityHash = activity.hashCode();

            if (mAutoTrackIgnoredActivities.contains(activityHash)) {
                // The Integer cast selects remove(Object). Without it, the int would be taken as a
                // list index and the wrong element could be removed, or an exception thrown.
                mAutoTrackIgnoredActivities.remove((Integer) activityHash);
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void resumeAutoTrackActivities(List<Class<?>> activitiesList) {
        if (activitiesList == null || activitiesList.size() == 0) {
            return;
        }
        if (mAutoTrackIgnoredActivities == null) {
            mAutoTrackIgnoredActivities = new ArrayList<>();
        }
        try {
            for (Class<?> activity : activitiesList) {
                if (activity != null) {
                    int activityHash = activity.hashCode();
                    if (mAutoTrackIgnoredActivities.contains(activityHash)) {
                        mAutoTrackIgnoredActivities.remove((Integer) activityHash);
                    }
                }
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }


    @Override
    public void ignoreActivityViewScreen(Class<?> activity) {
        if (activity == null) {
            return;
        }
        if (mIgnoreAppViewScreenList == null) {
            mIgnoreAppViewScreenList = new ArrayList<>();
        }
        try {
            int activityHash = activity.hashCode();
            if (!mIgnoreAppViewScreenList.contains(activityHash)) {
                mIgnoreAppViewScreenList.add(activityHash);
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void ignoreActivityPageLeave(Class<?> activity) {
        if (activity == null) {
            return;
        }
        if (mIgnoreActivityPageLeaveList == null) {
            mIgnoreActivityPageLeaveList = new ArrayList<>();
        }
        try {
            int activityHash = activity.hashCode();
            if (!mIgnoreActivityPageLeaveList.contains(activityHash)) {
                mIgnoreActivityPageLeaveList.add(activityHash);
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public boolean isActivityAutoTrackAppClickIgnored(Class<?> activity) {
        if (activity == null) {
            return false;
        }
        if (mAutoTrackIgnoredActivities != null && mAutoTrackIgnoredActivities.contains(activity.hashCode())) {
            return true;
        }
        IgnoreTrackAppClick autoTrackIgnore = activity.getAnnotation(IgnoreTrackAppClick.class);
        return autoTrackIgnore != null;
    }

    @Override
    public boolean isActivityPageLeaveIgnored(Class<?> activity) {
        if (activity == null) {
            return false;
        }
        if (mIgnoreActivityPageLeaveList != null && mIgnoreActivityPageLeaveList.contains(activity.hashCode())) {
            return true;
        }
        AutoTrackIgnoreTrackAppPageLeave autoTrackIgnoreTrackAppPageLeave = activity.getAnnotation(AutoTrackIgnoreTrackAppPageLeave.class);
        return autoTrackIgnoreTrackAppPageLeave != null;
    }

    @Override
    public boolean isActivityAutoTrackAppViewScreenIgnored(Class<?> activity) {
        if (activity == null) {
            return false;
        }
        if (mAutoTrackIgnoredActivities != null && mAutoTrackIgnoredActivities.contains(activity.hashCode())) {
            return true;
        }
        if (mIgnoreAppViewScreenList != null && mIgnoreAppViewScreenList.contains(activity.hashCode())) {
            return true;
        }
        AutoTrackIgnoreTrackAppViewScreen autoTrackIgnore = activity.getAnnotation(AutoTrackIgnoreTrackAppViewScreen.class);
        return autoTrackIgnore != null;
    }


    @Override
    public void enableLog(boolean enable) {
        AutoTrackLog.setEnableLog(enable);
    }

    @Override
    public boolean isAutoTrackEventTypeIgnored(AutoTrackEventType eventType) {
        if (eventType == null) {
            return false;
        }
        return isAutoTrackEventTypeIgnored(eventType.eventValue);
    }

    @Override
    public boolean isAutoTrackEventTypeIgnored(int eventType) {
        TrackApi config = TrackApi.get(mAppId);
        if (config == null) {
            return false;
        }
        Map eventRuleConfig = config.getConfig().getEventRuleConfig();
        if ((eventRuleConfig == null) || (eventRuleConfig.size() == 0)) {
            return false;
        }
        return !(eventRuleConfig.containsKey("$preset_event_" + AutoTrackEventType.autoTrackEventName(eventType)));
    }

    @Override
    public void trackInternal(final String event, final JSONObject properties) {
        trackInternal(event, properties, null);
    }

    @Override
    public void enableTrackScreenOrientation(boolean enable) {
        try {
            if (enable) {
                if (mOrientationDetector == null) {
                    mOrientationDetector = new ScreenOrientationDetector(mContext, SensorManager.SENSOR_DELAY_NORMAL);
                }
                mOrientationDetector.enable();
            } else {
                if (mOrientationDetector != null) {
                        /*mOrientationDetector.disable()卸载OrientationListener，然后将mOrientation赋值为null，防止监听没有解绑*/
                    mOrientationDetector.disable();
                    mOrientationDetector = null;
                }
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void stopTrackScreenOrientation() {
        try {
            if (mOrientationDetector != null) {
                mOrientationDetector.disable();
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void resumeTrackScreenOrientation() {
        try {
            if (mOrientationDetector != null) {
                mOrientationDetector.enable();
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public String getScreenOrientation() {
        String screenOrientation = null;
        try {
            if (mOrientationDetector != null) {
                screenOrientation = mOrientationDetector.getOrientation();
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
        return screenOrientation;
    }

    @Override
    public void setViewID(Dialog view, final String viewId) {
        try {
            if (view == null || TextUtils.isEmpty(viewId) || view.getWindow() == null) {
                return;
            }
            view.getWindow().getDecorView().setTag(R.id.auto_event_tag_view_id, viewId);
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void setViewID(Object alertDialog, final String viewId) {
        if(alertDialog == null){
            return;
        }
        Class alertDialogX = null;
        Class supportAlertDialog = null;

        try {
            supportAlertDialog = Class.forName("android.support.v7.app.AlertDialog");
        } catch (Exception e) {
            //ignored
        }
        try {
            alertDialogX = Class.forName("androidx.appcompat.app.AlertDialog");
        } catch (Exception e) {
            //ignored
        }

        if(supportAlertDialog == null){
            supportAlertDialog = alertDialogX;
        }

        // Neither AlertDialog library is present, so there is nothing to match against.
        if(supportAlertDialog == null){
            return;
        }

        try {
            if(!supportAlertDialog.isInstance(alertDialog)){
                return;
            }
            if (!TextUtils.isEmpty(viewId)) {
                Method getWindowMethod = alertDialog.getClass().getMethod("getWindow");
                if(getWindowMethod == null){
                    return;
                }
                Window window = (Window) getWindowMethod.invoke(alertDialog);
                if(window != null){
                    window.getDecorView().setTag(R.id.auto_event_tag_view_id, viewId);
                }
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void setViewID(View view, final String viewId) {
        if (view == null || TextUtils.isEmpty(viewId)) {
            return;
        }
        view.setTag(R.id.auto_event_tag_view_id, viewId);
    }

    @Override
    public void setViewFragmentName(View view, final String fragmentName) {
        try {
            if (view == null || TextUtils.isEmpty(fragmentName)) {
                return;
            }
            view.setTag(R.id.auto_event_tag_view_fragment_name2, fragmentName);
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void setViewActivity(View view, Activity activity) {
        if (view == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        try {
            view.setTag(R.id.auto_event_tag_view_activity, activity);
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void setViewProperties(View view, JSONObject properties) {
        if (view == null || properties == null) {
            return;
        }
        view.setTag(R.id.auto_event_tag_view_properties, properties);
    }

    @Override
    public void clearLastScreenUrl() {
        if (mClearReferrerWhenAppEnd) {
            mLastScreenUrl = null;
        }
    }

    @Override
    public void clearReferrerWhenAppEnd() {
        mClearReferrerWhenAppEnd = true;
    }

    @Override
    public String getLastScreenUrl() {
        return mLastScreenUrl;
    }

    @Override
    public AutoTrackConfigOptions getConfigOptions() {
        if (mAutoTrackConfigOptions == null) {
            mAutoTrackConfigOptions = new AutoTrackConfigOptions();
        }
        return mAutoTrackConfigOptions;
    }


    @Override
    public AutoTrackUploadManager getAutoTrackUploadManager() {
        return autoTrackUploadManager;
    }


    @Override
    public void addEventListener(AutoTrackEventListener listener) {
        mAutoTrackContextManager.addEventListener(listener);
    }

    @Override
    public void removeEventListener(AutoTrackEventListener listener) {
        mAutoTrackContextManager.removeEventListener(listener);
    }

    @Override
    public void setGPSLocation(double latitude, double longitude) {
        setGPSLocation(latitude, longitude, null);
    }

    @Override
    public void setGPSLocation(double latitude, double longitude, String coordinate) {
        if (mGPSLocation == null) {
            mGPSLocation = new GPSLocation();
        }
        long intLatitude = (long) (latitude * Math.pow(10, 6));
        long intLongitude = (long) (longitude * Math.pow(10, 6));
        mGPSLocation.setLatitude(intLatitude);
        mGPSLocation.setLongitude(intLongitude);
        mGPSLocation.setCoordinate(AutoTrackDataHelper.assertPropertyValue(coordinate));
    }

    @Override
    public void clearGPSLocation() {
        mGPSLocation = null;
    }

    @Override
    public void setMaxCacheSize(long maxCacheSize) {

    }

    @Override
    public long getMaxCacheSize() {
        return 0;
    }

    @Override
    public boolean isHeatMapEnabled() {
        return mAutoTrackConfigOptions.mHeatMapEnabled;
    }

    @Override
    public boolean isVisualizedPropertiesEnabled() {
        return mRemoteConfigManager.isVisualizedPropertiesEnabled();
    }

    @Override
    public boolean isVisualizedAutoTrackEnabled() {
        return mRemoteConfigManager.isVisualizedAutoTrackEnabled() || mRemoteConfigManager.isVisualizedPropertiesEnabled();
    }

    @Override
    public boolean isAutoTrackEnabled() {
        return mRemoteConfigManager.isAutoTrackEnabled();
    }


    @Override
    public void addHeatMapActivity(Class<?> activity) {
        if (activity == null) {
            return;
        }
        try {
            mHeatMapActivities.add(activity.hashCode());
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void addHeatMapActivities(List<Class<?>> activitiesList) {
        try {
            if (activitiesList == null || activitiesList.size() == 0) {
                return;
            }
            for (Class<?> activity : activitiesList) {
                if (activity != null) {
                    int activityHashCode = activity.hashCode();
                    if (!mHeatMapActivities.contains(activityHashCode)) {
                        mHeatMapActivities.add(activityHashCode);
                    }
                }
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public boolean isHeatMapActivity(Class<?> activity) {
        if (activity == null) {
            return false;
        }
        try {
            if (mHeatMapActivities.size() == 0) {
                return true;
            }
            return mHeatMapActivities.contains(activity.hashCode());
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
        return false;
    }

    @Override
    public void addVisualizedAutoTrackActivity(Class<?> activity) {
        if (activity == null) {
            return;
        }
        try {
            mVisualizedAutoTrackActivities.add(activity.hashCode());
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void addVisualizedAutoTrackActivities(List<Class<?>> activitiesList) {
        try {
            if (activitiesList == null || activitiesList.size() == 0) {
                return;
            }
            for (Class<?> activity : activitiesList) {
                if (activity != null) {
                    int activityHashCode = activity.hashCode();
                    if (!mVisualizedAutoTrackActivities.contains(activityHashCode)) {
                        mVisualizedAutoTrackActivities.add(activityHashCode);
                    }
                }
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public boolean isVisualizedAutoTrackActivity(Class<?> activity) {
        if (activity == null) {
            return false;
        }
        try {
            if (mVisualizedAutoTrackActivities.size() == 0) {
                return true;
            }
            return mVisualizedAutoTrackActivities.contains(activity.hashCode());
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
        return false;
    }




    @Override
    public void ignoreViewType(Class viewType) {
        if (viewType == null) {
            return;
        }
        if (mIgnoredViewTypeList == null) {
            mIgnoredViewTypeList = new ArrayList<>();
        }
        if (!mIgnoredViewTypeList.contains((viewType))) {
            mIgnoredViewTypeList.add(viewType);
        }
    }

    @Override
    public List<Class> getIgnoredViewTypeList() {
        if (mIgnoredViewTypeList == null) {
            mIgnoredViewTypeList = new ArrayList<>();
        }
        return mIgnoredViewTypeList;
    }

    @Override
    public void ignoreViewById(String idName) {
        if (TextUtils.isEmpty(idName)) {
            return;
        }
        if (mIgnoredViewByIdList == null) {
            mIgnoredViewByIdList = new ArrayList<>();
        }
        if (!mIgnoredViewByIdList.contains(idName)) {
            mIgnoredViewByIdList.add(idName);
        }
    }

    @Override
    public boolean isIgnoreViewById(String idName) {
        if (mIgnoredViewByIdList == null || mIgnoredViewByIdList.isEmpty()) {
            AutoTrackLog.d(TAG, "mIgnoredViewByIdList is Empty.");
            return false;
        }
        return mIgnoredViewByIdList.contains(idName);
    }

    @Override
    public void addSAJSListener(AutoTrackJSListener listener) {
        try {
            if (mAutoTrackJSListeners == null) {
                mAutoTrackJSListeners = new CopyOnWriteArrayList<>();
            }
            if (!mAutoTrackJSListeners.contains(listener)) {
                mAutoTrackJSListeners.add(listener);
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void removeSAJSListener(AutoTrackJSListener listener) {
        try {
            if (mAutoTrackJSListeners != null && mAutoTrackJSListeners.contains(listener)) {
                mAutoTrackJSListeners.remove(listener);
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void handleJsMessage(WeakReference<View> view, String message) {
        if (mAutoTrackJSListeners != null && mAutoTrackJSListeners.size() > 0) {
            for (AutoTrackJSListener listener : mAutoTrackJSListeners) {
                if (listener != null) {
                    try {
                        listener.onReceiveJSMessage(view, message);
                    } catch (Exception e) {
                        AutoTrackLog.printStackTrace(e);
                    }
                }
            }
        }
    }

    @Override
    public JSONObject getLastScreenTrackProperties() {
        return mLastScreenTrackProperties;
    }

    @Override
    public int getSessionIntervalTime() {
        return mSessionTime;
    }

    @Override
    public void setSessionIntervalTime(int sessionTime) {
        if (sessionTime >= 10 * 1000 && sessionTime <= 5 * 60 * 1000) {
            if (sessionTime != mSessionTime) {
                mSessionTime = sessionTime;
                mDbAdapter.commitSessionIntervalTime(sessionTime);
            }
        } else {
            AutoTrackLog.i(TAG, "SessionIntervalTime:" + sessionTime + " is invalid, session interval time is between 10s and 300s.");
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public String getSDKVersion() {
        return "3.5.4.1";
    }

    @Override
    public BaseTrackDbManager getAutoTrackDbManager() {
        return autoTrackDbManager;
    }

    /**
     * Static, so it can be read before any instance exists. It stays 0 until
     * startWithConfigOptions runs.
     */
    public static long getAppId() {
        return mAppId;
    }

    /**
     * Requests the auto-track config on the network executor. Only a successful response that
     * enables visualized properties goes on to request the visual config, with the same
     * test-device flag.
     */
    private void getRemoteConfig(final boolean isTestDevice) {
        TrackExecutors.getInstance().getNetwork().execute(new Runnable() {
            @Override
            public void run() {
                mRemoteConfigManager.requestAutoTrackConfig(isTestDevice, new AutoTrackConfigRequestHelper.IApiCallback() {
                    @Override
                    public void onSuccess(AutoTrackEntity entity) {
                        if (entity.getEnableVisualizedProperties()) {
                            VisualPropertiesManager.getInstance().requestVisualConfig(InternalAutoTrackAPI.this, isTestDevice);
                        }

                    }
                });

            }
        });
    }

    @Override
    public void asyncFlushAll() {
        autoTrackUploadManager.asyncFlushAll();
    }
}
