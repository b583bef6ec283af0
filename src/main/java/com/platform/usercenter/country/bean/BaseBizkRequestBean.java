/*
 * Base for signed request beans. The constructor fixes the key and a millisecond timestamp. sign()
 * turns the given request into a string with UCSignHelper, appends the secret as "key=…", and
 * stores the MD5 hex digest in sign. The generic self-type lets each subclass pass itself to
 * sign().
 */
package com.platform.usercenter.country.bean;

import android.text.TextUtils;

import com.platform.usercenter.basic.annotation.NoSign;
import com.platform.usercenter.tools.algorithm.MD5Util;
import com.platform.usercenter.tools.algorithm.UCSignHelper;

public abstract class BaseBizkRequestBean<Request extends BaseBizkRequestBean<Request>> {
    private final String bizk;
    @NoSign
    private String sign;

    private final long timestamp;

    @NoSign
    private static final String BIZK_SECRET = "YOUR_BIZK_SECRET";
    @NoSign
    private static final String ADD = "&";
    @NoSign
    private static final String BIZK_KEY = "YOUR_BIZK_KEY";

    protected BaseBizkRequestBean() {
        bizk = BIZK_KEY;
        timestamp = System.currentTimeMillis();
    }


    public void sign(Request data) {

        String signStr = UCSignHelper.signWithAnnotation(data);
        // sign stays null until this runs, so a request must be signed after all of its other
        // fields are set.
        sign = MD5Util.md5Hex(signAddKey(signStr));
    }

    /**
     * Adds at most one separator, so "a=1" and "a=1&" both end as "a=1&key=…". Empty or null
     * content gets "key=…" with no ampersand.
     */
    private String signAddKey(String content) {
        if (!TextUtils.isEmpty(content) && !content.endsWith(ADD)) {
            content += ADD;
        }
        content += "key=" + BIZK_SECRET;
        return content;
    }
}
