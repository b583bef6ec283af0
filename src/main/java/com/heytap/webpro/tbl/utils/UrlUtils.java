package com.heytap.webpro.tbl.utils;

import logging.LogUtil2;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtils {

    public static String getHost(final String url) {
        URL result = null;
        try {
            result = new URL(url);
        } catch (IllegalArgumentException | MalformedURLException e) {
            LogUtil2.error(UrlUtils.class.getSimpleName(), "getHost error!", e);
        }

        if (result == null || result.getUserInfo() != null) {
            return "";
        }

        return result.getHost();
    }
}
