/*
 * Immutable Subtitle holding one cue, or none for EMPTY, with a single event at time 0; the cues
 * are returned at or after that time and nothing before it.
 */
package app.subtitle;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

/**
 * A wrapper class for a list of {@link Cue}.
 */
final class CueSet implements Subtitle {
    public static final CueSet EMPTY = new CueSet();

    private final List<Cue> cues;

    public CueSet(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    private CueSet() {
        this.cues = Collections.emptyList();
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Index 0 is the only event, at time 0, and it lies after any negative time; for 0 or
        // later, -1 reports no further event.
        return timeUs < 0 ? 0 : -1;
    }
}
