/*
 * Built-in sender that reports a crash event to the imported statistics library as a custom event,
 * using the event's own annotated fields as attributes. A single instance is created lazily
 * through the holder class.
 */
package app.crash;

import android.text.TextUtils;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.event.CustomEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.crash.api.EventSender;
import app.crash.model.EventField;
import app.crash.model.EventPayload;
import app.crash.store.CrashEvent;

class NearMeEventSender extends EventSender {
    private static class InstanceHolder {
        private static final NearMeEventSender INSTANCE = new NearMeEventSender();
    }

    /**
     * Same reflection walk as CrashEventBuilder.toJson but producing a map: annotated fields from
     * the class up to Object, keyed by annotation value or field name, with values from
     * String.valueOf.
     */
    private Map<String, String> collectFields(EventPayload payload) throws IllegalAccessException {
        if (payload == null) {
            return null;
        }

        Class<?> clazz = payload.getClass();
        Map<String, String> result = new HashMap<>();
        do {
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                EventField eventField = field.getAnnotation(EventField.class);
                if (eventField != null) {
                    String name = eventField.value();
                    if (TextUtils.isEmpty(name)) {
                        name = field.getName();
                    }
                    field.setAccessible(true);
                    result.put(name, String.valueOf(field.get(payload)));
                }
            }
            clazz = clazz.getSuperclass();
        } while (clazz != null && clazz != Object.class);
        return result;
    }

    @Override
    public boolean send(CrashEvent crashEvent) {
        try {
            CustomEvent customEvent = new CustomEvent("01_0000", "01_0000_01", this.collectFields(crashEvent));
            // appId is narrowed to int and keeps only its low 32 bits, so 4294967297 becomes 1.
            // The Context comes from AppContextHolder, so init must have run.
            NearMeStatistics.onBaseEvent(AppContextHolder.get(), (int) crashEvent.appId, customEvent);
            return true;
        }
        catch(Throwable e) {
            return false;
        }
    }

    public static EventSender getSender() {
        return NearMeEventSender.InstanceHolder.INSTANCE;
    }
}
