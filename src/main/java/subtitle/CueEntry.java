package subtitle;

import com.google.android.exoplayer2.text.Cue;

/** A cue with the span it is shown for: from startTime up to, not including, endTime (microseconds). */
final class CueEntry {

  public final Cue cue;
  public final long startTime;
  public final long endTime;

  public CueEntry(Cue cue, long startTime, long endTime) {
    this.cue = cue;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
