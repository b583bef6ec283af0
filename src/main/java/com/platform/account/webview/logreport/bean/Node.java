/*
 * A changeable record for one event. Every field is a string, so Chain.addNode can turn it into a
 * flat string map with Gson. The field names become the map keys, except result, which is written
 * as "_result". Field names therefore fix the report format. source starts as "native", and
 * setSource can set it to any string, such as NodeSource.H5.getSource().
 */
package com.platform.account.webview.logreport.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Kept through code shrinking because Gson reads the field names by reflection, and those names
 * become keys.
 */
@Keep
public class Node {
    //请求耗时开始时间
    private String startMillis;
    //请求耗时结束时间
    private String endMillis;
    /**
     * No comment in the code explains this field. It is passed into the node map like the others.
     */
    private String methodId;
    //扩展字段
    private String extra;
    //事件id
    private String eventId;
    //事件名称
    private String name;
    //节点触发状态
    @SerializedName("_result")
    private String result;
    //请求体
    private String requestBody;
    //返回值
    private String responseBody;
    //事件来源，native 或 h5
    private String source = NodeSource.NATIVE.getSource();

    public String getEndMillis() {
        return endMillis;
    }

    public String getEventId() {
        return eventId;
    }

    public String getExtra() {
        return extra;
    }

    public String getMethodId() {
        return methodId;
    }

    public String getName() {
        return name;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public String getResult() {
        return result;
    }

    public String getSource() {
        return source;
    }

    public String getStartMillis() {
        return startMillis;
    }

    /**
     * Times are plain strings; no format is checked here or in Chain.addNode.
     */
    public void setEndMillis(String endMillis) {
        this.endMillis = endMillis;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Takes any string; NodeSource supplies the two labels, "native" and "h5".
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setStartMillis(String startMillis) {
        this.startMillis = startMillis;
    }
}
