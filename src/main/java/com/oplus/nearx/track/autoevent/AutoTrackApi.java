package com.oplus.nearx.track.autoevent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.oplus.nearx.track.autoevent.data.persistent.PersistentLoader;
import com.oplus.nearx.track.autoevent.internal.api.InternalAutoTrackAPI;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Process-wide facade. Every instance method forwards to InternalAutoTrackAPI, so
 * startWithConfigOptions must be called first.
 */
public class AutoTrackApi {
    /**
     * Set only by the constructor, so it holds the options from the first start.
     */
    protected static AutoTrackConfigOptions mAutoTrackConfigOptions;
    private static volatile AutoTrackApi instance;
    private Context mContext;

    /**
     * Runs once, under the class lock in getInstance, with the application context.
     */
    private AutoTrackApi(Context context, long duration, AutoTrackConfigOptions configOptions) {
        this.mContext = context;
        PersistentLoader.initLoader(context);
        mAutoTrackConfigOptions = configOptions;
        InternalAutoTrackAPI.startWithConfigOptions(context, duration, configOptions);
        InternalAutoTrackAPI.getInstance();
    }

    /**
     * 必传参数 后面才能开始埋点主功能
     *
     * @param context                    上下文
     * @param duration                   传给内部埋点 API 的时长参数
     * @param autoTrackConfigOptionsSDK 配置参数
     */
    public static void startWithConfigOptions(Context context, long duration, AutoTrackConfigOptions autoTrackConfigOptionsSDK) {
        // Fails fast with a clear message, before context.getApplicationContext() is reached.
        if (context == null || autoTrackConfigOptionsSDK == null) {
            throw new NullPointerException("Context、AutoTrackConfigOptions 不可以为 null");
        }
        // Only the first call builds the instance. Later calls leave duration and options
        // unchanged.
        getInstance(context, duration, autoTrackConfigOptionsSDK);
    }


    public static AutoTrackApi getInstance() {
        // Throws NullPointerException until startWithConfigOptions has run.
        Objects.requireNonNull(instance, "请先调用 startWithConfigOptions 进行初始化");
        return instance;
    }

    public void flush() {
        InternalAutoTrackAPI.getInstance().asyncFlushAll();
    }

    /**
     * 是否监听横竖屏变化
     *
     * @param enableAccelerometer 横竖屏的开关
     */
    public void enableTrackScreenOrientation(boolean enableAccelerometer) {
        InternalAutoTrackAPI.getInstance().enableTrackScreenOrientation(enableAccelerometer);
    }

    /**
     * 停止监听横竖屏变化
     */
    public void stopTrackScreenOrientation() {
        InternalAutoTrackAPI.getInstance().stopTrackScreenOrientation();
    }

    /**
     * 恢复监听横竖屏变换
     */
    public void resumeTrackScreenOrientation() {
        InternalAutoTrackAPI.getInstance().resumeTrackScreenOrientation();
    }

    public String getScreenOrientation() {
        return InternalAutoTrackAPI.getInstance().getScreenOrientation();
    }


    /**
     * 给页面绑定自定义 id
     *
     * @param object 页面
     * @param id     id
     */
    public void setViewID(Object object, String id) {
        InternalAutoTrackAPI.getInstance().setViewID(object, id);
    }

    /**
     * 给 Dialog 绑定自定义 id
     *
     * @param dialog Dialog
     * @param id     id
     */
    public void setViewID(Dialog dialog, String id) {
        InternalAutoTrackAPI.getInstance().setViewID(dialog, id);
    }

    /**
     * 给 View 绑定自定义 id
     *
     * @param view View
     * @param id   id
     */
    public void setViewID(View view, String id) {
        InternalAutoTrackAPI.getInstance().setViewID(view, id);
    }

    /**
     * 触发控件点击事件
     *
     * @param view View
     */
    public void trackViewAppClick(View view) {
        InternalAutoTrackAPI.getInstance().trackViewAppClick(view);
    }

    /**
     * 触发控件点击事件
     *
     * @param view           View
     * @param jsonProperties 自定义属性
     */
    public void trackViewAppClick(View view, JSONObject jsonProperties) {
        InternalAutoTrackAPI.getInstance().trackViewAppClick(view, jsonProperties);
    }

    /**
     * 给 View 绑定自定义属性
     *
     * @param view           View
     * @param jsonProperties 自定义属性
     */
    public void setViewProperties(View view, JSONObject jsonProperties) {
        InternalAutoTrackAPI.getInstance().setViewProperties(view, jsonProperties);
    }

    /**
     * 单独触发页面浏览事件
     *
     * @param object 页面
     */
    public void trackViewScreen(Object object) {
        InternalAutoTrackAPI.getInstance().trackViewScreen(object);
    }

    /**
     * 单独触发页面浏览事件，必须是 Activity
     *
     * @param activity Activity
     */
    public void trackViewScreen(Activity activity) {
        InternalAutoTrackAPI.getInstance().trackViewScreen(activity);
    }

    /**
     * 设置地理位置信息
     *
     * @param latitude   纬度
     * @param longitude  经度
     * @param coordinate 坐标类型
     */
    public void setGPSLocation(double latitude, double longitude, String coordinate) {
        InternalAutoTrackAPI.getInstance().setGPSLocation(latitude, longitude, coordinate);
    }

    /**
     * 设置地理位置信息，坐标类型为 null
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public void setGPSLocation(double latitude, double longitude) {
        setGPSLocation(latitude, longitude, null);
    }

    /**
     * 清除地理位置信息
     */
    public void clearGPSLocation() {
        InternalAutoTrackAPI.getInstance().clearGPSLocation();
    }

    /**
     * 获取 SDK 配置的参数
     *
     * @return SDK 配置的参数
     */
    public AutoTrackConfigOptions getConfigOptions() {
        // Returns the options object stored at start, not a copy.
        return mAutoTrackConfigOptions;
    }

    /**
     * Only the application context is passed on, so the singleton never holds the Activity or
     * other context the caller gave.
     */
    private static AutoTrackApi getInstance(Context context, long duration,
                                            AutoTrackConfigOptions options) {
        final Context appContext = context.getApplicationContext();
        if (instance == null) {
            synchronized (AutoTrackApi.class) {
                // The second check, inside the lock, stops two threads from both building an
                // instance.
                if (instance == null) {
                    instance = new AutoTrackApi(appContext, duration, options);
                }
            }
        }
        return instance;
    }
}
