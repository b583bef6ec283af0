/*
 * Holder for a reply carrying a country-to-domain mapping as raw text plus a refresh interval; no
 * parsing or validation happens here.
 */
package com.platform.account.net.netrequest.bean;

import androidx.annotation.Keep;

@Keep
public class DynamicHostResponse {
    /**
     * 国家域名映射内容
     */
    private String countryDomainMapping;
    /**
     * 刷新间隔
     */
    private long refreshInterval;

    public String getCountryDomainMapping() {
        return countryDomainMapping;
    }

    /**
     * Returned as stored, with no unit fixed by this class; a value never set reads as 0.
     */
    public long getRefreshInterval() {
        return refreshInterval;
    }

    public void setCountryDomainMapping(String countryDomainMapping) {
        this.countryDomainMapping = countryDomainMapping;
    }

    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    @Override
    public String toString() {
        return "DynamicHostResponse{" +
                "countryDomainMapping='" + countryDomainMapping + '\'' +
                ", refreshInterval=" + refreshInterval +
                '}';
    }
}
