package com.platform.usercenter.uws.manager;

import com.platform.usercenter.uws.service.api.AccountService2;
import com.platform.usercenter.uws.service.api.SpStorage;
import com.platform.usercenter.uws.service.api.UwsAppLauncher;
import com.platform.usercenter.uws.service.api.UwsBasicInfoService;
import com.platform.usercenter.uws.service.api.UwsBasicService;
import com.platform.usercenter.uws.service.statistic.StatisticService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The host app's services that the account pages' bridge calls use (account, device, client info,
 * storage, launchers, statistics). This app sets none of them: they stay null and the calls that
 * need them answer "not implemented".
 */
public final class UwsServiceManager {
    private static final UwsServiceManager INSTANCE = new UwsServiceManager();

    private AccountService2 accountService;
    private UwsBasicService basicService;
    private UwsBasicInfoService basicInfoService;
    private SpStorage spStorage;
    private UwsAppLauncher appLauncher;
    private com.platform.usercenter.uws.provider.launcher.UwsAppLauncher launcher;
    private final List<StatisticService> statisticServices = new CopyOnWriteArrayList<>();

    private UwsServiceManager() {
    }

    public static UwsServiceManager getInstance() {
        return INSTANCE;
    }

    public AccountService2 getAccountService() {
        return accountService;
    }

    public UwsBasicService getBasicService() {
        return basicService;
    }

    public UwsBasicInfoService getBasicInfoService() {
        return basicInfoService;
    }

    public SpStorage getSpStorage() {
        return spStorage;
    }

    /** The same store as {@link #getSpStorage()}. */
    public SpStorage getSpService() {
        return spStorage;
    }

    public UwsAppLauncher getAppLauncher() {
        return appLauncher;
    }

    public com.platform.usercenter.uws.provider.launcher.UwsAppLauncher getLauncher() {
        return launcher;
    }

    /** The first statistics service, or null. */
    public StatisticService getStatisticService() {
        return statisticServices.isEmpty() ? null : statisticServices.get(0);
    }

    public List<StatisticService> getStatisticServices() {
        return statisticServices;
    }
}
