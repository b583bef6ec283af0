package com.platform.usercenter.mcnetwork.header;

/**
 * The business header of a request: where the region, brand and device-type headers come from. The
 * default reads them from the phone (its OS header); a business overrides {@link #getOsHeader()} to
 * supply its own values.
 */
public class UCDefaultBizHeader {

    public IOsHeader getOsHeader() {
        return new McHeytapOsHeaderManager();
    }
}
