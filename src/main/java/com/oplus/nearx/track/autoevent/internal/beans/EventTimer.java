/*
 * Measures how long an event lasts, leaving out paused spans, and reports it as a three-decimal
 * string in a chosen time unit. Callers create it with a start time, call setTimerState on each
 * pause or resume, then call duration(). Times are compared with SystemClock.elapsedRealtime(), so
 * they must come from that clock.
 */
package com.oplus.nearx.track.autoevent.internal.beans;

import android.os.SystemClock;

import com.oplus.nearx.track.autoevent.AutoTrackLog;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class EventTimer {

    private long startTime;

    private long endTime;

    private long eventAccumulatedDuration;

    private final TimeUnit timeUnit;

    private boolean isPaused = false;

    public EventTimer(TimeUnit timeUnit, long startTime) {
        this.startTime = startTime;
        this.timeUnit = timeUnit;
        eventAccumulatedDuration = 0L;
        // -1 means no end has been set yet, so duration() uses the current time instead.
        this.endTime = -1L;
    }

    /**
     * Stores the end it used in endTime, so later calls reuse it. Example: start 1000, end 4500
     * and accumulated 500 give 4000 ms, which is "4.000" in SECONDS.
     */
    public String duration() {
        if (this.isPaused) {
            this.endTime = startTime;
        } else {
            this.endTime = endTime >= 0 ? endTime : SystemClock.elapsedRealtime();
        }
        float value;
        //若时长为负值则按照0时长上传
        long duration = this.endTime - startTime + this.eventAccumulatedDuration;
        try {
            // Spans above 86400000 ms (one day) are reported as zero, the same as negative ones.
            if (duration < 0 || duration > 86400000) {
                return String.valueOf(0);
            }
            if (timeUnit == TimeUnit.MILLISECONDS) {
                value = (float) duration;
            } else if (timeUnit == TimeUnit.SECONDS) {
                value = (float) duration / 1000f;
            } else if (timeUnit == TimeUnit.MINUTES) {
                value = (float) duration / 1000f;
                value = value / 60f;
            } else if (timeUnit == TimeUnit.HOURS) {
                value = ((float) duration / 1000f) / 60f;
                value = value / 60f;
            } else {
                value = duration;
            }
            if (value < 0) {
                return String.valueOf(0);
            }
            return String.format(Locale.CHINA, "%.3f", value);
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }

        return String.valueOf(0);
    }

    /**
     * Example: with start 1000, a pause at 3000 adds 2000 to the accumulated time. Resuming at
     * 5000 only moves start, so the paused gap is not counted.
     */
    public void setTimerState(boolean isPause, long clickTime) {
        this.isPaused = isPause;
        if (isPause) {
            eventAccumulatedDuration += clickTime - startTime;
        }
        startTime = clickTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEventAccumulatedDuration() {
        return eventAccumulatedDuration;
    }

    public long getStartTime() {
        return startTime;
    }


    public boolean isPaused() {
        return isPaused;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEventAccumulatedDuration(long eventAccumulatedDuration) {
        this.eventAccumulatedDuration = eventAccumulatedDuration;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
