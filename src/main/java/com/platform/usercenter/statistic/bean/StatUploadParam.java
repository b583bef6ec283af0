/*
 * Bundles statistic beans for upload with a creation timestamp and a signature over the object's
 * own serialized form.
 */
package com.platform.usercenter.statistic.bean;

import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;

import java.util.List;

@Keep
public class StatUploadParam {
    public List<UploadStatisticBean> data;
    public long timestamp;
    @ReflectField
    public String sign;

    public StatUploadParam(List<UploadStatisticBean> data) {
        this.data = data;
        this.timestamp = System.currentTimeMillis();
        // Data and timestamp are assigned first so they are set when this object is serialized for
        // signing; sign itself is still null at that moment.
        this.sign = RequestSigner.sign(ParamSerializer.serialize(this));
    }
}
