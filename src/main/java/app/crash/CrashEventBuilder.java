/*
 * Turns one uncaught throwable into a CrashEvent for one collector. filter must run before
 * buildEvent, because filter captures the stack trace that buildEvent later copies and hashes. The
 * config's annotated key-value payload is flattened to JSON by reflection.
 */
package app.crash;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

import app.crash.api.CrashConfig;
import app.crash.model.EventField;
import app.crash.model.EventPayload;
import app.crash.store.CrashEvent;

public class CrashEventBuilder {
    private CrashConfig config;
    private String stackTrace;
    private long time;

    public CrashEventBuilder(long time, CrashConfig config) {
        this.time = time;
        this.config = config;
    }

    /**
     * Walks the payload's class and each superclass up to Object, taking fields marked with
     * EventField under the annotation value or, if that is empty, the field name. Values go
     * through String.valueOf, so a null field becomes "null"; a superclass field with the same
     * name is put later and overwrites the subclass value.
     */
    private JSONObject toJson(EventPayload payload) throws JSONException, IllegalAccessException {
        if (payload == null) {
            return null;
        }

        Class<?> clazz = payload.getClass();
        JSONObject result = new JSONObject();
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

    boolean filter(Thread thread, Throwable throwable) {
        this.stackTrace = Log.getStackTraceString(throwable);
        return config.filter(thread, throwable);
    }

    CrashEvent buildEvent() {
        CrashEvent event = new CrashEvent();
        // appId is the time given to the constructor, and EventBatcher deduplicates on it.
        event.appId = this.time;
        JSONObject json;
        // On a reflection or JSON failure kvProperties stays unset and the event is still built.
        try {
            json = this.toJson(this.config.getKvProperties());
            if (json != null) {
                event.kvProperties = json.toString();
            }
        }
        catch(Exception ignored) {
        }

        event.moduleVersion = this.config.getModuleVersion();
        event.exception = this.stackTrace;
        // If filter was never called the stack trace is null, so the hash is the empty string.
        event.md5 = Md5Hasher.md5(this.stackTrace);
        event.eventTime = System.currentTimeMillis();
        return event;
    }
}
