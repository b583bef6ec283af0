/*
 * Central holder for visit-tracking state: one session-id manager shared by the session, lifecycle
 * and statistics managers, plus the run-time param, the Application and an optional domain
 * checker. It is a lazily built singleton whose constructor creates the managers. setApplication
 * later records the package name and registers activity lifecycle callbacks that feed the
 * lifecycle manager. Most public methods forward to one manager, while getChain and
 * setNextFromEventId look up chains by the session manager's resume chain id.
 */
package com.platform.usercenter.tech_support.visit;

import android.app.Application;

import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNodeStrategyEnum;
import com.platform.usercenter.tech_support.visit.entity.UcVisitParam;
import com.platform.usercenter.tech_support.visit.interfaces.IUcDomainChecker;
import com.platform.usercenter.tech_support.visit.lifecycle.UcVisitActivityLifecycleCallbacks;
import com.platform.usercenter.tech_support.visit.lifecycle.UcVisitLifecycleManager;
import com.platform.usercenter.tech_support.visit.manager.UcVisitSessionIdManager;
import com.platform.usercenter.tech_support.visit.manager.UcVisitSessionManager;
import com.platform.usercenter.tech_support.visit.manager.UcVisitStatisticManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : UcVisitContext
 *
 */
public class UcVisitManager {

    private UcVisitSessionIdManager mSessionIdManager;
    private UcVisitSessionManager mSessionManager;
    private UcVisitLifecycleManager mLifecycleManager;
    private UcVisitStatisticManager mStatisticManager;

    public UcVisitParam mParam;


    public UcVisitManager() {
        // Built first because each later manager receives it, so all of them share one session id
        // and valid-time state.
        mSessionIdManager = new UcVisitSessionIdManager();
        mSessionManager = new UcVisitSessionManager(mSessionIdManager);
        // init runs before the lifecycle and statistics managers are handed the session manager.
        mSessionManager.init();
        mLifecycleManager = new UcVisitLifecycleManager(mSessionIdManager, mSessionManager);
        mStatisticManager = new UcVisitStatisticManager(mSessionIdManager, mSessionManager);
    }

    private Application application;

    public void setApplication(Application application) {
        // A null Application is ignored, so no callbacks are registered and the default package
        // name keeps its placeholder.
        if(application == null)
            return;
        this.application = application;
        UcVisitConstant.setPkgDefault(application.getPackageName());
        // Each call registers one more callbacks object; UcVisitAgent reaches this only from its
        // one-time init.
        registerCallback();
    }


    private static class SingletonHolder {
        private static UcVisitManager INSTANCE = new UcVisitManager();
    }

    public static UcVisitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String getSessionId() {
        return mSessionManager.getSessionId();
    }



    public UcVisitSessionManager getSessionManager() {
        return mSessionManager;
    }

    public UcVisitLifecycleManager getLifecycleManager() {
        return mLifecycleManager;
    }



    public void clearAllNodeList() {
        mSessionManager.getChainManager().clearAllNodeList();
    }

    public void clearNodeListByPkg(String pagePkg) {
        mSessionManager.getChainManager().clearNodeListByPkg(pagePkg);
    }

    public void updateSessionValid() {
        mSessionIdManager.updateValidTime();
    }

    public void generateChain(String fromEventID) {
        mSessionManager.generateChain(fromEventID);
    }




    public void setParam(UcVisitParam param) {
        mParam = param;
    }



    public boolean debug(){
        // Needs setParam first. With mParam null this throws NullPointerException, as does
        // getNodeStrategy, unlike isOpenLog, which returns false.
        return mParam.isDebug();
    }

    public UcVisitNodeStrategyEnum getNodeStrategy() {
        return mParam.getStrategyEnum();
    }

    public boolean isOpenLog() {
        return mParam == null ? false : mParam.isOpenLogStatus();
    }


    public HashMap<String, String> getStatisticsMap() {
        return mStatisticManager.getStatisticsMap();
    }


    private IUcDomainChecker mUcDomainChecker;

    public IUcDomainChecker getUcDomainChecker() {
        return mUcDomainChecker;
    }

    public void setUcDomainChecker(IUcDomainChecker ucDomainChecker) {
        mUcDomainChecker = ucDomainChecker;
    }

    public void registerCallback() {
        // Requires setApplication to have stored a non-null Application. Otherwise application is
        // null and this call throws NullPointerException.
        application.registerActivityLifecycleCallbacks(new UcVisitActivityLifecycleCallbacks(mLifecycleManager));
    }


    public Map<String, String> getVisitInfoMap(String javaPage, String logType) {
        return mStatisticManager.getVisitInfoMap(javaPage, logType);

    }


    public void setNextFromEventId(String nextFromEventId) {
        // Writes onto the chain whose id is the current resume chain id. If no such chain exists,
        // the value is dropped silently.
        UcVisitChain chain = mSessionManager.getChainManager().getChainById(mSessionManager.getResumeChainId());
        if(chain!=null){
            chain.nextFromEventId = nextFromEventId;
        }
    }



    public UcVisitChain getChain(Integer resumeChainId) {
        // Example: getChain(null) reads the resume chain id, say 7, and then looks up chain 7 in
        // the chain manager.
        if (resumeChainId == null) {
            resumeChainId = getSessionManager().getResumeChainId();
        }
        return getSessionManager().getChainManager().getChainById(resumeChainId);
    }
    public void onH5PageFinish(String url) {
        mLifecycleManager.onH5PageFinish(url);
    }


}
