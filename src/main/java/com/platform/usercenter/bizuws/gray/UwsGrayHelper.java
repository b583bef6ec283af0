package com.platform.usercenter.bizuws.gray;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gray (canary) routing of the account web pages: a page whose URL has a gray rule is served from
 * the gray URL instead. Rules map a URL prefix to its gray prefix; without rules a page keeps its URL.
 */
public final class UwsGrayHelper {
    private static final Map<String, String> RULES = new ConcurrentHashMap<>();

    private UwsGrayHelper() {
    }

    /** The URL the page is served from: the gray one when a rule matches, else the URL itself. */
    public static String getGrayUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        for (Map.Entry<String, String> rule : RULES.entrySet()) {
            if (url.startsWith(rule.getKey())) {
                return rule.getValue() + url.substring(rule.getKey().length());
            }
        }
        return url;
    }
}
