/*
 * Subtitle over a fixed list of cue entries, each active from startTime inclusive to endTime
 * exclusive. The constructor copies the entries and stores their bounds in timeBounds, with entry
 * i at 2i and 2i+1. It also keeps a sorted copy of all bounds for the event-time queries. getCues
 * scans every entry for the requested time, passes positioned cues through and assigns line
 * numbers to the rest.
 */
package subtitle;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

final class CueTimeline implements Subtitle {

  private final List<CueEntry> entries;
  private final long[] timeBounds;
  private final long[] sortedEventTimes;

  public CueTimeline(List<CueEntry> entries) {
    // Copied so that later changes to the caller's list cannot drift out of step with timeBounds.
    this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    this.timeBounds = new long[entries.size() * 2];
    for (int i = 0; i < entries.size(); i++) {
      CueEntry entry = entries.get(i);
      timeBounds[i * 2] = entry.startTime;
      timeBounds[i * 2 + 1] = entry.endTime;
    }
    // Duplicates are kept, so two entries sharing a bound yield a repeated event time.
    sortedEventTimes = Arrays.copyOf(timeBounds, timeBounds.length);
    Arrays.sort(sortedEventTimes);
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    List<Cue> cues = new ArrayList<>();
    List<CueEntry> possiblyUnpositionedEntries = new ArrayList<>();
    for (int i = 0; i < entries.size(); i++) {
      if (timeBounds[2 * i] <= timeUs && timeUs < timeBounds[2 * i + 1]) {
        CueEntry entry = entries.get(i);
        // -Float.MAX_VALUE marks an unset dimension
        if (entry.cue.line == -3.4028235E38F) {
          possiblyUnpositionedEntries.add(entry);
        } else {
          cues.add(entry.cue);
        }
      }
    }
    // Unpositioned entries are stacked upward from the bottom line, earliest start time first.
    Collections.sort(possiblyUnpositionedEntries, (a, b) -> compareByStartTime(a, b));
    // Example: three unpositioned active entries starting at 2, 1 and 3 sort to 1, 2, 3 and get
    // lines -1, -2 and -3. With LINE_TYPE_NUMBER, negative lines count from the bottom.
    for (int i = 0; i < possiblyUnpositionedEntries.size(); i++) {
      cues.add(possiblyUnpositionedEntries.get(i).cue.buildUpon().setLine(-1 - i, Cue.LINE_TYPE_NUMBER).build());
    }
    return cues;
  }

  @Override
  public long getEventTime(int index) {
    // The index must lie in the range 0 to getEventTimeCount() - 1.
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < sortedEventTimes.length);
    return sortedEventTimes[index];
  }

  @Override
  public int getEventTimeCount() {
    return sortedEventTimes.length;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Finds the first index whose time is strictly greater than timeUs. Example: with [1, 2, 5,
    // 5], timeUs 2 gives index 2, and timeUs 5 gives 4, which equals the length and so returns -1.
    int index = Util.binarySearchCeil(sortedEventTimes, timeUs, false, false);
    return index < sortedEventTimes.length ? index : -1;
  }

  private static int compareByStartTime(CueEntry a, CueEntry b) {
    return Long.compare(a.startTime, b.startTime);
  }
}
