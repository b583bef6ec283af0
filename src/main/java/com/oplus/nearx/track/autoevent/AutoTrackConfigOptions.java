package com.oplus.nearx.track.autoevent;

/**
 * SDK 初始化的配置项类型
 */
public class AutoTrackConfigOptions implements Cloneable {
    public boolean mHeatMapEnabled;

    //sdk 初始化时日志开关默认为关闭状态
    public boolean mLogEnabled;

    //是否上传 session 事件
    boolean mEnableSession = false;

    /**
     * Shallow copy; all fields are primitives, so the copy is independent. If clone fails, this
     * same instance is returned instead.
     */
    @Override
    protected AutoTrackConfigOptions clone() {
        AutoTrackConfigOptions ao;
        try {
            ao = (AutoTrackConfigOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            AutoTrackLog.printStackTrace(e);
            ao = this;
        }
        return ao;
    }

    /**
     * 是否打开日志
     *
     * @param enabled boolean
     * @return AutoTrackConfigOptions
     */
    public AutoTrackConfigOptions enableLog(boolean enabled) {
        this.mLogEnabled = enabled;
        return this;
    }

    /**
     * 是否开启热力图功能
     *
     * @param enabled boolean
     * @return AutoTrackConfigOptions
     */
    public AutoTrackConfigOptions enableHeatMap(boolean enabled) {
        this.mHeatMapEnabled = enabled;
        return this;
    }

    /**
     * 是否上传 session 事件
     *
     * @param enabled boolean
     * @return AutoTrackConfigOptions
     */
    public AutoTrackConfigOptions enableSession(boolean enabled) {
        this.mEnableSession = enabled;
        return this;
    }

    public boolean isEnableSession() {
        return mEnableSession;
    }
}
