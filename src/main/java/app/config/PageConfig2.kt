/*
 * Mutable settings holder: state starts at 1, name and targetClass null, enabled false.
 */
package app.config

class PageConfig2 {
    var state: Int = 1
    var name: String? = null
    var targetClass: Class<*>? = null
    var enabled: Boolean = false
}
