package httpconfig

import io.http2.config.domain.HttpSettingRoot
import java.util.concurrent.ConcurrentHashMap

/** The global settings as plain values, changed through the apply* methods. */
class DefaultGlobalConfig : GlobalConfig {
    private val headers = ConcurrentHashMap<String, Any>()
    private val parameters = ConcurrentHashMap<String, Any>()

    @Volatile
    override var mainBaseUrl: String = ""
        private set

    @Volatile
    override var multiBaseUrlAdapter: HttpSettingRoot? = null
        private set

    @Volatile
    override var isSupportMultiBaseUrl: Boolean = false
        private set

    override val globalHeaders: Map<String, Any>
        get() = headers

    override val globalParameters: Map<String, Any>
        get() = parameters

    override fun applyGlobalHeaders(headerMap: Map<String, Any>?) {
        headerMap?.let { headers.putAll(it) }
    }

    override fun applyGlobalHeader(headerName: String, headerValue: Any) {
        headers[headerName] = headerValue
    }

    override fun applyMainBaseUrl(baseUrl: String) {
        mainBaseUrl = baseUrl
    }

    override fun applyMultiBaseUrlAdapter(isMultiBaseUrl: Boolean, domainAdapter: HttpSettingRoot) {
        isSupportMultiBaseUrl = isMultiBaseUrl
        multiBaseUrlAdapter = domainAdapter
    }

    override fun applyGlobalParameters(parametersMap: Map<String, Any>?) {
        parametersMap?.let { parameters.putAll(it) }
    }

    override fun applyGlobalParameter(parameterName: String, parameterValue: Any) {
        parameters[parameterName] = parameterValue
    }
}
