package com.platform.usercenter.tech_support.visit.manager;

import com.platform.usercenter.tech_support.visit.UcVisitConstant;
import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitSession;

import java.util.UUID;

/** The visit session: its chains and which of them is in the foreground (the resume chain). */
public class UcVisitSessionManager {
    private final UcVisitSessionIdManager mSessionIdManager;
    private UcVisitChainManager mChainManager;
    private volatile int mResumeChainId = UcVisitConstant.NOT_EXIST;

    public UcVisitSessionManager(UcVisitSessionIdManager sessionIdManager) {
        mSessionIdManager = sessionIdManager;
    }

    public void init() {
        mChainManager = new UcVisitChainManager();
        mResumeChainId = UcVisitConstant.NOT_EXIST;
    }

    public UcVisitChainManager getChainManager() {
        return mChainManager;
    }

    public String getSessionId() {
        return mSessionIdManager.getSessionId();
    }

    public int getResumeChainId() {
        return mResumeChainId;
    }

    /** The whole session: every chain. */
    public UcVisitSession getSession() {
        UcVisitSession session = new UcVisitSession();
        session.sessionId = getSessionId();
        session.chainList.addAll(mChainManager.getChainList());
        session.resumeChainId = mResumeChainId;
        return session;
    }

    /** The session as an activity sees it: only the chain the activity belongs to. */
    public UcVisitSession getSessionByActivityHashCode(int activityHashCode) {
        UcVisitSession session = new UcVisitSession();
        session.sessionId = getSessionId();
        UcVisitChain chain = mChainManager.getChainByActivityHashCode(activityHashCode);
        if (chain != null) {
            session.chainList.add(chain);
        }
        session.resumeChainId = mResumeChainId;
        return session;
    }

    public int getChainIdByActivityHashCode(int activityHashCode) {
        UcVisitChain chain = mChainManager.getChainByActivityHashCode(activityHashCode);
        return chain == null ? UcVisitConstant.ACTIVITY_HASH_CODE_NOT_EXIST : chain.chainId;
    }

    /** The chain the activity belongs to, or {@link UcVisitConstant#ACTIVITY_HASH_CODE_NOT_EXIST}. */
    public int checkActivityExist(int activityHashCode) {
        return getChainIdByActivityHashCode(activityHashCode);
    }

    /** Starts a chain of the app's own package whose next page comes from the given event, and resumes it. */
    public void generateChain(String fromEventId) {
        UcVisitChain chain = newChain(UcVisitConstant.getPkgDefault());
        chain.nextFromEventId = fromEventId;
        mChainManager.addChain(chain);
        mResumeChainId = chain.chainId;
    }

    /** Starts a chain for a package that opened the app, and makes it the foreground chain. */
    public void generateChainAndResumeChainIfNeed(String pkg) {
        UcVisitChain chain = mChainManager.getChainByPkg(pkg);
        if (chain == null) {
            chain = newChain(pkg);
            mChainManager.addChain(chain);
        }
        switchForegroundChainIfNeed(chain.chainId);
    }

    /** Brings the package's chain to the foreground; null when it has none. */
    public UcVisitChain resumeChainByPkg(String pkg) {
        UcVisitChain chain = mChainManager.getChainByPkg(pkg);
        if (chain != null) {
            switchForegroundChainIfNeed(chain.chainId);
        }
        return chain;
    }

    public void switchForegroundChainIfNeed(int chainId) {
        if (mResumeChainId != chainId && mChainManager.getChainById(chainId) != null) {
            mResumeChainId = chainId;
        }
    }

    private static UcVisitChain newChain(String pkg) {
        UcVisitChain chain = new UcVisitChain();
        chain.chainId = UUID.randomUUID().hashCode();
        chain.reqPkg = pkg;
        return chain;
    }
}
