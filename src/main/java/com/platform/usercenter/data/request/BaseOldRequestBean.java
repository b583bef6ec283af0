/*
 * Base for old-style requests: it records the creation time and signs the serialized request
 * without adding a secret key, unlike BaseRequestBean.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.basic.annotation.ReflectField;

public abstract class BaseOldRequestBean<Request extends BaseOldRequestBean<Request>> {
    @ReflectField
    private String sign;
    private final long timestamp;

    protected BaseOldRequestBean() {
        timestamp = System.currentTimeMillis();
    }

    /**
     * Call this only after all subclass fields are set, because the digest is taken over the
     * request as it is at that moment.
     */
    public void signOld(Request request) {
        sign = RequestSigner.digest(ParamSerializer.serialize(request));
    }
}
