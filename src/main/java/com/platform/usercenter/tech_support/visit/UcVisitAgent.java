/*
 * Public entry point that wires the visit-tracking singletons together and forwards calls to them.
 * Builder.create fills a UcVisitParam, hands it to the single UcVisitAgent, initializes that agent
 * with the Application and installs the domain checker on UcVisitManager. Initialization stores
 * the shared UcVisitManager and passes it the param and the Application, and it does so only once.
 * Most query and update methods return a default (null, false, -1 or an empty map) until init has
 * run. getResumeChainId and the three UcVisitHybridHelper calls skip that check.
 */
package com.platform.usercenter.tech_support.visit;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNodeStrategyEnum;
import com.platform.usercenter.tech_support.visit.entity.UcVisitParam;
import com.platform.usercenter.tech_support.visit.entity.UcVisitSession;
import com.platform.usercenter.tech_support.visit.interfaces.IUcDomainChecker;
import com.platform.usercenter.tech_support.visit.util.UcVisitHybridHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class UcVisitAgent {

    private UcVisitManager mVisitManager;
    /**
     * Flipped by compareAndSet in init, so concurrent or repeated init calls perform setup only
     * once. It stays true even when the Application passed in was null.
     */
    private volatile AtomicBoolean mInit = new AtomicBoolean(false);
    /**
     * Copied to the manager only during the first init. A later setParam changes this field but
     * not the param UcVisitManager uses.
     */
    private UcVisitParam mParam;


    public static class Builder {

        Application application;
        UcVisitParam param;
        IUcDomainChecker checker;

        public Builder(Application application) {
            this.application = application;
            param = new UcVisitParam();
        }

        @Deprecated
        public Builder(WeakReference<Application> asWeakReference) {
            // The reference may already be cleared, which gives a null Application. init then
            // still marks the agent initialized, but the manager skips registering lifecycle
            // callbacks.
            this.application = asWeakReference.get();
            param = new UcVisitParam();
        }

        public Builder setOpenLog(boolean logStatus) {
            param.setOpenLogStatus(logStatus);
            return this;
        }

        public Builder setNodeStrategy(UcVisitNodeStrategyEnum strategy) {
            param.setStrategyEnum(strategy);
            return this;
        }

        public Builder setDebug(boolean debug) {
            param.setDebug(debug);
            return this;
        }

        public Builder setUcDomainChecker(IUcDomainChecker checker) {
            this.checker = checker;
            return this;
        }

        /**
         * Returns the shared singleton, not a new agent. The param is set before init so that init
         * can pass it on. On a second create the new param stays on the agent only, while the
         * checker, set directly on UcVisitManager, replaces the earlier one each time.
         */
        public UcVisitAgent create() {
            UcVisitAgent agent = UcVisitAgent.getInstance();
            agent.setParam(param);
            agent.init(application);
            UcVisitManager.getInstance().setUcDomainChecker(checker);
            return agent;
        }
    }


    /**
     * Holder idiom: the JVM builds INSTANCE on the first getInstance call, under the thread safety
     * of class initialization.
     */
    private static class SingletonHolder {
        private static UcVisitAgent INSTANCE = new UcVisitAgent();
    }

    public static UcVisitAgent getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Application application) {
        // mVisitManager is assigned only inside this block, so until the first init completes
        // every null-guarded method below returns its default.
        if (mInit.compareAndSet(false, true)) {//init once
            mVisitManager = UcVisitManager.getInstance();
            mVisitManager.setParam(mParam);
            mVisitManager.setApplication(application);
        }
    }

    public boolean isInit() {
        return mInit.get();
    }

    @Deprecated
    public void init(WeakReference<Application> asWeakReference) {
        init(asWeakReference.get());
    }


    @Deprecated
    public void onResumeFragment(Fragment fragment) {
        if (mVisitManager != null) {
            mVisitManager.getLifecycleManager().onResumeFragment(fragment);
        }
    }

    @Deprecated
    public void onPauseFragment(Fragment fragment) {
        if (mVisitManager == null) return;
        mVisitManager.getLifecycleManager().onPauseFragment(fragment);
    }

    /**
     * Nested Fragments  or  Custom Widget  or  Any Other Component's Life Callback
     */
    public void onResumePage(Object o) {
        if (mVisitManager == null) return;
        mVisitManager.getLifecycleManager().onResumePage(o);
    }


    /**
     * Passes the url of a finished H5 page to the lifecycle manager
     */
    public void onH5PageFinish(String url) {
        if (mVisitManager != null) {
            mVisitManager.onH5PageFinish(url);
        }
    }


    /**
     * Sets the next from-event id on the current resume chain
     */
    public void setNextFromEventId(String nextFromEventId) {
        if (mVisitManager == null) return;
        mVisitManager.setNextFromEventId(nextFromEventId);
    }


    /***********************************main Business methods*************************************/
    /**
     * get Effective Access ChainId (Current Activity Only)
     */
    public int getChainId(int activityHashCode) {
        if (mVisitManager == null) {
            // Before init this returns ACTIVITY_HASH_CODE_NOT_EXIST, which is -1.
            return UcVisitConstant.ACTIVITY_HASH_CODE_NOT_EXIST;
        }
        return mVisitManager.getSessionManager().getChainIdByActivityHashCode(activityHashCode);
    }

    /**
     * get Current Access Resume ChainId
     */
    public int getResumeChainId() {
        // Goes straight to the UcVisitManager singleton, so it also answers before init; the
        // manager builds its session state in its own constructor.
        return UcVisitManager.getInstance().getSessionManager().getResumeChainId();
    }


    /*****************************Session*****************************/
    /**
     * for HybridFramework
     */
    public JSONObject getVisitSession(int activityHashCode, JSONObject param) {
        // Delegates without the init check, so behaviour before init depends on
        // UcVisitHybridHelper alone.
        return UcVisitHybridHelper.getVisitSession(activityHashCode, param);
    }


    public UcVisitSession getSessionInfo(int activityHashCode, String type) {
        if (mVisitManager == null) return null;
        UcVisitSession returnSession;
        // Calling equals on the constant keeps a null type harmless. Null, or any value other than
        // "all", selects the per-activity session for activityHashCode.
        if (UcVisitConstant.SESSION_INFO_TYPE_ALL.equals(type)) {
            returnSession = mVisitManager.getSessionManager().getSession();
        } else {
            returnSession = mVisitManager.getSessionManager().getSessionByActivityHashCode(activityHashCode);
        }
        return returnSession;
    }


    /*****************************Chain*****************************/
    public void addChain(UcVisitChain chain) {
        if (mVisitManager == null) return;
        mVisitManager.getSessionManager().getChainManager().addChain(chain);
    }

    public UcVisitChain getChain(Integer chainId) {
        if (mVisitManager == null) return null;
        // A null chainId makes the manager fall back to the current resume chain id.
        return mVisitManager.getChain(chainId);
    }


    public boolean updateNode(int chainId, UcVisitNode node) {
        if (mVisitManager == null) return false;
        return mVisitManager.getSessionManager().getChainManager().updateNode(chainId, node);
    }


    public void operateVisitChain(int activityHashCode, JSONObject param) {
        UcVisitHybridHelper.operateVisitChain(activityHashCode, param);
    }


    public void updateChain(UcVisitChain chain) {
        if (mVisitManager == null) return;
        mVisitManager.getSessionManager().getChainManager().updateChain(chain);
    }

    /*****************************Node*****************************/
    public boolean addNode(int chainId, UcVisitNode node) {
        if (mVisitManager == null) return false;
        return mVisitManager.getSessionManager().getChainManager().addNode(chainId, node);
    }

    public void operateVisitNode(int activityHashCode, JSONObject param) {
        UcVisitHybridHelper.operateVisitNode(activityHashCode, param);
    }




    /*****************************Statistics*****************************/
    public HashMap<String, String> getStatisticsMap() {
        // Before init, each call returns a new empty map rather than a shared one.
        return mVisitManager == null ? new HashMap<>(0) : mVisitManager.getStatisticsMap();
    }


    /**
     *  to get common UcVisit infomations
     */
    public Map<String, String> getStatisticsMap(String javaPageName, String logType) {
        return mVisitManager == null ? new HashMap<>(0)
                : mVisitManager.getVisitInfoMap(javaPageName, logType);
    }


    /**
     * Must run before the first init to take effect; Builder.create keeps that order.
     */
    public void setParam(UcVisitParam param) {
        this.mParam = param;
    }
}
