package cache;

import java.util.Map;

/** Where pending log chains wait to be reported, by trace id (JSON text of the chain). */
public interface LogCache {
    void put(String traceId, String chainJson);

    void remove(String traceId);

    /** Every cached chain, by trace id. */
    Map<String, String> getAll();
}
