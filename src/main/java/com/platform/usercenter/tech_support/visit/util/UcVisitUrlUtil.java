package com.platform.usercenter.tech_support.visit.util;

import com.platform.usercenter.tools.log.UCLogUtil;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

public class UcVisitUrlUtil {

    private static final String TAG = "UcVisitPkgUtil";

    public static String getHostByUrl(String src){
        URI url = null;
        try {
            url = URI.create(src);
        } catch (IllegalArgumentException e) {
            UCLogUtil.e(TAG, e);
        }
        if (url == null) {
            return "";
        }
        if (url.getUserInfo() != null) {
            return "";
        }
        String host = url.getHost();
        return host;
    }

    public static String getQueryByUrl(String src) {
        try {
            URL url = new URL(src);
            // This is null when the URL has no query part; "" means parsing failed.
            return url.getQuery();
        } catch (MalformedURLException e) {
            UCLogUtil.e(TAG, e);
        }
        return "";
    }
}
