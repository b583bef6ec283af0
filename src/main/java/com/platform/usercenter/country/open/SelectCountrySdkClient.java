/*
 * Holds the single process-wide SelectCountrySdkConfig. The holder class creates the instance on
 * the first get(), and the config stays null until init is called, with each later init replacing
 * it.
 */
package com.platform.usercenter.country.open;

public final class SelectCountrySdkClient {

    /**
     * 静态内部类实现单例模式
     */
    private SelectCountrySdkClient() {
    }

    public static SelectCountrySdkClient get() {
        return SelectCountrySdkClient.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static SelectCountrySdkClient INSTANCE = new SelectCountrySdkClient();
    }

    /**
     * 配置信息
     */
    private SelectCountrySdkConfig mSelectCountrySdkConfig;

    /**
     * 核心初始化方法。
     * 支持初始化一次之后更新值。
     */
    public synchronized void init(SelectCountrySdkConfig pSelectCountrySdkConfig) {
        mSelectCountrySdkConfig = pSelectCountrySdkConfig;
    }

    /**
     * 获取配置信息。
     */
    public SelectCountrySdkConfig getSelectCountrySdkConfig() {
        return mSelectCountrySdkConfig;
    }
}
