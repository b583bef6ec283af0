/*
 * Mutable state holder starting at version 1, with a null name, type and message, and disabled.
 */
package common.model

class ModelState {
    var version = 1
    var name: String? = null
    var type: Class<*>? = null
    var message: String? = null

    var isEnabled = false

}
