package app.crash.model;

/** Base of the objects whose EventField fields are sent with a crash event. */
public class EventPayload {
}
