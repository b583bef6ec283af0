/*
 * Identifies a tracking event by its group and id, so two instances with the same pair are equal
 * and hash alike.
 */
package app.track2

class TrackEvent2(
    private val eventGroup: String,
    private val eventId: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Comparing exact classes instead of using an is-check means an instance of a subclass
        // never equals a TrackEvent2.
        if (javaClass != other?.javaClass) return false

        val otherEv = other as TrackEvent2

        if (eventGroup != otherEv.eventGroup) return false

        return eventId == otherEv.eventId
    }

    override fun hashCode(): Int {
        var result = eventGroup.hashCode()
        result = 31 * result + eventId.hashCode()
        return result
    }


    override fun toString(): String {
        return "TrackEvent(eventGroup=$eventGroup, eventId=$eventId)"
    }


}
