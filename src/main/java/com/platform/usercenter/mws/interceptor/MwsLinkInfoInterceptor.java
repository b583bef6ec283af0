/*
 * Handles the "launchActivity" call of the "vip" JS API from a web page. intercept takes the
 * "linkInfo" object from the call arguments and hands it to launchActivity. launchActivity turns
 * it into a LinkDataAccount with Gson, resolves that to a LinkInfo and opens it. intercept then
 * reports success to the page callback.
 */
package com.platform.usercenter.mws.interceptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.proxy.entity.LinkDataAccount;

import org.json.JSONObject;

/**
 * @Description 逻辑代码的拦截器 连接信息处理方法
 */
public class MwsLinkInfoInterceptor extends BaseJsApiInterceptor {

    /**
     * Passes the "vip" and "launchActivity" names to the base interceptor, tying this class to
     * that one JS API call.
     */
    public MwsLinkInfoInterceptor() {
        super("vip", "launchActivity");
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment iJsApiFragment, @NonNull JsApiObject jsApiObject, @NonNull IJsApiCallback iJsApiCallback) throws Throwable {
        JSONObject args = jsApiObject.asObject();
        JSONObject jsonObject = args.optJSONObject("linkInfo");
        // optJSONObject gives null when "linkInfo" is missing or is not an object; launchActivity
        // then throws IllegalArgumentException, which leaves intercept before onSuccess runs.
        launchActivity(iJsApiFragment.getActivity(), jsonObject);
        onSuccess(iJsApiCallback);
        return true;
    }

    /**
     * 根据动作 launchActivity 启动目标 Activity，并传递相关参数
     *
     * @param mContext   上下文
     * @param jsonObject 带启动Activity参数 的json对象
     */
    public void launchActivity(Context mContext, JSONObject jsonObject) {
        if (null == mContext || null == jsonObject || TextUtils.isEmpty(jsonObject.toString())) {
            throw new IllegalArgumentException();
        }
        LinkDataAccount linkDataAccount = new Gson().fromJson(jsonObject.toString(), LinkDataAccount.class);

        // Start the target component.
        LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(mContext, linkDataAccount);
        // When no LinkInfo can be resolved nothing is opened, yet intercept still reports success.
        if (null != linkInfo) {
            linkInfo.callType = "";
            linkInfo.open(mContext);
        }
    }
}
