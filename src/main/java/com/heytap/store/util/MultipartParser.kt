/*
 * Reads the "method" form field from the multipart request behind an OkHttp response.
 * getRequestMethod returns a value only when the request body is a MultipartBody.
 * extractFormFields turns each part's body into UTF-8 text, keyed by the name parseFieldName takes
 * from that part's Content-Disposition header. The value stored under "method" is returned, or ""
 * when there is none.
 */
package com.heytap.store.util

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

object MultipartParser {

    /**
     * Splits serialised multipart text into lines and collects the names from the lines that
     * contain Content-Disposition, keeping their order.
     */
    private fun parseFieldNames(multiParts: String): List<String> {
        val parts = multiParts.split(Regex("\n")).toTypedArray()
        val fieldNames = mutableListOf<String>()
        for (part in parts) {
            val fieldName = parseFieldName(part)
            if (fieldName.isNotEmpty()) {
                fieldNames.add(fieldName)
            }
        }
        return fieldNames
    }
    /**
     * For example, `Content-Disposition: form-data; name="file"; filename="a.png"` loses the
     * prefix, is cut before "; filename=", and has its quotes removed, which leaves file. Text
     * without Content-Disposition gives "".
     */
    private fun parseFieldName(multiParts: String): String {
        return if (!multiParts.contains("Content-Disposition")) {
            ""
        } else multiParts.replace("Content-Disposition: form-data; name=", "")
            .substringBefore("; filename=")
            .replace("\"", "").trim()
    }

    /**
     * writeTo on the body and its parts can throw IOException, and that exception propagates to
     * the caller.
     */
    @Throws(IOException::class)
    fun getRequestMethod(response: Response) : String {
        val body: RequestBody? = response.request.body
        if (body is MultipartBody) {
            val formFields = extractFormFields(body)
            formFields.entries.forEach {
                if ("method" == it.key) {
                    return it.value
                }
            }
        }
        return ""
    }

    @Throws(IOException::class)
    private fun extractFormFields(body: MultipartBody): LinkedHashMap<String, String> {
        val formMap = LinkedHashMap<String, String>()
        val buffer = Buffer()
        body.writeTo(buffer)
        val multiParts = buffer.readUtf8()
        // A part without a Content-Disposition header gets only the prefix, which gives the name
        // "". Parts that share a name share a map key, so the later value overwrites the earlier
        // one: with two "method" parts, getRequestMethod returns the second.
        val fieldNames = body.parts.map { parseFieldName("Content-Disposition: " + (it.headers?.get("Content-Disposition") ?: "")) }
        // Names are taken from each part's own Content-Disposition header, in the same order as
        // the parts.
        body.parts.forEachIndexed { index, part ->
            val partBuffer = Buffer()
            // Each part body is read fully into memory, so a file part also ends up as UTF-8 text.
            part.body.writeTo(partBuffer)
            val partValue = partBuffer.readUtf8()
            if (fieldNames.size > index)
                formMap[fieldNames[index]] = partValue
        }
        return formMap
    }
}
