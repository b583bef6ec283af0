/*
 * Handles the H5 "startChain" call by starting a new log chain in the shared LogReportManager. The
 * chain is seeded with a start node when the "log" argument parses as a JSON Node. Without a
 * usable node it falls back to starting a chain with no start node, so every path answers the page
 * with success.
 */
package com.platform.account.webview.executor;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.platform.account.webview.logreport.LogReportManager;
import com.platform.account.webview.logreport.bean.Node;
import com.platform.account.webview.logreport.bean.NodeSource;

import util.Logger2;

@JsApi(method = "startChain", product = "vip")
@Keep
public class StartChainExecutor extends BaseJsApiExecutor {
    private static final String TAG = "StartChainExecutor";

    @Override
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        Logger2.info(TAG, "start chain");
        String startNode = jsApiObject.getString("log", "");
        if (TextUtils.isEmpty(startNode)) {
            Logger2.info(TAG, "log is null or empty");
            LogReportManager.getInstance().startChain();
        } else {
            Gson gson = new Gson();
            Node node = null;
            try {
                node = gson.fromJson(startNode, Node.class);
            } catch (Exception e) {
                Logger2.error(TAG, e.getMessage());
            }
            if (node == null) {
                Logger2.error(TAG, "node is null");
                LogReportManager.getInstance().startChain();
            } else {
                // As in reportLog, the node is marked as H5 whatever source the page sent.
                node.setSource(NodeSource.H5.getSource());
                LogReportManager.getInstance().startChain(node);
            }
        }
        invokeSuccess(iJsApiCallback);
    }
}
