package com.oplus.nearx.track.autoevent.plugin.encrypt;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The storage plugins (e.g. encryption of stored values) the app registers; none by default. */
public class AutoTrackStoreManager {
    private static final AutoTrackStoreManager INSTANCE = new AutoTrackStoreManager();
    private final List<Object> mPlugins = new ArrayList<>();

    public static AutoTrackStoreManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerPlugins(List<?> plugins, Context context) {
        if (plugins != null) {
            mPlugins.addAll(plugins);
        }
    }
}
