/*
 * Base for the request bodies that AcOpenAccountApi sends. Each subclass calls sign(this) at the
 * end of its constructor, which turns the request into a string through AcSignHelper, appends the
 * key pair and stores the MD5 hex digest in sign. The self-referencing type parameter lets sign
 * take the concrete subclass, so the helper receives that subclass's own fields. timestamp and
 * bizk are fixed at construction, and toString renders the whole bean as JSON.
 */
package com.platform.usercenter.account.sdk.open.apis.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.common.util.AcJsonUtils;
import com.platform.usercenter.common.util.AcMD5Util;
import com.platform.usercenter.common.util.AcNoSign;
import com.platform.usercenter.common.util.AcSignHelper;

import java.io.Serializable;

@Keep
public class AcOpenBaseBizkRequestBean<Request extends AcOpenBaseBizkRequestBean<Request>> implements Serializable{
    @AcNoSign
    private static final String ADD = "&";
    @AcNoSign
    private static final String BIZK_SECRET = "YOUR_BIZK_SECRET";

    /**
     * Captured once when the object is created, so a request that is reused later still carries
     * its creation time.
     */
    private final long timestamp = System.currentTimeMillis();
    private final String bizk;
    @AcNoSign
    private String sign;

    protected AcOpenBaseBizkRequestBean() {
        // Requests that do not name a business key get the account key from AcOpenConstant.
        this(AcOpenConstant.ACCOUNT_BIZK);
    }

    protected AcOpenBaseBizkRequestBean(String bizk) {
        this.bizk = bizk;
    }

    public String getSign() {
        return sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void sign(Request request) {
        sign = AcMD5Util.md5Hex(signAddKey(AcSignHelper.signWithAnnotation(request)));
    }

    private String signAddKey(String signStr) {
        // For example, "a=1&b=2" becomes "a=1&b=2&key=" followed by the secret. Input that already
        // ends in & gets no second separator, and an empty input becomes only the key pair.
        if (!TextUtils.isEmpty(signStr) && !signStr.endsWith(ADD)) {
            signStr += ADD;
        }
        signStr += ("key=" + BIZK_SECRET);
        return signStr;
    }

    @NonNull
    @Override
    public String toString() {
        return AcJsonUtils.toJson(this);
    }
}
