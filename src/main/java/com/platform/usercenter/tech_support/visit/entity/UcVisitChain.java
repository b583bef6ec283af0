/*
 * Holds one navigation chain. It keeps an ordered list of visited page nodes guarded by a
 * read-write lock, plus the chain id, the package the chain came from and the set of activity
 * hashes bound to the chain. Writers (addNode, removeNode, clearNodeList) take the write lock, and
 * readers of the tail or of the serialized list take the read lock. Clearing a non-empty chain
 * also gives it a fresh random id, so after each reset the chain carries a new identity.
 */
package com.platform.usercenter.tech_support.visit.entity;

import com.google.gson.Gson;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tech_support.visit.util.UcVisitGsonUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@Keep
public class UcVisitChain {
    public int chainId;
    /**
     * Transient, so a default Gson leaves it out of serialized output; it records which activities
     * are bound to this chain.
     */
    public transient Set<Integer> activityHashCodeSet = new LinkedHashSet<>();
    public String nextFromEventId;
    public String reqPkg;

    /**
     * Transient like the hash set; getNodeLock hands out this same lock for callers that work on
     * getNodeList directly.
     */
    private transient ReadWriteLock nodeLock = new ReentrantReadWriteLock();
    private List<UcVisitNode> nodeList = new LinkedList<>();

    public void addNode(UcVisitNode node) {
        if (node == null) {
            return;
        }
        nodeLock.writeLock().lock();
        // Recreates the list when it is null, so the node being added is not dropped.
        if (nodeList == null) {
            nodeList = new LinkedList<>();
        }
        // Stamps the node with wall-clock milliseconds at insertion, overwriting any earlier
        // create_time.
        node.create_time = System.currentTimeMillis();
        nodeList.add(node);
        nodeLock.writeLock().unlock();
    }


    public void clearNodeList() {
        // On an empty chain nothing changes: the id, nextFromEventId and the hash set are all
        // kept.
        if (isNodeEmpty()) {
            return;
        }
        nextFromEventId = "";
        activityHashCodeSet.clear();
        nodeLock.writeLock().lock();
        // Each time a non-empty chain is cleared, a new random id replaces the old one.
        chainId = UUID.randomUUID().hashCode();
        nodeList.clear();
        nodeLock.writeLock().unlock();
    }

    public UcVisitNode getEndNode() {
        if (isNodeEmpty()) {
            return null;
        }
        nodeLock.readLock().lock();
        int index = nodeList.size() - 1;
        // Yields the last node, or null if the list was emptied between the emptiness check and
        // taking the lock.
        UcVisitNode node = index >= 0 ? nodeList.get(index) : null;
        nodeLock.readLock().unlock();
        return node;
    }

    public UcVisitNode getEndSecondNode() {
        // The size check runs outside the lock, so it is repeated under the lock before the get.
        if (isNodeEmpty() || nodeList.size() < 2) {
            return null;
        }
        nodeLock.readLock().lock();
        int index = nodeList.size() - 2;
        UcVisitNode node = index >= 0 ? nodeList.get(index) : null;
        nodeLock.readLock().unlock();
        return node;
    }

    public int getNodeLength() {
        // A null list counts as length zero, which also makes isNodeEmpty true.
        return nodeList != null && !nodeList.isEmpty() ? nodeList.size() : 0;
    }

    /**
     * 获取统计返回
     */
    @Deprecated
    public String getStatisticNodeListString() {
        return getStatisticNodeListString(false);
    }

    /**
     * 删除一条节点
     */
    public void removeNode(int index) {
        nodeLock.writeLock().lock();
        // An index at or beyond the current size is ignored.
        if (nodeList.size() > index) {
            nodeList.remove(index);
        }
        nodeLock.writeLock().unlock();
    }

    /**
     * 获取统计返回
     *
     * @param isStatistic true 返回统计的格式
     *                    false 返回正常的格式
     */
    public String getStatisticNodeListString(boolean isStatistic) {
        nodeLock.readLock().lock();
        // The flag only chooses which Gson configuration from UcVisitGsonUtil is used. The read
        // lock is held across serialization, so writers wait until the JSON is built.
        Gson gson = isStatistic ? UcVisitGsonUtil.createStatisticGson() : UcVisitGsonUtil.createNormalGson();
        String result = "";
        try {
            result = gson.toJson(getNodeList());
        } catch (Exception e) {
            UCLogUtil.e(e.getMessage());
        }
        nodeLock.readLock().unlock();
        return result;
    }

    public int getChainId() {
        return chainId;
    }

    public List<UcVisitNode> getNodeList() {
        // Returns the live list itself, so changes made through it bypass the lock unless the
        // caller takes getNodeLock.
        return nodeList;
    }

    public ReadWriteLock getNodeLock() {
        return nodeLock;
    }

    public boolean isNodeEmpty() {
        return getNodeLength() == 0;
    }

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }
}
