package com.platform.usercenter.account.ams.trace;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The trace of one SDK call: its id, the calling app id, the scene, and the nodes it passed. */
@Keep
public class Chain {
    private String traceId;
    private String appId;
    private String scene;
    private long createTime;
    private final List<Node> nodes = new ArrayList<>();

    public Chain() {
    }

    public Chain(String traceId, String appId, String scene) {
        this.traceId = traceId;
        this.appId = appId;
        this.scene = scene;
        this.createTime = System.currentTimeMillis();
    }

    public String getTraceId() {
        return traceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getScene() {
        return scene;
    }

    public long getCreateTime() {
        return createTime;
    }

    public synchronized List<Node> getNodes() {
        return new ArrayList<>(nodes);
    }

    synchronized void addNode(Node node) {
        nodes.add(node);
    }

    /** The chain as JSON; {@code AcJsonUtils.stringToClass(text, Chain.class)} reads it back. */
    @NonNull
    @Override
    public synchronized String toString() {
        return new Gson().toJson(this);
    }

    /** One step of a traced call. */
    @Keep
    public static class Node {
        public String name;
        public String stage;
        public String subName;
        public String message;
        public Boolean result;
        public long startTime;
        public long endTime;
        public Map<String, String> extra;
    }
}
