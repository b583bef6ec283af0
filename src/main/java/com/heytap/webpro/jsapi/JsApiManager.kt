/*
 * Resolves a JS API method name to an executor and runs it with the call's arguments and callback.
 * Both execute and post go through getExecutorInfo, which fills a per-manager cache keyed by
 * method name, so each executor found is created once and reused. The chosen executor is handed to
 * JsApiThreadRunner with its uiThread flag: execute uses runOnThread, while post uses
 * postToThread.
 */
package com.heytap.webpro.jsapi

import androidx.annotation.UiThread
import com.heytap.basic.utils.JsApiThreadRunner
import com.heytap.webpro.annotation.JsApi
import org.json.JSONObject

internal class JsApiManager(private val fragment: IJsApiFragment) {

    private val jsApiExecutors = LinkedHashMap<String, ExecutorInfo>()
    private val annotationFactory = AnnotationExecutorFactory(fragment)

    @UiThread
    fun execute(methodName: String?, arguments: String?, callback: IJsApiCallback) {
        // Without an activity the call is dropped and the callback is never invoked; post makes no
        // such check.
        if (fragment.activity == null) {
            return
        }

        val info = getExecutorInfo(methodName)
        JsApiThreadRunner.runOnThread(info.uiThread, Runnable {
            // Null arguments become an empty JsApiObject, so executors always receive an object.
            info.executor.execute(fragment, arguments?.let { JsApiObject.parse(it) } ?: JsApiObject(), callback)
        })
    }

    fun post(methodName: String?, arguments: JSONObject?, callback: IJsApiCallback) {
        val info = getExecutorInfo(methodName)
        JsApiThreadRunner.postToThread(info.uiThread, Runnable {
            info.executor.execute(fragment, if (arguments != null) JsApiObject(arguments) else JsApiObject(), callback)
        })
    }

    // Cached executor first, then annotated ones, then registered classes; unknown methods get the unsupported executor.
    private fun getExecutorInfo(methodName: String?): ExecutorInfo {
        val safetyMethodName = methodName ?: ""

        // A null name skips the cache read, so its lookup is repeated on every call.
        var executorInfo = methodName?.let { jsApiExecutors[it] }
        if (executorInfo == null) {
            executorInfo = annotationFactory.createJsApiExecutor(safetyMethodName)
            if (executorInfo != null) {
                // Annotated executors are tried and cached before registered classes, so they win
                // when both match.
                jsApiExecutors[safetyMethodName] = executorInfo
            }
        }

        if (executorInfo == null) {
            executorInfo = newInstance(safetyMethodName)
            if (executorInfo != null) {
                jsApiExecutors[safetyMethodName] = executorInfo
            }
        }

        // The fallback is not cached: each miss builds a new executor that runs on the UI thread.
        return executorInfo ?: ExecutorInfo(UnsupportedOperationExecutor(), true)
    }

    private fun newInstance(methodName: String): ExecutorInfo? {
        val clazz = JsApiRegister.getJsApiExecutor(methodName)
        var executor: ExecutorInfo? = null
        if (clazz != null) {
            // A class without JsApi defaults to the UI thread.
            val jsApi = clazz.getAnnotation(JsApi::class.java)
            try {
                val instance = clazz.newInstance() as IJsApiExecutor
                executor = ExecutorInfo(instance, jsApi?.uiThread ?: true)
            } catch (ignored: InstantiationException) {
            } catch (ignored: IllegalAccessException) {
            }

        }
        return executor
    }
}
