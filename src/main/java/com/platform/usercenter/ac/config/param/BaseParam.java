/*
 * Base request parameters, stamped at construction with a fixed app key and the current time, then
 * signed.
 */
package com.platform.usercenter.ac.config.param;

import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;

@Keep
public class BaseParam {
    private String appKey = "usercenter";
    private long timestamp = System.currentTimeMillis();
    /**
     * Initializers run in declaration order, so appKey and timestamp are set, and sign is still
     * null, when this object is serialized for signing.
     */
    @ReflectField
    private String sign = RequestSigner.sign(ParamSerializer.serialize(this));
}
