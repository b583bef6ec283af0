/*
 * Contract for anything that accepts tracking events with a context.
 */
package tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import event.TrackEvent2;

public interface TrackSink {
    void addTrackEvent(@NonNull Context context, @NonNull TrackEvent2 event2);
}
