/*
 * Builds a signed request for the domain list from a fixed appKey and the creation time.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.basic.annotation.ReflectField;

/**
 * 获取域名列表
 */
public class JsDomainsParam {
    private final String appKey;
    @ReflectField
    private final String sign;
    private final long timestamp;

    public JsDomainsParam(){
        appKey = "usercenter";
        timestamp = System.currentTimeMillis();
        // sign is still unassigned when this object is serialized. No secret key is appended here,
        // unlike in BaseRequestBean.sign.
        sign = RequestSigner.digest(ParamSerializer.serialize(this));
    }
}
