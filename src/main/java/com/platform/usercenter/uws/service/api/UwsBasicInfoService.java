package com.platform.usercenter.uws.service.api;

import org.json.JSONObject;

/** The host's client information for the pages: the fields a page with the given security score may read, and the request headers. */
public interface UwsBasicInfoService {
    java.util.Map<String, String> getBasicInfoBySore(int score) throws org.json.JSONException;

    JSONObject getH5HeaderInfo() throws com.platform.usercenter.uws.core.exception.UwsHandleException;
}
