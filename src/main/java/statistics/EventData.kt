package statistics

/** The data of one event or property: a single value, a map of named values, or a Bundle. */
class EventData<T>(val value: T?) {
    /** The value as text, or null when there is none. */
    fun stringValue(): String? = value?.toString()
}
