/*
 * Signs multipart form requests. buildParams reads each form field's name and value, adds public
 * parameters, builds the sign content and appends an RSA2 signature under "sign".
 * addMultipartParams rewrites a request's body as a form built from a given parameter map. Signing
 * runs under a lock on the class, so it is serialized across all instances.
 */
package app.sign

import app.interceptor2.BodyParamInterceptor
import app.signing.SignUtils
import com.heytap.store.AppEnvironment
import com.heytap.store.http.helper.AccessTokenHelper
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okio.Buffer

/**
 * RSA2 签名拦截器
 */
class MultipartSignInterceptor : BodyParamInterceptor() {

    private fun getFormKeys(formBodyPartStr: String): List<String> {
        val fieldTags = ArrayList<String>()
        val formBodyParts = formBodyPartStr.split(Regex("\n"))
        for (strLine in formBodyParts) {
            val fieldTagStr = getFieldStr(strLine)
            if (fieldTagStr.isNotEmpty()) {
                fieldTags.add(fieldTagStr)
            }
        }
        return fieldTags
    }

    /**
     * Pairs each part's body text with the name from its own Content-Disposition header. A
     * repeated name keeps the last value.
     */
    private fun getFromData(request: MultipartBody): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()
        val fromBodyStrBuffer = Buffer()
        request.writeTo(fromBodyStrBuffer)
        val formBodyPartStr = fromBodyStrBuffer.readUtf8()
        // Each part's header value is prefixed with "Content-Disposition: " so that getFieldStr,
        // which expects a full header line, can strip the expected prefix from it.
        val formKeyList = request.parts.map { getFieldStr("Content-Disposition: " + (it.headers?.get("Content-Disposition") ?: "")) }
        val formBodyParts = request.parts
        for (i in formBodyParts.indices) {
            val requestBody = formBodyParts[i].body
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            // The body is read as UTF-8 text, file parts included.
            val value = buffer.readUtf8()
            if (formKeyList.size > i) {
                params[formKeyList[i]] = value
            }
        }
        return params
    }

    private fun readFormParams(chain: Interceptor.Chain): LinkedHashMap<String, String> {
        val originalBody = chain.request().body
        return if (originalBody is MultipartBody) {
            getFromData(originalBody)
        } else {
            LinkedHashMap()
        }
    }

    /**
     * For example, "Content-Disposition: form-data; name=\"avatar\"; filename=\"a.png\"" loses its
     * prefix, is cut before "; filename=", and yields avatar once quotes are removed and it is
     * trimmed. Lines without "Content-Disposition" give an empty string.
     */
    private fun getFieldStr(formTag: String): String {
        return if (formTag.contains("Content-Disposition")) {
            var fieldTag = formTag.replace("Content-Disposition: form-data; name=", "")
            fieldTag = fieldTag.substringBefore("; filename=").replace("\"", "").trim()
            fieldTag
        } else {
            ""
        }
    }

    /**
     * Builds a new form body in which each value becomes a text part through toString, in the
     * map's iteration order, and keeps the request's method.
     */
    override fun addMultipartParams(
        parameter: Map<String, Any>,
        request: Request,
        body: MultipartBody
    ): Request {
        // 设置类型
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        for (entry in parameter.entries) {
            builder.addFormDataPart(entry.key, entry.value.toString())
        }
        return request.newBuilder().method(request.method, builder.build()).build()
    }

    private fun rsaSign(params: String): String {
        return SignUtils.sign(params, AppEnvironment.ALITA_PRIVATE_KEY, "UTF-8")
    }

    /**
     * Form fields are added first, so a form field named access_token, client_id, sign_type or
     * charset is replaced by the public value. The sign content is built before "sign" is added,
     * so the signature never covers itself.
     */
    override fun buildParams(chain: Interceptor.Chain): HashMap<String, String> {
        synchronized(MultipartSignInterceptor::class.java) {
            // 追加公参

            // 获取表单参数
            val formParams = readFormParams(chain)

            // 公参数据组装
            val realParams = HashMap<String, String>()
            realParams["access_token"] = AccessTokenHelper.accessToken
            realParams["client_id"] = AppEnvironment.CLIENT_ID
            realParams["sign_type"] = "RSA2"
            realParams["charset"] = Charsets.UTF_8.name()

            // 重新组织公参
            val publicParams = LinkedHashMap<String, String>()
            publicParams.putAll(formParams)
            publicParams.putAll(realParams)
            publicParams["sign_type"] = "RSA2"

            val params = SignUtils.buildSignContent(publicParams)

            // 签名组装
            publicParams["sign"] = rsaSign(params)

            return publicParams
        }
    }

}
