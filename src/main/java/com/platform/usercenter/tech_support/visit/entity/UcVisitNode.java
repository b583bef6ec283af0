/*
 * Extends the page metadata with per-visit data: a node id, event and session ids, an insertion
 * timestamp and a cached hash used to match activities to chains. Static helpers compare two nodes
 * by pid or by that cached hash.
 */
package com.platform.usercenter.tech_support.visit.entity;

import android.text.TextUtils;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.datastructure.StringUtil;

@Keep
public class UcVisitNode extends UcVisitPageInfo {
    public int node_id;
    public String fromEventId;
    public String sid;
    public long create_time;

    /**
     * This field is separate from hashCode(). isSameHashCode compares it, and the lifecycle
     * manager uses it as the activity key for chain lookups.
     */
    public transient int hashCode; // 特殊缓存Node的hashcode
    @Deprecated
    public transient int stayTime;


    public UcVisitNode() {
        generateId();
    }

    public static UcVisitNode copyFromPageInfo(UcVisitPageInfo info) {
        if (info == null) {
            // A null source yields a blank node with a fresh id, not null.
            return new UcVisitNode();
        }
        UcVisitNode ucVisitNode = new UcVisitNode();
        ucVisitNode.pid = info.pid;
        ucVisitNode.pageType = info.pageType;
        ucVisitNode.fullPath = info.fullPath;
        ucVisitNode.ignore = info.ignore;
        return ucVisitNode;
    }

    public static boolean isSamePid(UcVisitNode node1, UcVisitNode node2) {
        // Returns false whenever the first pid is empty, even when both pids are empty.
        if (node1 == null || node2 == null || StringUtil.isEmpty(node1.pid)) {
            return false;
        }
        return node1.pid.equals(node2.pid);
    }

    public boolean isNativePage() {
        if (TextUtils.isEmpty(pageType)) {
            return false;
        }
        // NATIVE_ACTIVITY and NATIVE_FRAGMENT share one value, so exactly two strings pass: the
        // native page type and the dialog type.
        return pageType.equals(VisitPageType.NATIVE_ACTIVITY) || pageType.equals(VisitPageType.NATIVE_FRAGMENT) || pageType.equals(VisitPageType.NATIVE_DIALOG);
    }

    public static boolean isSameHashCode(UcVisitNode node1, UcVisitNode node2) {
        return node1 != null && node2 != null && (node1.hashCode == node2.hashCode);
    }

    public void generateId() {
        // Neither this class nor UcVisitPageInfo overrides hashCode(), so node_id is the object's
        // identity hash.
        node_id = this.hashCode();
    }

    @Override
    public String toString() {
        return "{" +
                "nodeId=" + node_id +
                ", sid='" + sid + '\'' +
                ", pid='" + pid + '\'' +
                ", pageType='" + pageType + '\'' +
                '}';
    }
}
