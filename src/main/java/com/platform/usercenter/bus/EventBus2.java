package com.platform.usercenter.bus;

import java.util.HashMap;
import java.util.Map;

/**
 * Named channels between the account screens: each name has one {@link BusMutableLiveData},
 * made on first use, that any screen can post to or observe, until the channel is removed.
 */
public final class EventBus2 {
    private static final EventBus2 INSTANCE = new EventBus2();
    private final Map<String, BusMutableLiveData<Object>> mChannels = new HashMap<>();

    private EventBus2() {
    }

    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    /** The channel of that name, made if it does not exist yet. */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusMutableLiveData<T> with(String name, Class<T> type) {
        BusMutableLiveData<Object> channel = mChannels.get(name);
        if (channel == null) {
            channel = new BusMutableLiveData<>();
            mChannels.put(name, channel);
        }
        return (BusMutableLiveData<T>) channel;
    }

    public BusMutableLiveData<Object> with(String name) {
        return with(name, Object.class);
    }

    public <T> BusMutableLiveData<T> getLiveData(String name, Class<T> type) {
        return with(name, type);
    }

    /** The channel of that name, or null when nobody has opened it. */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusMutableLiveData<T> getChannel(String name, Class<T> type) {
        return (BusMutableLiveData<T>) mChannels.get(name);
    }

    public synchronized void removeChannel(String name) {
        mChannels.remove(name);
    }
}
