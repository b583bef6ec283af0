package com.platform.usercenter.support.webview;

import com.platform.usercenter.trace.rumtime.AutoTrace;

import java.util.HashMap;
import java.util.Map;

/** Reports the account pages' page views through the account trace. */
public final class PageStatistics {
    public static final String PAGE_ID = "page_id";

    private PageStatistics() {
    }

    public static void recordPageView(String pageId, String pageClass, String title, Map<String, String> extra) {
        Map<String, String> event = new HashMap<>();
        if (extra != null) {
            event.putAll(extra);
        }
        event.put("log_tag", "page");
        event.put("event_id", "page_view");
        event.put("page_id", pageId == null ? "" : pageId);
        event.put("page_class", pageClass == null ? "" : pageClass);
        event.put("page_title", title == null ? "" : title);
        AutoTrace.Companion.getInstance().submit(event);
    }
}
