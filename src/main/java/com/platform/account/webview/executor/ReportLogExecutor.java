/*
 * Handles the H5 "reportLog" call. It parses the "log" argument with Gson as a JSON array of Node
 * objects, marks each node as coming from H5, and adds the nodes in order to the shared
 * LogReportManager. An empty argument, or a parse that yields no nodes, is answered as a failure
 * and adds nothing.
 */
package com.platform.account.webview.executor;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.platform.account.webview.logreport.LogReportManager;
import com.platform.account.webview.logreport.bean.Node;
import com.platform.account.webview.logreport.bean.NodeSource;

import java.util.List;

import util.Logger2;

@JsApi(method = "reportLog", product = "vip")
@Keep
public class ReportLogExecutor extends BaseJsApiExecutor {
    private static final String TAG = "ReportLogExecutor";

    @Override
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        String logList = jsApiObject.getString("log", "");
        if (TextUtils.isEmpty(logList)) {
            Logger2.error(TAG, "log list is null or empty");
            invokeFailed(iJsApiCallback, "param is null or empty");
            return;
        }
        Gson gson = new Gson();
        List<Node> nodeList = null;
        try {
            // A parse error is only logged. It leaves nodeList null, so the check below reports
            // the failure instead of an exception reaching the bridge.
            nodeList = gson.fromJson(logList, new TypeToken<List<Node>>() {
            }.getType());
        } catch (Exception e) {
            Logger2.error(TAG, e.getMessage());
        }
        // This check covers a failed parse and also input such as "[]" or "null", which Gson turns
        // into an empty list or null.
        if (nodeList == null || nodeList.isEmpty()) {
            Logger2.error(TAG, "nodeList is null or empty");
            invokeFailed(iJsApiCallback, "nodeList is null or empty");
            return;
        }
        for (Node node : nodeList) {
            // The source is overwritten on every node, so any source value sent by the page is
            // discarded.
            node.setSource(NodeSource.H5.getSource());
            LogReportManager.getInstance().addNode(node);
        }
        invokeSuccess(iJsApiCallback);
    }
}
