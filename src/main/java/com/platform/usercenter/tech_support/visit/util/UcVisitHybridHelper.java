/*
 * Bridges JSON requests from H5 pages to UcVisitAgent. It returns the current session, and it adds
 * or updates visit chains and nodes. Keys are read with opt getters, so a missing key becomes an
 * empty string, -1 or 0 rather than an error. When no chain id is given, the agent's current chain
 * id for the product is used.
 */
package com.platform.usercenter.tech_support.visit.util;

import com.google.gson.Gson;
import com.platform.usercenter.tech_support.visit.UcVisitAgent;
import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.tech_support.visit.entity.UcVisitSession;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UcVisitHybridHelper {
    public static final String TAG = "UcVisitHybridHelper";

    //APP获取visit标识请求
    public static String GET_SESSION_INFO = "getVisitSessionInfo";
    public static String OPERATE_VISIT_CHAIN = "operateVisitChain";
    public static String OPERATE_VISIT_NODE = "operateVisitNode";
    public static String PRODUCT_VIP = "vip";


    /**
     * HTML5 读取
     */
    public static JSONObject getVisitSession(int product, JSONObject jsonObject) {
        // With a null request the type stays empty, and the agent is still asked for the product's
        // session.
        String type = "";
        if (jsonObject != null) {
            type = jsonObject.optString("type");
        }
        UcVisitSession session = UcVisitAgent.getInstance().getSessionInfo(product, type);
        if (session != null) {
            JSONObject json = new JSONObject();
            Gson gson = new Gson();
            try {
                // The session goes in as a JSON string, not a nested object, so the page must
                // parse the "session" value again; if put fails, the object comes back without
                // that key.
                json.put("session", gson.toJson(session));
            } catch (JSONException e) {
                UCLogUtil.e(TAG, e);
            }
            return json;
        }
        // null tells the caller the agent has no session for this product and type.
        return null;
    }

    /**
     * 操作访问链
     */
    public static void operateVisitChain(int product, JSONObject jsonObject){
        // jsonObject must not be null here; a chainId that is missing or not a number reads as -1.
        int chain_id = jsonObject.optInt("chainId", -1);    // 找到对应的visit_chain
        String type = jsonObject.optString("type"); // 类型，有add和update
        String reqPkg = jsonObject.optString("reqPkg");
        String nextFromEventId = jsonObject.optString("nextFromEventId");
        UcVisitChain visitChain = new UcVisitChain();
        visitChain.reqPkg = reqPkg;
        visitChain.nextFromEventId = nextFromEventId;
        // Only exactly -1 falls back to the agent's chain id, so a value such as -5 is kept as the
        // chain id.
        if (chain_id == -1) {
            visitChain.chainId = UcVisitAgent.getInstance().getChainId(product);
        } else {
            visitChain.chainId = chain_id;
        }
        // Any type other than "add", including an empty one, is treated as an update.
        if ("add".equals(type)) {
            UcVisitAgent.getInstance().addChain(visitChain);
        } else {
            UcVisitAgent.getInstance().updateChain(visitChain);
        }
    }

    /**
     * 操作访问节点
     */
    public static void operateVisitNode(int product, JSONObject jsonObject){
        int chain_id = jsonObject.optInt("chainId", -1);
        int node_id = jsonObject.optInt("nodeId", -1);
        String sid = jsonObject.optString("sid");
        String pid = jsonObject.optString("pid");
        String fromEventId = jsonObject.optString("fromEventId");
        // A stayTime that is missing defaults to 0.
        int stayTime = jsonObject.optInt("stayTime", 0);
        UcVisitNode node = new UcVisitNode();
        node.node_id = node_id;
        node.sid = sid;
        node.pid = pid;
        node.fromEventId = fromEventId;
        node.stayTime = stayTime;
        // Unlike operateVisitChain, any negative chainId falls back here; for example, -5 is
        // replaced by the product's current chain id.
        if (chain_id < 0) {
            chain_id = UcVisitAgent.getInstance().getChainId(product);
        }

        // A nodeId above zero updates an existing node, while 0 or a missing id (-1) adds a new
        // one.
        if (node_id > 0) {
            // 更新
            UcVisitAgent.getInstance().updateNode(chain_id, node);
        } else {
            // 增加
            UcVisitAgent.getInstance().addNode(chain_id, node);
        }
    }
}
