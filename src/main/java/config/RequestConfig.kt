/*
 * Holds a request URL, a fixed 5000 ms read timeout, and an interval that only accepts values from
 * 30 to 120.
 */
package config

class RequestConfig constructor(val url: String) {
    private var interval: Int = 0

    /**
     * 请求时间的读取时间
     */
    val timeoutMillis: Int = 5 * 1000

    fun getInterval(): Int {
        return interval
    }

    fun setInterval(value: Int) {
        // Out-of-range values such as 10 or 150 are ignored and the previous value is kept, so
        // interval stays 0 until a value in 30..120 is set.
        if (value in 30..120) interval = value
    }


}
