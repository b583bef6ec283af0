/*
 * Measures how long native pages stay resumed, keyed by each node's cached hash. On pause it adds
 * the elapsed milliseconds to the node's stayTime and drops both map entries, so a second pause
 * without a resume does nothing.
 */
package com.platform.usercenter.tech_support.visit.lifecycle;

import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class UcVisitStayTimeController {

    private Map<Integer, Long> resumeTimeMap = new HashMap<>();
    private Map<Integer, UcVisitNode> nodeMap = new HashMap<>();

    public void onResumePage(UcVisitNode node) {
        if (!node.isNativePage()) {
            return;
        }
        nodeMap.put(node.hashCode, node);
        resumeTimeMap.put(node.hashCode, System.nanoTime());
    }

    public void onPausePage(int pageHash) {
        Long resumeTime = resumeTimeMap.get(pageHash);
        if (resumeTime == null) {
            return;
        }

        long stayTime = System.nanoTime() - resumeTime;
        // Converts nanoseconds to milliseconds; for example, 2500000000 ns becomes 2500 ms.
        stayTime = stayTime / 1000000L;
        UcVisitNode node = nodeMap.get(pageHash);
        if (node != null) {
            // The string round-trip turns the long into an int; a value past Integer.MAX_VALUE
            // makes parseInt throw.
            node.stayTime += Integer.parseInt(String.valueOf(stayTime));
        }
        nodeMap.remove(pageHash);
        resumeTimeMap.remove(pageHash);
    }
}
