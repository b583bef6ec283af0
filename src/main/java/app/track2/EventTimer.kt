/*
 * Holds a pair of Long times and bases equality, hashing and text on both values.
 */
package app.track2

class EventTimer {

    var startTime: Long = 0L
        private set

    var endTime: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EventTimer) return false

        if (startTime == other.startTime &&
            endTime == other.endTime) return true

        return false
    }

    /**
     * Both fields are mutable, so a timer's hash changes if either time changes after it is stored
     * in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventTimer(startTime=$startTime, endTime=$endTime)"
    }


}
