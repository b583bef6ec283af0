/*
 * Base for signed request bodies: the constructor fixes the bizk key and a millisecond timestamp,
 * and sign() turns the subclass's fields into a parameter string, appends the app key and stores
 * the resulting signature.
 */
package com.platform.account.net.netrequest.bean;

import android.text.TextUtils;

import annotation.Ignored;

import com.platform.account.net.HostConfigManager;
import com.platform.account.net.utils.AppInfoUtils;
import com.platform.account.net.utils.BizKeyUtils;
import com.platform.account.net.utils.SignParamUtils;
import com.platform.account.net.utils.SignUtils;

public abstract class BaseRequest<Request extends BaseRequest<Request>>{
    /**
     * 关联性key
     */
    private final String bizk;
    /**
     * 毫秒数
     */
    private final long timestamp;
    /**
     * 签名key
     */
    @Ignored
    private String sign;
    /**
     * 签名分隔符
     */
    @Ignored
    private static final String ADD = "&";

    protected BaseRequest() {
        if (HostConfigManager.getAppConfig() != null && !TextUtils.isEmpty(HostConfigManager.getAppConfig().getRequestBizKey())) {
            bizk = HostConfigManager.getAppConfig().getRequestBizKey();
        } else {
            bizk = BizKeyUtils.generate(HostConfigManager.getContext(), AppInfoUtils.getAppId());
        }
        timestamp = System.currentTimeMillis();
    }

    /**
     * "a=1&b=2" becomes "a=1&b=2&key=K", with K the app key; an empty string becomes just "key=K",
     * and a trailing & is not doubled.
     */
    private String signAddKey(String params) {
        if (!TextUtils.isEmpty(params) && !params.endsWith(ADD)) {
            params += ADD;
        }
        return params + "key=" + AppInfoUtils.getAppKey();
    }

    public String getBizk() {
        return bizk;
    }

    public String getSign() {
        return sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The bean passed in supplies the fields that are signed, normally the subclass instance
     * itself.
     */
    public void sign(Request bean) {
        String params = SignParamUtils.buildSignParams(bean);
        sign = SignUtils.sign(signAddKey(params));
    }
}
