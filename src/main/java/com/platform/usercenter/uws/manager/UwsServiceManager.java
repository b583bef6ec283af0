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
 * storage, launchers, statistics). A service the host does not set stays null and the calls that
 * need it answer "not implemented".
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

    public void setAccountService(AccountService2 service) {
        accountService = service;
    }

    public UwsBasicService getBasicService() {
        return basicService;
    }

    public void setBasicService(UwsBasicService service) {
        basicService = service;
    }

    public UwsBasicInfoService getBasicInfoService() {
        return basicInfoService;
    }

    public void setBasicInfoService(UwsBasicInfoService service) {
        basicInfoService = service;
    }

    public SpStorage getSpStorage() {
        return spStorage;
    }

    /** The same store as {@link #getSpStorage()}. */
    public SpStorage getSpService() {
        return spStorage;
    }

    public void setSpStorage(SpStorage storage) {
        spStorage = storage;
    }

    public UwsAppLauncher getAppLauncher() {
        return appLauncher;
    }

    public void setAppLauncher(UwsAppLauncher launcher) {
        appLauncher = launcher;
    }

    public com.platform.usercenter.uws.provider.launcher.UwsAppLauncher getLauncher() {
        return launcher;
    }

    public void setLauncher(com.platform.usercenter.uws.provider.launcher.UwsAppLauncher launcher) {
        this.launcher = launcher;
    }

    /** The first statistics service, or null. */
    public StatisticService getStatisticService() {
        return statisticServices.isEmpty() ? null : statisticServices.get(0);
    }

    public List<StatisticService> getStatisticServices() {
        return statisticServices;
    }

    public void addStatisticService(StatisticService service) {
        statisticServices.add(service);
    }
}
