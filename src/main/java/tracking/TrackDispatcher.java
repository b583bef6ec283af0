/*
 * Routes every tracking event to one sink chosen on the first event: the primary sink when the
 * environment check passes, otherwise the fallback.
 */
package tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import env.EnvCheck;
import event.TrackEvent2;

/**
 * 事件分发
 */
public class TrackDispatcher implements TrackSink {
    private static class DispatcherHolder {
        private static TrackDispatcher instance = new TrackDispatcher();
    }

    private TrackDispatcher() {
    }

    public static TrackDispatcher getInstance() {
        return DispatcherHolder.instance;
    }

    private TrackSink sink;

    /**
     * The sink is chosen once and then kept, so later contexts or environment changes do not
     * switch sinks.
     */
    private void initSink(Context context) {
        if (this.sink != null) {
            return;
        }

        if (EnvCheck.isSupported(context)) {
            this.sink = new PrimaryTrackSink();
        } else {
            this.sink = new FallbackTrackSink();
        }
    }

    @Override
    public void addTrackEvent(@NonNull Context context, @NonNull TrackEvent2 event) {
        initSink(context);
        this.sink.addTrackEvent(context, event);
    }
}
