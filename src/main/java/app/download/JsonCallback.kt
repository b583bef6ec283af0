/*
 * Receives a parsed JSONObject on success, or a failure code and message.
 */
package app.download

import org.json.JSONObject

interface JsonCallback {

    fun success(obj: JSONObject)

    fun fail(code: Any, message: String)
}
