package com.oplus.nearx.track.autoevent.internal.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.oplus.nearx.track.autoevent.AutoTrackConfigOptions;
import com.oplus.nearx.track.autoevent.AutoTrackEventType;
import com.oplus.nearx.track.autoevent.internal.upload.AutoTrackUploadManager;
import com.oplus.nearx.track.autoevent.listener.AutoTrackEventListener;
import com.oplus.nearx.track.autoevent.listener.AutoTrackJSListener;
import com.oplus.nearx.track.autoevent.visual.model.ViewNode;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.List;

import database.BaseTrackDbManager;

/** Returned by InternalAutoTrackAPI.getInstance() until the SDK is started: tracks nothing, answers with empty values. */
public class EmptyAutoTrackAPI implements IInternalAutoTrackAPI {
    @Override
    public void enableNetworkRequest(boolean enable) {}
    @Override
    public boolean isNetworkRequestEnable() { return false; }
    @Override
    public void ignoreView(View view) {}
    @Override
    public void ignoreView(View view, boolean ignore) {}
    @Override
    public void trackAutoEvent(String eventName, JSONObject properties) {}
    @Override
    public void trackAutoEvent(String eventName, JSONObject properties, ViewNode viewNode) {}
    @Override
    public void trackViewAppClick(View view) {}
    @Override
    public void trackViewAppClick(View view, JSONObject properties) {}
    @Override
    public void trackInternal(String eventName, JSONObject properties, ViewNode viewNode) {}
    @Override
    public void trackViewScreen(String url, JSONObject properties) {}
    @Override
    public void trackViewScreen(Object fragment) {}
    @Override
    public void trackViewScreen(Activity activity) {}
    @Override
    public void trackEventFromH5(String eventInfo) {}
    @Override
    public void trackEventFromH5(String eventInfo, boolean enableVerify) {}
    @Override
    public boolean _trackEventFromH5(String eventInfo) { return false; }
    @Override
    public void enableAutoTrackFragment(Class<?> fragment) {}
    @Override
    public void enableAutoTrackFragments(List<Class<?>> fragmentsList) {}
    @Override
    public void ignoreAutoTrackFragment(Class<?> fragment) {}
    @Override
    public void ignoreAutoTrackFragments(List<Class<?>> fragmentsList) {}
    @Override
    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {}
    @Override
    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentsList) {}
    @Override
    public void ignoreFragmentViewScreen(Class<?> fragment) {}
    @Override
    public void ignoreFragmentPageLeave(Class<?> fragment) {}
    @Override
    public boolean isFragmentAutoTrackAppViewScreen(Class<?> fragment) { return false; }
    @Override
    public boolean isFragmentAutoTrackIgnored(Class<?> fragment) { return false; }
    @Override
    public boolean isFragmentPageLeaveIgnored(Class<?> fragment) { return false; }
    @Override
    public void ignoreAutoTrackActivity(Class<?> activity) {}
    @Override
    public void ignoreAutoTrackActivities(List<Class<?>> activitiesList) {}
    @Override
    public void resumeAutoTrackActivity(Class<?> activity) {}
    @Override
    public void resumeAutoTrackActivities(List<Class<?>> activitiesList) {}
    @Override
    public void ignoreActivityViewScreen(Class<?> activity) {}
    @Override
    public void ignoreActivityPageLeave(Class<?> activity) {}
    @Override
    public boolean isActivityAutoTrackAppClickIgnored(Class<?> activity) { return false; }
    @Override
    public boolean isActivityPageLeaveIgnored(Class<?> activity) { return false; }
    @Override
    public boolean isActivityAutoTrackAppViewScreenIgnored(Class<?> activity) { return false; }
    @Override
    public void enableLog(boolean enable) {}
    @Override
    public boolean isAutoTrackEventTypeIgnored(AutoTrackEventType eventType) { return false; }
    @Override
    public boolean isAutoTrackEventTypeIgnored(int eventType) { return false; }
    @Override
    public void trackInternal(String event, JSONObject properties) {}
    @Override
    public void enableTrackScreenOrientation(boolean enable) {}
    @Override
    public void stopTrackScreenOrientation() {}
    @Override
    public void resumeTrackScreenOrientation() {}
    @Override
    public String getScreenOrientation() { return null; }
    @Override
    public void setViewID(Dialog view, String viewId) {}
    @Override
    public void setViewID(Object alertDialog, String viewId) {}
    @Override
    public void setViewID(View view, String viewId) {}
    @Override
    public void setViewFragmentName(View view, String fragmentName) {}
    @Override
    public void setViewActivity(View view, Activity activity) {}
    @Override
    public void setViewProperties(View view, JSONObject properties) {}
    @Override
    public void clearLastScreenUrl() {}
    @Override
    public void clearReferrerWhenAppEnd() {}
    @Override
    public String getLastScreenUrl() { return null; }
    @Override
    public AutoTrackConfigOptions getConfigOptions() { return null; }
    @Override
    public AutoTrackUploadManager getAutoTrackUploadManager() { return null; }
    @Override
    public void addEventListener(AutoTrackEventListener listener) {}
    @Override
    public void removeEventListener(AutoTrackEventListener listener) {}
    @Override
    public void setGPSLocation(double latitude, double longitude) {}
    @Override
    public void setGPSLocation(double latitude, double longitude, String coordinate) {}
    @Override
    public void clearGPSLocation() {}
    @Override
    public void setMaxCacheSize(long maxCacheSize) {}
    @Override
    public long getMaxCacheSize() { return 0L; }
    @Override
    public boolean isHeatMapEnabled() { return false; }
    @Override
    public boolean isVisualizedPropertiesEnabled() { return false; }
    @Override
    public boolean isVisualizedAutoTrackEnabled() { return false; }
    @Override
    public boolean isAutoTrackEnabled() { return false; }
    @Override
    public void addHeatMapActivity(Class<?> activity) {}
    @Override
    public void addHeatMapActivities(List<Class<?>> activitiesList) {}
    @Override
    public boolean isHeatMapActivity(Class<?> activity) { return false; }
    @Override
    public void addVisualizedAutoTrackActivity(Class<?> activity) {}
    @Override
    public void addVisualizedAutoTrackActivities(List<Class<?>> activitiesList) {}
    @Override
    public boolean isVisualizedAutoTrackActivity(Class<?> activity) { return false; }
    @Override
    public void ignoreViewType(Class viewType) {}
    @Override
    public List<Class> getIgnoredViewTypeList() { return null; }
    @Override
    public void ignoreViewById(String idName) {}
    @Override
    public boolean isIgnoreViewById(String idName) { return false; }
    @Override
    public void addSAJSListener(AutoTrackJSListener listener) {}
    @Override
    public void removeSAJSListener(AutoTrackJSListener listener) {}
    @Override
    public void handleJsMessage(WeakReference<View> view, String message) {}
    @Override
    public JSONObject getLastScreenTrackProperties() { return null; }
    @Override
    public int getSessionIntervalTime() { return 0; }
    @Override
    public void setSessionIntervalTime(int sessionTime) {}
    @Override
    public Context getContext() { return null; }
    @Override
    public String getSDKVersion() { return null; }
    @Override
    public BaseTrackDbManager getAutoTrackDbManager() { return null; }
    @Override
    public void asyncFlushAll() {}
}
