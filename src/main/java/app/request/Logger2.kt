/*
 * Declares five logging methods that share one signature: a tag, a format string and an optional
 * Throwable, each returning a Boolean.
 */
package app.request

interface Logger2 {

  fun d(tag: String, format: String, error: Throwable?): Boolean

  fun e(tag: String, format: String, error: Throwable?): Boolean

  fun i(tag: String, format: String, error: Throwable?): Boolean

  fun v(tag: String, format: String, error: Throwable?): Boolean

  fun w(tag: String, format: String, error: Throwable?): Boolean

}
