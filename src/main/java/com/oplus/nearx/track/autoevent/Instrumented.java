package com.oplus.nearx.track.autoevent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a listener method or class whose events are already reported by an explicit
 * {@link com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper} call, so that no second
 * auto-track hook is woven into it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
