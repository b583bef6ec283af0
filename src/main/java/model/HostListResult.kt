package model

/** The records found for a host, and whether they are all past their expiry. */
class HostListResult<T> {
    var expired: Boolean = true
    var list: MutableList<T>? = null

    override fun toString(): String = "HostListResult(expired=$expired, list=$list)"
}
