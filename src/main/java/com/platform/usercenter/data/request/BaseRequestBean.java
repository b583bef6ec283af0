/*
 * Base for the newer signed request format. Each instance carries appKey and its creation
 * timestamp, and sign digests the serialized request with the secret key appended.
 */
package com.platform.usercenter.data.request;

import android.text.TextUtils;

import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.basic.annotation.ReflectField;

public abstract class BaseRequestBean<Request extends BaseRequestBean<Request>> {

    @ReflectField private static final String APP_KEY = "YOUR_APP_KEY";
    @ReflectField private static final String APP_SECRET = "YOUR_APP_SECRET";
    @ReflectField private static final String ADD = "&";
    @ReflectField private String sign;
    private final String appKey;
    private final long timestamp;

    protected BaseRequestBean() {
        appKey = APP_KEY;
        timestamp = System.currentTimeMillis();
    }

    /**
     * Adds "&" unless the string is empty or already ends with it, then appends "key=" followed by
     * the secret. So "a=1" becomes "a=1&key=" plus the secret, "a=1&" gets no second "&", and ""
     * becomes just "key=" plus the secret.
     */
    private String signAddKey(String paramSign) {
        if (!TextUtils.isEmpty(paramSign) && !paramSign.endsWith(ADD)) {
            paramSign += ADD;
        }
        paramSign += "key=" + APP_SECRET;
        return paramSign;
    }

    /**
     * Subclasses call this as the last step of their constructors, so that every field they set is
     * covered.
     */
    public void sign(Request request) {
        sign = RequestSigner.digest(signAddKey(ParamSerializer.serialize(request)));
    }
}
