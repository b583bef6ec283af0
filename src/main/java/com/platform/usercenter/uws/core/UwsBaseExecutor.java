/*
 * Base for handlers of JS API calls coming from a web page. Each call records the page URL and
 * checks that the URL's security score for the subclass's declared permission type reaches the
 * declared minimum. Only then does it run the subclass's executeDate. Exceptions from either step
 * become failure callbacks with a fixed code for each exception type, so subclasses report errors
 * by throwing. serviceManager and currUrl are instance state refreshed at the start of every
 * execute and read by checkScorePass, getScore and subclasses, so they reflect the latest call.
 */
package com.platform.usercenter.uws.core;

import android.webkit.WebView;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.UwsDataKeys;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.manager.UwsScoreManager;
import com.platform.usercenter.uws.manager.UwsServiceManager;
import com.platform.usercenter.uws.core.exception.UwsHandleException;
import com.platform.usercenter.uws.core.exception.UwsNotGrantException;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.core.exception.UwsParamException;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public abstract class UwsBaseExecutor implements IJsApiExecutor {

    /**
     * Assigned at the start of each execute call, before executeDate runs; null until the first
     * call.
     */
    protected UwsServiceManager serviceManager = null;
    /**
     * URL of the WebView at the time of the latest execute call; both score lookups read it.
     */
    protected String currUrl = "";
    /**
     * 校验请求白名单
     *
     * @throws UwsNotGrantException
     */
    public void checkScorePass() throws UwsNotGrantException {
        // The minimum score and permission type come from the UwsPermission annotation on the
        // concrete subclass, so each executor declares its own requirement.
        UwsPermission uwsPermission = this.getClass().getAnnotation(UwsPermission.class);
        int minScore = uwsPermission.score();
        int urlScore = UwsScoreManager.getInstance().getScoreHelper().getScore(currUrl, uwsPermission.permissionType());
        // An equal score passes: with a minimum of 60, a URL scoring 60 proceeds and one scoring
        // 59 is rejected.
        if (urlScore < minScore) {
            Logger.warn(UwsDataKeys.TAG, "urlScore=" + urlScore + ", minScore=" + minScore);
            throw new UwsNotGrantException("the domain's security score is not enough, please apply for permission");
        }
    }

    /** The web extension's bridge calls with its own argument and callback types; they are handed on in the web SDK's forms. */
    @Override
    public void execute(IJsApiFragmentInterface fragmentInterface, com.heytap.webview.extension.jsapi.JsApiObject postData,
                        com.heytap.webview.extension.jsapi.IJsApiCallback jsApiCallback) {
        execute(fragmentInterface, JsApiObject.parse(postData.asObject()), (IJsApiCallback) jsApiCallback::invoke);
    }

    public void execute(IJsApiFragmentInterface fragmentInterface, JsApiObject postData, IJsApiCallback jsApiCallback) {
        // Refreshed before the score check because checkScorePass reads currUrl.
        serviceManager = UwsServiceManager.getInstance();
        currUrl = fragmentInterface.getWebView(WebView.class).getUrl();
        Logger.debug("BaseExecutor url=====>:" + currUrl);
        Logger.debug("BaseExecutor start:" + this.getClass().toString());
        long curTime = System.currentTimeMillis();
        // executeDate runs only when checkScorePass returns without throwing.
        try {
            this.checkScorePass();
            this.executeDate(fragmentInterface, postData, jsApiCallback);
            // Reached only when both steps succeed, so failures are not timed.
            Logger.debug("BaseExecutor end:" + this.getClass().toString() + " exe time:" + (System.currentTimeMillis() - curTime));
        } catch (UwsNotGrantException nge) {
            invokeFail(jsApiCallback, 4001, nge.getMessage());
        } catch (UwsParamException pe) {
            invokeFail(jsApiCallback, 4005, pe.getMessage());
        } catch (UwsHandleException he) {
            invokeFail(jsApiCallback, 5000, he.getMessage());
        } catch (UwsNotImplementException nie) {
            invokeFail(jsApiCallback, 5001, nie.getMessage());
        } catch (Exception e) {
            invokeFail(jsApiCallback, 5999, e.getMessage());
        }
    }

    /**
     * 获取域名安全分
     *
     * @param permissionType 权限类型
     * @return 安全分
     */
    protected int getScore(int permissionType) {
        // Same lookup as checkScorePass but for any permission type, so a subclass can test
        // further permissions against the current page.
        return UwsScoreManager.getInstance().getScoreHelper().getScore(currUrl, permissionType);
    }

    // ----------------------------------------- JsApi响应 --------------------------------------------------------------

    /**
     * 请求返回
     *
     * @param callback jsCallback
     * @param code     状态码
     * @param message  状态码描述
     * @param succ     数据
     */
    public void invokeComm(IJsApiCallback callback, int code, String message, JSONObject succ) {
        UwsExecutorResponse.invokeComm(callback,code,message,succ);
    }

    /**
     * jsApi执行成功（执行结果是成功的）
     *
     * @param callback jsCallback
     */
    public void invokeSuccess(IJsApiCallback callback) {
        // A null result yields a response with only the success code and message.
        invokeSuccess(callback, null);
    }

    /**
     * jsApi执行失败（逻辑问题）
     *
     * @param callback jsCallback
     */
    public void invokeFail(IJsApiCallback callback) {
        // Unlike invokeFail with an explicit code, this path writes no warning log.
        UwsExecutorResponse.invokeComm(callback,5999,"fail",null);
    }

    /**
     * jsApi执行成功（带result）
     *
     * @param callback jsCallback
     */
    public void invokeSuccess(IJsApiCallback callback, JSONObject result) {
        UwsExecutorResponse.invokeSuccess(callback,result);
    }

    /**
     * jsApi执行失败（带msg，逻辑原因,api层面的失败）
     *
     * @param callback jsCallback
     */
    public void invokeFail(IJsApiCallback callback, String msg) {
        invokeFail(callback,5999,msg);
    }

    /**
     * jsApi执行失败
     *
     * @param callback jsCallback
     * @param code     错误代码
     * @param msg      错误信息
     */
    public void invokeFail(IJsApiCallback callback, int code, String msg) {
        // The callback is invoked first and the warning is logged afterward. If the callback is
        // null, nothing is sent but the warning is still logged.
        UwsExecutorResponse.invokeComm(callback,code,msg,null);
        Logger.warn(UwsDataKeys.TAG, "UwsBaseExecutor invokeFail code = '" + code + "', msg= '" + msg + "'");
    }

    /**
     * 执行数据
     *
     * @param fragmentInterface fragment
     * @param postData          dataJson
     * @param jsApiCallback     jsCallback
     * @throws JSONException 参数异常
     * @throws IllegalArgumentException 执行失败
     */
    protected abstract void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject postData,
                                        IJsApiCallback jsApiCallback) throws
            JSONException, IllegalArgumentException, UwsHandleException, UwsParamException, UwsNotImplementException, UwsNotGrantException;

}
