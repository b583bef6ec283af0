/*
 * Gathers one crash's events from several builders, using only builders whose filter accepts the
 * throwable.
 */
package app.crash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.crash.store.CrashEvent;

class EventBatcher {
    private List<CrashEventBuilder> builders;

    EventBatcher(List<CrashEventBuilder> list) {
        this.builders = list;
    }

    // keeps only the first event per id
    List<CrashEvent> collectEvents(Thread thread, Throwable exception) {
        Map<Long, CrashEvent> eventMap = new HashMap<>();
        for (CrashEventBuilder builder : builders) {
            if (builder.filter(thread, exception)) {
                CrashEvent event = builder.buildEvent();
                Long time = event.appId;
                // For example, appIds 7, 7 and 9 give two events, with the 7 from the earlier
                // builder; because of the HashMap the returned order is unspecified.
                if (!eventMap.containsKey(time)) {
                    eventMap.put(time, event);
                }
            }
        }
        return new ArrayList<>(eventMap.values());
    }
}
