/*
 * ARouter provider contract for the VIP module. It covers login and logout events, tab-name
 * lookups, the CTA prompt, city selection and starting the VIP fragment.
 */
package com.torlevex.usercenter.api.provider;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Implementations are obtained through ARouter as an IProvider.
 */
public interface IVipProvider extends IProvider {

    /**
     * TAB_SERVICES through TAB_MINE are tab type values. They are not the KEY_-prefixed names
     * below.
     */
    String TAB_SERVICES = "TAB_SERVICES";
    String TAB_OVERSEA_MEMBER = "TAB_OVERSEA_MEMBER";
    String TAB_HOME_PAGE = "TAB_HOME_PAGE";
    String TAB_REWARDS = "TAB_REWARDS";
    String TAB_MALL = "TAB_MALL";
    String TAB_HEYTAP_MEMBER = "TAB_HEYTAP_MEMBER";
    String TAB_MINE = "TAB_MINE";
    /**
     * TAB_ID through TAB_FAST_INFO are key names, all prefixed with KEY_.
     */
    String TAB_ID = "KEY_TAB_ID";
    String TAB_NAME = "KEY_TAB_NAME";
    String TAB_TYPE = "KEY_TAB_TYPE";
    String TAB_H5_URL = "KEY_TAB_H5_URL";
    String TAB_FAST_INFO = "KEY_TAB_FAST_INFO";

    int getAppName();

    void upgradeData();

    /**
     * 发送EventBus
     */
    public void sendLoginEventBus(Object bus);

    /**
     * 发送EventBus
     */
    public void notifyEventChannel(Object params);


    /**
     * Takes no arguments, so any login details come from elsewhere.
     */
    public void loginSuccess();

    /**
     * 注销
     */
    public void logoutNotice();

    /**
     * 获取vip主页面Class
     *
     * @return Class
     */
    public Class getVipMainActClass();

    public String getSelectCityInfo();

    /**
     * 展示升级cta弹窗
     *
     * @param fragmentManager fragment管理器
     * @return 是否弹窗出了cta弹窗
     */
    LiveData<Boolean> showCtaView(FragmentManager fragmentManager);

    /**
     * Synchronous status read, unlike showCtaView, which reports its result through LiveData.
     */
    boolean getCtaStatus();

    /**
     * 根据type获取tab的key
     */
    public String getKeyOfTab(String type);

    /**
     * 根据key获取tab的type
     */
    public String getTabOfType(String key);

    /**
     * 开始VIP
     * @param context 上下文
     * @param vipFragTag vipTag
     * @return 是否成功
     */
    boolean startVipFragment(Context context, String vipFragTag);
}
