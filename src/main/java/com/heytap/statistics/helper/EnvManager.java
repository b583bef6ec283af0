/*
 * Singleton, created when its nested holder class is first loaded, that records whether the
 * statistics code targets the release, test or pre-release environment, and notifies registered
 * callbacks when that changes.
 */
package com.heytap.statistics.helper;

import com.heytap.statistics.dao.StatKeep;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.SettingUtil;

import java.util.HashSet;
import java.util.Set;

@StatKeep
public class EnvManager {
    public static final int ENV_RELEASE = 0;//正式环境
    public static final int ENV_TEST = 1;//测试环境
    public static final int ENV_PRE = 2;//预发布环境
    public static final int CHANNEL = 1;
    /**
     * A set, so registering the same callback twice keeps one entry, and notifications follow no
     * defined order.
     */
    private final Set<EnvCallBack> mEnvCallBacks = new HashSet<>();
    private int mEnv = ENV_RELEASE;

    private static class Instance{
        private static final EnvManager HOLDER = new EnvManager();
    }

    private EnvManager() {

    }

    public static EnvManager getInstance() {
        return Instance.HOLDER;
    }

    public void addEnvCallBack(EnvCallBack callBack) {
        mEnvCallBacks.add(callBack);
    }

    public int getEnv() {
        return mEnv;
    }

    public boolean isPre() {
        return mEnv == ENV_PRE;
    }

    public boolean isRelease() {
        return mEnv == ENV_RELEASE;
    }

    public boolean isTest() {
        return mEnv == ENV_TEST;
    }

    public void removeEnvCallBack(EnvCallBack callBack) {
        mEnvCallBacks.remove(callBack);
    }

    public void switchEnv(int env) {
        // Switching to the current value does nothing, so callbacks run only on a real change.
        if (mEnv == env) {
            return;
        }
        mEnv = env;
        // Runs before callbacks are told, on every change including a switch back to release.
        SettingUtil.clearLastConfigTime(ContextGetter.getAppContext());
        // Debug logging is turned on for test and pre-release, and this method never turns it off
        // when switching back to release.
        if (env != ENV_RELEASE) {
            LogUtil.setDebug(true);
        }
        // Callbacks run synchronously on the calling thread and receive the new value.
        for (EnvCallBack callBack : mEnvCallBacks) {
            callBack.envChange(env);
        }
    }

    public interface EnvCallBack {
        void envChange(int env);
    }
}
