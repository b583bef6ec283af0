package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** The log cache used when the app configures none: pending chains kept in memory, oldest first. */
public class MemoryLogCache implements LogCache {
    private final Map<String, String> chains = new LinkedHashMap<>();

    @Override
    public synchronized void put(String traceId, String chainJson) {
        chains.put(traceId, chainJson);
    }

    @Override
    public synchronized void remove(String traceId) {
        chains.remove(traceId);
    }

    @Override
    public synchronized Map<String, String> getAll() {
        return new LinkedHashMap<>(chains);
    }
}
