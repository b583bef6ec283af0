/*
 * Reads form fields back out of the multipart body of the request that produced an OkHttp
 * Response. parseParts writes each part's body as UTF-8 text and keys it by the field name taken
 * from that part's Content-Disposition header, keeping the order of the parts. getBizContent and
 * getMethod look up one field by key. getMethod falls back to the URL path when the field is
 * missing.
 */
package app.net.multipart

import android.net.Uri
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

object MultipartParser {

    /**
     * Splits on newlines and keeps each non-empty field name found on a Content-Disposition line.
     */
    private fun parseLines(params: String): List<String> {
        val ret: ArrayList<String> = ArrayList()
        params.split("\n").forEach { item ->
            val name: String = extractFieldName(item)
            if (name.isNotEmpty()) {
                ret.add(name)
            }
        }
        return ret
    }

    private fun parseParts(body: MultipartBody): LinkedHashMap<String, String> {
        val ret: LinkedHashMap<String, String> = LinkedHashMap()
        val temp: Buffer = Buffer()
        body.writeTo(temp)
        val parts: String = temp.readUtf8()
        // Field names are taken from each part's own Content-Disposition header, in the same order as the parts
        val itemNameList: List<String> = body.parts.map { extractFieldName("Content-Disposition: " + (it.headers?.get("Content-Disposition") ?: "")) }
        val itemList: List<MultipartBody.Part> = body.parts
        for (index in 0 until itemList.size) {
            val item: MultipartBody.Part = itemList[index]


            val itemBuffer: Buffer = Buffer()
            item.body.writeTo(itemBuffer)
            val content: String = itemBuffer.readUtf8()
            if (itemNameList.size > index) {
                val name: String = itemNameList[index]
                // For duplicate names, the last part's content wins, but the key keeps its first
                // position in the LinkedHashMap.
                ret[name] = content
            }
        }
        return ret
    }

    /**
     * For example, 'Content-Disposition: form-data; name="file"; filename="a.txt"' drops the
     * prefix to leave '"file"; filename="a.txt"', cuts at "; filename=", strips the quotes and
     * gives file. A part with no such header arrives here as "Content-Disposition: " and comes out
     * as "Content-Disposition:".
     */
    private fun extractFieldName(param: String): String {
        if (!param.contains("Content-Disposition")) {
            return ""
        }
        return param.replace("Content-Disposition: form-data; name=", "").substringBefore("; filename=")
            .replace("\"", "").trim()
    }

    /**
     * Uses the request that was sent with this response. Returns "" if that body is not multipart
     * or has no biz_content field.
     */
    fun getBizContent(response: Response): String {
        val body: RequestBody? = response.request.body
        if (body is MultipartBody) {
            val parameterMap: LinkedHashMap<String, String> = parseParts(body)
            for ((key, value) in parameterMap) {
                if ("biz_content" == key) {
                    return value
                }
            }
        }
        return ""
    }

    /**
     * A null response or a non-multipart body goes straight to the fallback. For example, url
     * "/api/order?x=1" gives "/api/order", and a null url or a null path gives "".
     */
    fun getMethod(response: Response?, url: String?): String {
        val body: RequestBody? = response?.request?.body
        if (body is MultipartBody) {
            val parameterMap: LinkedHashMap<String, String> = parseParts(body)
            for ((key, value) in parameterMap) {
                if ("method" == key) {
                    return value
                }
            }
        }
        return Uri.parse(url ?: "").path ?: ""
    }
}
