package httpconfig

import io.http2.config.domain.HttpSettingRoot

/**
 * The HTTP client's global settings: the main base URL, the per-host base URL adapter, and the headers and query
 * parameters added to every request.
 */
interface GlobalConfig {
    val mainBaseUrl: String
    val multiBaseUrlAdapter: HttpSettingRoot?
    val isSupportMultiBaseUrl: Boolean
    val globalHeaders: Map<String, Any>
    val globalParameters: Map<String, Any>

    fun applyGlobalHeaders(headerMap: Map<String, Any>?)

    fun applyGlobalHeader(headerName: String, headerValue: Any)

    fun applyMainBaseUrl(baseUrl: String)

    fun applyMultiBaseUrlAdapter(isMultiBaseUrl: Boolean, domainAdapter: HttpSettingRoot)

    fun applyGlobalParameters(parametersMap: Map<String, Any>?)

    fun applyGlobalParameter(parameterName: String, parameterValue: Any)
}
