/*
 * Holds a status code, an optional message and an optional result for a channel, with value
 * equality over all four fields.
 */
package app.result

class ResultWrapper<T>(
    private val channel: String,
    val status: Int,
    public val message: String? = "",
    private val result: T? = null
) {
    companion object {}
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultWrapper<*>) return false

        if (channel != other.channel) return false
        if (status != other.status) return false
        if (message != other.message) return false
        if (result != other.result) return false

        return true
    }

    /**
     * Combines the four field hashes with the multiplier 31, with a null message or result
     * counting as 0, so equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        var result1 = channel.hashCode()
        result1 = 31 * result1 + status.hashCode()
        result1 = 31 * result1 + (message?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "OpenResult(channel=$channel, status=$status, message=$message, result=$result)"
    }
}
