/*
 * Wraps the converted report beans that AccountHandler and CreditHandler post, with a creation
 * timestamp and a signature over its own serialized form.
 */
package com.platform.usercenter.statistic.monitor.bean;

import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;

import java.util.List;

@Keep
public class StatUploadMonitorParam {

    public List<StatisticReportBean> data;
    public long timestamp;
    @ReflectField()
    public String sign;

    public StatUploadMonitorParam(List<StatisticReportBean> data) {
        this.data = data;
        this.timestamp = System.currentTimeMillis();
        // Runs after data and timestamp are set, while sign is still null.
        this.sign = RequestSigner.sign(ParamSerializer.serialize(this));
    }

}
