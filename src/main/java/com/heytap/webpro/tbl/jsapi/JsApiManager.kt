/*
 * Resolves a JS API method name to an executor and runs it on the thread the executor asks for,
 * with the arguments wrapped in a JsApiObject. Resolved executors are cached per manager and
 * filled on first use from the annotation factory or from classes registered in JsApiRegister.
 * execute parses a JSON string and needs the fragment's activity, while post takes a built
 * JSONObject and goes through postToThread instead of runOnThread.
 */
package com.heytap.webpro.tbl.jsapi

import androidx.annotation.UiThread
import com.heytap.basic.utils.JsApiThreadRunner
import com.heytap.webpro.annotation.JsApi
import org.json.JSONObject

internal class JsApiManager(private val fragment: IJsApiFragment) {

    private val jsApiExecutors = linkedMapOf<String, ExecutorInfo>()
    private val annotationFactory = AnnotationExecutorFactory(fragment)

    // Lookup order: cache, annotated executors, registered classes; unknown names get an uncached unsupported executor
    private fun executorInfo(methodName: String?): ExecutorInfo {
        // A null name becomes the empty string so it can be used as a map key.
        val fullMethodName = methodName ?: ""
        var executorInfo: ExecutorInfo? = jsApiExecutors[fullMethodName]
        if (executorInfo == null) {
            executorInfo = annotationFactory.createJsApiExecutor(fullMethodName)
                ?.apply { jsApiExecutors[fullMethodName] = this }
        }
        if (executorInfo == null) {
            executorInfo = newInstance(fullMethodName)
                ?.apply { jsApiExecutors[fullMethodName] = this }
        }
        return executorInfo ?: ExecutorInfo(
            UnsupportedOperationExecutor(),
            true
        )
    }

    private fun newInstance(methodName: String): ExecutorInfo? {
        val clazz = JsApiRegister.getJsApiExecutor(methodName) ?: return null
        val jsApi = clazz.getAnnotation(JsApi::class.java)
        try {
            val executor = clazz.newInstance()
            if (executor != null) {
                // Classes without a JsApi annotation default to running on the UI thread.
                return ExecutorInfo(executor, jsApi?.uiThread ?: true)
            }
        } catch (e: InstantiationException) {
        } catch (e: IllegalAccessException) {
        }
        // Instantiation failures are swallowed and yield null, so the caller falls back to the
        // unsupported executor.
        return null
    }

    @UiThread
    fun execute(methodName: String?, arguments: String?, callback: IJsApiCallback) {
        // Without an activity the call is dropped and the callback is never invoked.
        if (fragment.activity == null) {
            return
        }
        val executorInfo = executorInfo(methodName)
        JsApiThreadRunner.runOnThread(executorInfo.uiThread) {
            val executor = executorInfo.executor
            var apiArguments: JsApiObject? = null
            if (arguments != null) {
                apiArguments = JsApiObject.parse(arguments)
            }
            // Covers both a null argument string and a null result from JsApiObject.parse, so
            // executors never receive null arguments.
            if (apiArguments == null) {
                apiArguments = JsApiObject()
            }
            executor.execute(fragment, apiArguments, callback)
        }
    }

    /**
     * Unlike execute, this skips the activity check.
     */
    fun post(methodName: String?, arguments: JSONObject?, callback: IJsApiCallback) {
        val executorInfo = executorInfo(methodName)
        JsApiThreadRunner.postToThread(executorInfo.uiThread) {
            val executor = executorInfo.executor
            val apiArguments = if (arguments != null) {
                JsApiObject(arguments)
            } else {
                JsApiObject()
            }
            executor.execute(fragment, apiArguments, callback)
        }
    }
}
