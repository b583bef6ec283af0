package com.platform.usercenter.basic.core.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one running request per key: while a request under a key has not finished, the same
 * LiveData is handed out again instead of the new one.
 */
public class ProtocolHelper {
    private final Map<String, LiveData<?>> running = new HashMap<>();

    public ProtocolHelper() {
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> LiveData<Resource<T>> runIfNotRunning(String key, LiveData<Resource<T>> source) {
        LiveData<?> current = running.get(key);
        if (current != null) {
            return (LiveData<Resource<T>>) current;
        }
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        result.addSource(source, value -> {
            if (value == null || !Resource.isLoading(value.status)) {
                synchronized (ProtocolHelper.this) {
                    running.remove(key);
                }
            }
            result.setValue(value);
        });
        running.put(key, result);
        return result;
    }

    public <T> LiveData<Resource<T>> request(String key, LiveData<Resource<T>> source) {
        return runIfNotRunning(key, source);
    }
}
