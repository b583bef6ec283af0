/*
 * One trace of events with a random trace id, a creation time, the business id, a fixed terminal
 * label and a list of node maps. addNode turns each Node into a string map and adds span ids, app
 * version and device id. JSON conversion uses only @Expose fields, so logParentId, logSpanId and
 * nodeId are neither written nor read.
 */
package com.platform.account.webview.logreport.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.platform.account.webview.logreport.LogReportState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.platform.usercenter.tools.ApkInfoHelper;
import util.Logger2;
@Keep
public class Chain {
    /**
     * Zero marks a top-level chain and is also the start value of the node counter.
     */
    public static final int DEFAULT_PARENT_ID = 0;
    private static final String TAG = "Chain";
    //来源
    private static final String DEFAULT_TERMINAL = "ACCOUNT_WEBVIEW_SDK";
    //业务id
    @Expose
    private String businessId;
    @Expose
    //本次链的Id
    private String traceId;

    //来源终端
    @Expose
    private String terminal;
    //发起链的某阶段的节点数据
    @Expose
    private List<Map<String, String>> list;
    @Expose
    //记录产生的时间戳
    private long timestamp;
    //父阶段的日志Id
    private int logParentId;
    //子阶段的Id
    private String logSpanId;
    /**
     * Counts the nodes added; it is raised before each use, so the first node is 1.
     */
    private int nodeId;

    public Chain(String businessId, int parentLogId) {
        // A random UUID with dashes removed, giving 32 hex characters.
        this.traceId = UUID.randomUUID().toString().replace("-", "");
        this.timestamp = System.currentTimeMillis();
        this.businessId = businessId;
        this.terminal = DEFAULT_TERMINAL;
        this.list = new ArrayList<>();
        this.logParentId = parentLogId;
        this.nodeId = DEFAULT_PARENT_ID;
    }

    public static Chain fromJson(String json) {
        Chain chain = null;
        try {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            chain = gson.fromJson(json, Chain.class);
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
        return chain;
    }

    public static String toJson(Chain chain) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(chain);
    }

    public String getBusinessId() {
        return businessId;
    }

    /**
     * Returns the internal list itself, so callers that change it change the chain.
     */
    public List<Map<String, String>> getList() {
        return list;
    }

    public String getTerminal() {
        return terminal;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTraceId() {
        return traceId;
    }

    public void addNode(Node node) {
        if (node == null) {
            Logger2.e(TAG, "node is null");
            return;
        }
        Gson gson = new Gson();
        Map<String, String> parseNode = null;
        try {
            // Node goes to JSON and back into a string map, so each non-null field becomes a key;
            // result becomes "_result". If this fails, the node fields are lost but the fields
            // added below are still set.
            parseNode = gson.fromJson(gson.toJson(node),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
        //添加父子关联，将自定义字段添加到数据中
        Map<String, String> newNode = new HashMap<>();
        if (parseNode != null) {
            newNode.putAll(parseNode);
        }
        nodeId += 1;
        // For example, parent 0 gives span ids "1", "2"; parent 3 gives "3.1", "3.2".
        if (logParentId == DEFAULT_PARENT_ID) {
            //第一层级，直接=自定义的Id
            logSpanId = String.valueOf(nodeId);
        } else {
            logSpanId = logParentId + "." + nodeId;
        }
        // These puts come after putAll, so they replace any same-named keys from the node.
        newNode.put("logParentId", String.valueOf(logParentId));
        newNode.put("logSpanId", String.valueOf(logSpanId));
        newNode.put("sdkVersion", "1.1.10");

        // A null version name or device id is stored as an empty string.
        String appVersion = ApkInfoHelper.getVersionName(LogReportState.getContext());
        newNode.put("appVersion", appVersion == null ? "" : appVersion);

        String deviceId = LogReportState.getConfig().getDeviceId();
        newNode.put("deviceId", deviceId == null ? "" : deviceId);

        list.add(newNode);
    }

    @NonNull
    @Override
    public String toString() {
        // Gives the same @Expose-only JSON as toJson.
        return toJson(this);
    }
}
