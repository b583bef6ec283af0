package com.platform.usercenter.liveeventbus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/** Named in-process event channels on LiveData: a value posted on a key reaches that key's observers. */
public final class LiveEventBus {
    private static final Map<String, Channel<?>> CHANNELS = new HashMap<>();

    private LiveEventBus() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Channel<T> get(String key, Class<T> type) {
        Channel<?> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<T>();
            CHANNELS.put(key, channel);
        }
        return (Channel<T>) channel;
    }

    /** One key's channel. */
    public static final class Channel<T> {
        private final MutableLiveData<T> data = new MutableLiveData<>();

        /** Delivers the value to the observers on the main thread (from any thread). */
        public void post(T value) {
            data.postValue(value);
        }
    }
}
