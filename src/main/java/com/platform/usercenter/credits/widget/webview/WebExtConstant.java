/*
 * String constants shared by the web-page executors. They hold the product and method names under
 * which JS APIs are registered, the values pages pass with those calls, and the JSON keys for
 * session-chain and source-type data.
 */
package com.platform.usercenter.credits.widget.webview;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class WebExtConstant {
    // product
    public static final String PRODUCT = "vip";
    public static final String PRODUCT_MEMBER = "member";
    public static final String PRODUCT_CREDIT = "credit";
    // action
    public static final String JUMP_TO_SPECIAL_PAGE = "jump2SpecialPage";
    public static final String ON_FINISH = "onFinish";
    /**
     * Method name for OnFinishAllExecutor, which finishes the credit-market pages on its stack.
     */
    public static final String ON_FINISH_ALL = "onFinishAll";
    public static final String FINISH_ALL = "all"; // 结束积分商城的所有InStack的页面
    /**
     * Method name of the PayTaskExecutor payment call.
     */
    public static final String PAY_TASK = "nativePay";
    public static final String RESULT = "result";
    public static final String SET = "set";
    public static final String GET = "get";
    public static final String GET_OAUTH = "getOAuth";
    public static final String ENCRYPT = "rsaEncrypt";

    public static final String GET_SESSION_INFO = "getVisitSessionInfo"; // 获取会话链路信息
    public static final String OPERATE_VISIT_NODE = "operateVisitNode"; // 修改会话节点信息
    public static final String OPERATE_VISIT_CHAIN = "operateVisitChain"; // 操作会话链路

    public static final String GET_SOURCE_TYPE = "getSourceType"; // 获取app来源类型
    public static final String VISIT_SID = "sid";
    public static final String VISIT_PID = "pid";
    public static final String VISIT_CHAIN_ID = "chainId"; // 会话链路ID
    public static final String VISIT_REQ_PKG = "reqPkg"; // 跳转app的包名
    public static final String VISIT_STAY_TIME = "stayTime"; // 来源app的停留时间
    public static final String VISIT_NODE_ID = "nodeId"; // 会话节点ID
    public static final String VISIT_FROM_EVENT_ID = "fromEventId"; // 前向事件ID
    public static final String VISIT_NEXT_FROM_EVENT_ID = "nextFromEventId"; // 后向事件ID
    public static final String VISIT_CHAIN_ADD = "add";
    public static final String VISIT_CHAIN_UPDATE = "update";
    public static final String SOURCE_TYPE_KEY = "sourceType";
    /**
     * Method name for GetFromPkgInfoExecutor, which returns the origin package name and app code.
     */
    public static final String GET_FROM_PKG_INFO = "getFromPkgInfo";
    public static final String TYPE = "type";
}
