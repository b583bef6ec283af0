/*
 * Sends an event through the custom sender set on EventSender, and falls back to the built-in
 * statistics sender when none is set or it returns false.
 */
package app.crash;

import app.crash.api.EventSender;
import app.crash.store.CrashEvent;

class FallbackEventSender extends EventSender {
    @Override
    public boolean send(CrashEvent crashEvent) {
        EventSender customSender = EventSender.customSender;
        if (customSender != null && customSender.send(crashEvent)) {
            return true;
        }
        return NearMeEventSender.getSender().send(crashEvent);
    }
}
