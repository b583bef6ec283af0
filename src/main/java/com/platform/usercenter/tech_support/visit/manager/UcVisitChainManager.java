package com.platform.usercenter.tech_support.visit.manager;

import android.text.TextUtils;

import com.platform.usercenter.tech_support.visit.UcVisitConstant;
import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The visit chains of the session, one per package that started a path into the app: their
 * activities and the pages visited on them.
 */
public class UcVisitChainManager {
    private final List<UcVisitChain> mChains = new CopyOnWriteArrayList<>();

    public List<UcVisitChain> getChainList() {
        return mChains;
    }

    public boolean existChain() {
        return !mChains.isEmpty();
    }

    public UcVisitChain getChainById(int chainId) {
        for (UcVisitChain chain : mChains) {
            if (chain.chainId == chainId) {
                return chain;
            }
        }
        return null;
    }

    public UcVisitChain getChainByPkg(String pkg) {
        for (UcVisitChain chain : mChains) {
            if (TextUtils.equals(chain.reqPkg, pkg)) {
                return chain;
            }
        }
        return null;
    }

    /** The chain one of whose activities has this hash, or null. */
    public UcVisitChain getChainByActivityHashCode(int activityHashCode) {
        for (UcVisitChain chain : mChains) {
            if (chain.activityHashCodeSet.contains(activityHashCode)) {
                return chain;
            }
        }
        return null;
    }

    public void addChain(UcVisitChain chain) {
        if (chain != null && getChainById(chain.chainId) == null) {
            mChains.add(chain);
        }
    }

    /** Puts the chain in place of the one with its id (or adds it). */
    public void updateChain(UcVisitChain chain) {
        if (chain == null) {
            return;
        }
        UcVisitChain old = getChainById(chain.chainId);
        if (old != null) {
            mChains.set(mChains.indexOf(old), chain);
        } else {
            mChains.add(chain);
        }
    }

    /** Ties an activity to a chain; the oldest ties go once a chain holds too many. */
    public void addActivityHash(int chainId, int activityHashCode) {
        UcVisitChain chain = getChainById(chainId);
        if (chain == null) {
            return;
        }
        chain.activityHashCodeSet.add(activityHashCode);
        Iterator<Integer> it = chain.activityHashCodeSet.iterator();
        while (chain.activityHashCodeSet.size() > UcVisitConstant.ACTIVITY_HASH_CODE_MAX_VALUE && it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    /**
     * Appends a page to a chain, unless it is the page already at the end (same instance); a full
     * chain drops its node at {@link UcVisitConstant#NODE_OUT_REDUCE_INDEX}.
     */
    public boolean addNode(int chainId, UcVisitNode node) {
        UcVisitChain chain = getChainById(chainId);
        if (chain == null || node == null) {
            return false;
        }
        UcVisitNode end = chain.getEndNode();
        if (end != null && node.hashCode != 0 && UcVisitNode.isSameHashCode(end, node) && UcVisitNode.isSamePid(end, node)) {
            return false;
        }
        if (TextUtils.isEmpty(node.fromEventId) && !TextUtils.isEmpty(chain.nextFromEventId)) {
            node.fromEventId = chain.nextFromEventId;
            chain.nextFromEventId = "";
        }
        chain.addNode(node);
        while (chain.getNodeLength() > UcVisitConstant.NODE_LIST_MAX_VALUE) {
            chain.removeNode(Math.min(UcVisitConstant.NODE_OUT_REDUCE_INDEX, chain.getNodeLength() - 1));
        }
        return true;
    }

    /** Replaces the node of the chain that has the same node id. */
    public boolean updateNode(int chainId, UcVisitNode node) {
        UcVisitChain chain = getChainById(chainId);
        if (chain == null || node == null) {
            return false;
        }
        chain.getNodeLock().writeLock().lock();
        try {
            List<UcVisitNode> nodes = chain.getNodeList();
            for (int i = 0; nodes != null && i < nodes.size(); i++) {
                if (nodes.get(i).node_id == node.node_id) {
                    nodes.set(i, node);
                    return true;
                }
            }
            return false;
        } finally {
            chain.getNodeLock().writeLock().unlock();
        }
    }

    public void clearNodeListByPkg(String pkg) {
        UcVisitChain chain = getChainByPkg(pkg);
        if (chain != null) {
            chain.clearNodeList();
        }
    }

    /** Empties the package's chain but for its last page. */
    public void clearNodeListButEndByPkg(String pkg) {
        UcVisitChain chain = getChainByPkg(pkg);
        if (chain == null) {
            return;
        }
        while (chain.getNodeLength() > 1) {
            chain.removeNode(0);
        }
    }

    public void clearAllNodeList() {
        for (UcVisitChain chain : mChains) {
            chain.clearNodeList();
        }
    }
}
