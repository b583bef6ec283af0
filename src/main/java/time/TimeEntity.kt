/*
 * Mutable data holder for a day flag and day, hour, minute and second strings, which default to
 * false or empty.
 */
package time

data class TimeEntity(
    var isDay: Boolean = false,
    var day: String? = "",
    var hour: String? = "",
    var minute: String? = "",
    var second: String? = ""
) {
}
