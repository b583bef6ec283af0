/*
 * Base for signed request bodies: the timestamp is taken at construction, and signMethod fills
 * sign with an MD5 hex digest of the signing string plus a key.
 */
package com.platform.usercenter.common.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.platform.usercenter.common.util.AcMD5Util;
import com.platform.usercenter.common.util.AcNoSign;
import com.platform.usercenter.common.util.AcSignHelper;

/**
 * 网络请求baseBean
 */
@Keep
public class AcBaseRequestBean {
    @AcNoSign
    private static final String ADD = "&";
    @AcNoSign
    private static final String BIZK_SECRET = "YOUR_BIZK_SECRET";
    @AcNoSign
    public String sign;
    /**
     * 时间戳
     */
    public long timestamp;

    /**
     * 在待签名字符串末尾拼接签名密钥
     */
    private String addKey(String base64Key) {
        // Adds the separator only when it is missing, so "a=1" and "a=1&" both become "a=1&key="
        // plus the key, while empty input gives just "key=" plus the key.
        String str = base64Key;
        if (!TextUtils.isEmpty(str) && !str.endsWith(ADD)) {
            str += ADD;
        }
        str += "key=" + BIZK_SECRET;
        return str;
    }

    public AcBaseRequestBean() {
        timestamp = System.currentTimeMillis();
    }

    public long getTimestamp() {
        return timestamp;
    }


    public void signMethod() {
        String signedStr = AcSignHelper.signWithAnnotation(this);
        String md5Str = addKey(signedStr);
        sign = AcMD5Util.md5Hex(md5Str);
    }

}
