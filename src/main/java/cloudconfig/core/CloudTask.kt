/*
 * Pairs a config id with a synchronous process step that may throw IOException.
 */
package cloudconfig.core

import java.io.IOException

interface CloudTask<In, out Out> {

    /**
     * 配置id
     */
    fun configId(): String

    /**
     * 处理请求
     */
    @Throws(IOException::class)
    fun process(): Out

}
