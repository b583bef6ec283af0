/*
 * Keeps three feature switches and applies a fetched auto-track config to the internal auto-track
 * API. requestAutoTrackConfig releases the previous request and starts a new one. On success,
 * parseAutoTrackConfig overwrites the switches, then registers ignore rules for activities,
 * fragments, view types, view ids and page-leave classes, before the caller's callback sees the
 * entity. The getters read the switches, which stay true until a config has been applied.
 */
package com.oplus.nearx.track.autoevent.remoteconfig;

import android.text.TextUtils;

import com.oplus.nearx.track.autoevent.AutoTrackLog;
import com.oplus.nearx.track.autoevent.internal.api.IInternalAutoTrackAPI;
import com.oplus.nearx.track.autoevent.remoteconfig.cloudconfig.entity.AutoTrackEntity;
import com.oplus.nearx.track.autoevent.util.ReflectUtil;
import com.oplus.nearx.track.autoevent.util.TargetClassUtil;

import org.json.JSONArray;

public class AutoTrackRemoteConfigManager {
    private static final String TAG = "Track.AutoTrackRemoteConfigManager";

    private IInternalAutoTrackAPI mAutoTrackApi;
    private final long mAppId;
    /**
     * All three switches start true, so the getters report enabled before any config arrives. They
     * also keep their last values if parsing is skipped because there is no API.
     */
    private boolean mIsAutoTrackEnabled = true;
    private boolean mVisualizedEnabled = true;
    private boolean mVisualizedPropertiesEnabled = true;

    private final AutoTrackConfigRequestHelper requestHelper;

    public AutoTrackRemoteConfigManager(IInternalAutoTrackAPI autoTrackAPI, long appId) {
        mAutoTrackApi = autoTrackAPI;
        mAppId = appId;
        requestHelper = new AutoTrackConfigRequestHelper();
    }

    /**
     * Copies the switches first, then handles five JSON-array strings. Each list has its own try
     * block, so a malformed list or a thrown lookup stops only that list. Rules registered from
     * earlier entries in that list stay in place.
     */
    private void parseAutoTrackConfig(AutoTrackEntity autoTrackEntity) {
        // With no API nothing is applied, not even the switches, so they keep their previous
        // values.
        if (mAutoTrackApi == null) {
            return;
        }
        mIsAutoTrackEnabled = autoTrackEntity.getEnableAutoTrack();
        mVisualizedEnabled = autoTrackEntity.getEnableVisualizedAutoTrack();
        mVisualizedPropertiesEnabled = autoTrackEntity.getEnableVisualizedProperties();

        AutoTrackLog.d(TAG, "mIsAutoTrackEnabled=" + mIsAutoTrackEnabled + "\tmEnableVisualizedAutoTrack = " + mVisualizedEnabled + "\tmEnableVisualizedProperties = " + mVisualizedPropertiesEnabled);

        try {
            // TextUtils.isEmpty is true for both null and "", so an absent list is skipped without
            // trying to parse it.
            if (!TextUtils.isEmpty(autoTrackEntity.getIgnoreAutoTrackScreen())) {
                JSONArray autoTrackViewScreenIgnoredArray = new JSONArray(autoTrackEntity.getIgnoreAutoTrackScreen());
                if (autoTrackViewScreenIgnoredArray.length() > 0) {
                    Class activityClass;
                    for (int i = 0; i < autoTrackViewScreenIgnoredArray.length(); i++) {
                        // Each entry is read as a fully qualified class name such as
                        // "com.example.MainActivity" and resolved by reflection.
                        final String className = autoTrackViewScreenIgnoredArray.optString(i);
                        activityClass = ReflectUtil.getClassByName(className);
                        if (activityClass == null) {
                            // A name that resolves to no class is only logged, and the loop moves
                            // on to the next entry.
                            AutoTrackLog.d(TAG, "无法加载自动采集忽略事件的 Activity/Fragment 类路径：" + className);
                        } else if (TargetClassUtil.isInstanceOfActivity(TargetClassUtil.getParentClass(activityClass).getName())) {
                            mAutoTrackApi.ignoreAutoTrackActivity(activityClass);
                        } else if (TargetClassUtil.isInstanceOfFragment(TargetClassUtil.getParentClass(activityClass).getName())) {
                            mAutoTrackApi.ignoreAutoTrackFragment(activityClass);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Same resolve-and-classify steps as the auto-track list, but the classes are excluded
            // from page-view (screen) events.
            if (!TextUtils.isEmpty(autoTrackEntity.getIgnoreAppViewScreen())) {
                JSONArray viewScreenIgnoredArray = new JSONArray(autoTrackEntity.getIgnoreAppViewScreen());
                if (viewScreenIgnoredArray.length() > 0) {
                    Class activityClass;
                    for (int i = 0; i < viewScreenIgnoredArray.length(); i++) {
                        final String className = viewScreenIgnoredArray.optString(i);
                        activityClass = ReflectUtil.getClassByName(className);
                        if (activityClass == null) {
                            AutoTrackLog.d(TAG, "无法加载页面浏览忽略事件的 Activity/Fragment 类路径：" + className);
                        } else if (TargetClassUtil.isInstanceOfActivity(TargetClassUtil.getParentClass(activityClass).getName())) {
                            mAutoTrackApi.ignoreActivityViewScreen(activityClass);
                        } else if (TargetClassUtil.isInstanceOfFragment(TargetClassUtil.getParentClass(activityClass).getName())) {
                            mAutoTrackApi.ignoreFragmentViewScreen(activityClass);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // View types skip the activity/fragment check: any class that resolves is registered
            // as an ignored view type.
            if (!TextUtils.isEmpty(autoTrackEntity.getIgnoreViewClickByViewType())) {
                JSONArray ignoredViewTypes = new JSONArray(autoTrackEntity.getIgnoreViewClickByViewType());
                if (ignoredViewTypes.length() > 0) {
                    Class viewClass;
                    for (int i = 0; i < ignoredViewTypes.length(); i++) {
                        final String className = ignoredViewTypes.optString(i);
                        viewClass = ReflectUtil.getClassByName(className);
                        if (viewClass == null) {
                            AutoTrackLog.d(TAG, "无法加载 ViewType 路径：" + className);
                        } else {
                            mAutoTrackApi.ignoreViewType(viewClass);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Ids are passed as raw strings with no lookup, so an unknown or empty id is forwarded
            // as it is.
            if (!TextUtils.isEmpty(autoTrackEntity.getIgnoreViewClickByViewId())) {
                JSONArray ignoredViewIds = new JSONArray(autoTrackEntity.getIgnoreViewClickByViewId());
                if (ignoredViewIds.length() > 0) {
                    for (int i = 0; i < ignoredViewIds.length(); i++) {
                        final String id = ignoredViewIds.optString(i);
                        mAutoTrackApi.ignoreViewById(id);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Page-leave ignores use the same activity-first classification, and unresolved names
            // are logged.
            if (!TextUtils.isEmpty(autoTrackEntity.getIgnoreAppPageLeave())) {
                JSONArray ignoredPageLeaveIds = new JSONArray(autoTrackEntity.getIgnoreAppPageLeave());
                if (ignoredPageLeaveIds.length() > 0) {
                    Class ignoreClass;
                    for (int i = 0; i < ignoredPageLeaveIds.length(); i++) {
                        final String id = ignoredPageLeaveIds.optString(i);
                        ignoreClass = ReflectUtil.getClassByName(id);
                        if (ignoreClass == null) {
                            AutoTrackLog.d(TAG, "无法加载页面离开忽略事件的 Activity/Fragment 类路径：" + id);
                        } else {
                            if (TargetClassUtil.isInstanceOfActivity(TargetClassUtil.getParentClass(ignoreClass).getName())) {
                                mAutoTrackApi.ignoreActivityPageLeave(ignoreClass);
                            } else if (TargetClassUtil.isInstanceOfFragment(TargetClassUtil.getParentClass(ignoreClass).getName())) {
                                mAutoTrackApi.ignoreFragmentPageLeave(ignoreClass);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Releases the control from any earlier request before the helper creates a new one, so only
     * the latest request's control is held. On success the config is parsed before the caller's
     * callback runs. For example, with enableAutoTrack false, isAutoTrackEnabled() already returns
     * false inside that callback.
     */
    public void requestAutoTrackConfig(boolean isTestDevice, final AutoTrackConfigRequestHelper.IApiCallback callback) {
        requestHelper.release();
        requestHelper.requestAutoTrackConfig(mAppId, isTestDevice, new AutoTrackConfigRequestHelper.IApiCallback() {
            @Override
            public void onSuccess(AutoTrackEntity autoTrackEntity) {
                parseAutoTrackConfig(autoTrackEntity);
                if (callback != null) {
                    callback.onSuccess(autoTrackEntity);
                }
            }
        });
    }

    /**
     * Returns the last parsed enableAutoTrack value, or true if no config has been applied.
     */
    public boolean isAutoTrackEnabled() {
        return mIsAutoTrackEnabled;
    }

    /**
     * Returns the last parsed enableVisualizedAutoTrack value, or true by default.
     */
    public boolean isVisualizedAutoTrackEnabled() {
        return mVisualizedEnabled;
    }

    /**
     * Returns the last parsed enableVisualizedProperties value, or true by default.
     */
    public boolean isVisualizedPropertiesEnabled() {
        return mVisualizedPropertiesEnabled;
    }

}
