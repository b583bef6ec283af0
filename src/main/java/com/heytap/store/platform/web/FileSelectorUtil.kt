/*
 * Connects the system content picker to a FileCallback for each AppCompatActivity, keyed by the
 * string of the activity's hashCode. registerActivity must run first and creates a GetContent
 * launcher for that key. AndroidX requires that registration to happen before the activity is
 * started. openSelector then stores the callback under the same key and launches the picker. The
 * picked Uri comes back through handleResult, which finds the callback by key and reports success
 * with the Uri and a resolved path, or failure. unregisterActivity removes both the launcher and
 * the callback, and both maps are shared by every activity.
 */
package com.heytap.store.platform.web

import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.download.FileCallback
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.FilePathUtil
import org.json.JSONObject

/**
 * 文件选择类
 *
 */
object FileSelectorUtil {
    /**
     * Log tag for the uri and path messages.
     */
    private val TAG = "FileSelectorUtil"

    /**
     * Stays null until the first openSelector and holds one callback per activity key, so a later
     * openSelector replaces the earlier one.
     */
    private var callbacks: MutableMap<String, FileCallback>? = null
    /**
     * Filled only by registerActivity and emptied only by removeLauncher.
     */
    private val launchers = mutableMapOf<String, ActivityResultLauncher<String>>()

    /**
     * 处理文件选择结果
     *
     * @param context 宿主
     * @param uri 文件uri
     */
    private fun handleResult(context: AppCompatActivity, uri: Uri?) {
        // If no callback is stored under this key, the result is dropped without notice.
        val callback = callbacks?.get(context.hashCode().toString())
        if (uri != null) {
            val pathFromURI = FilePathUtil.getPathFromUri(context, uri)
            AppLogger.log(TAG, "uri=$uri")
            AppLogger.log(TAG, "pathFromURI=$pathFromURI")
            callback?.success(uri, pathFromURI)
        } else {
            // GetContent delivers a null Uri when the user leaves the picker without choosing.
            callback?.fail(JSONObject(), "uri is empty")
        }
    }

    /**
     * 触发文件选择
     *
     * @param activityHashcode hashcode
     * @param type 类型
     * @param callback 文件callback
     */
    private fun launchSelector(activityHashcode: String, type: String, callback: FileCallback) {
        //保存callback对象-------------------
        if (callbacks.isNullOrEmpty()) {
            // The callback is stored before the launcher checks below, so it stays in the map even
            // when the launch is refused.
            callbacks = mutableMapOf<String, FileCallback>().apply {
                put(activityHashcode, callback)
            }
        } else {
            callbacks?.put(activityHashcode, callback)
        }

        // No activity has registered at all, so the failure goes to the passed callback directly.
        if (launchers.isNullOrEmpty()) {
            callback.fail(JSONObject(), "Please initialize first")
            return
        }
        // A missing launcher means other activities registered but this one did not.
        val launcher = launchers[activityHashcode]
        val fileCallback = callbacks?.get(activityHashcode)
        if (launcher == null) {
            fileCallback?.fail(JSONObject(), "Please initialize first")
            return
        }
        // A launch that throws, for example when no app handles the MIME type, is reported as a
        // type error.
        try {
            //不做类型过滤
            if (TextUtils.isEmpty(type)) {
                // An empty type means no filtering, so any MIME type is accepted.
                launcher.launch(("*/*"))
            } else {
                launcher.launch(type)
            }
        } catch (e: Exception) {
            AppLogger.log(TAG, "openSelector fail")
            fileCallback?.fail(JSONObject(), "type error")
        }
    }

    /**
     * 移除文件选择注册
     *
     * @param activityHashcode hashcode
     */
    private fun removeLauncher(activityHashcode: String) {
        val launcher = launchers[activityHashcode]
        launcher?.let {
            launchers.remove(activityHashcode)
        }
        // Unregistering lets the result registry drop the lambda that holds this activity.
        launcher?.unregister()

        // The callback is cleared as well, so a later result cannot reach it.
        val fileCallback = callbacks?.get(activityHashcode)
        if (fileCallback != null) {
            callbacks?.remove(activityHashcode)
        }
    }

    /**
     * 注册文件选择操作
     *
     * @param context 宿主
     */
    fun registerActivity(context: AppCompatActivity) {
        // Only the first launcher for a key is kept, and repeated calls for the same activity do
        // nothing.
        if (launchers.isNullOrEmpty()) {
            launchers[context.hashCode().toString()] = createLauncher(context)
        } else {
            if (launchers[context.hashCode().toString()] == null) {
                launchers[context.hashCode().toString()] = createLauncher(context)
            }
        }
    }

    /**
     * 注销文件选择操作
     *
     * @param context 宿主
     */
    fun unregisterActivity(context: AppCompatActivity) {
        // Uses the same key as registerActivity, so unregistering an activity that never
        // registered does nothing.
        removeLauncher(context.hashCode().toString())
    }

    /**
     * 创建文件选择注册器
     *
     * @param context 宿主
     * @return 文件选择注册器
     */
    private fun createLauncher(context: AppCompatActivity): ActivityResultLauncher<String> {
        /**
         * ActivityResultContracts.GetContent 会调用 Intent.ACTION_GET_CONTENT
         */
        return context.registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            handleResult(context, uri)
        }
    }

    /**
     * 打开文件选择器
     *
     * @param context 宿主
     * @param type 文件类型
     * @param callback 文件回调
     */
    fun openSelector(context: AppCompatActivity, type: String, callback: FileCallback) {
        // Uses the same hashCode key that registerActivity stored the launcher under.
        launchSelector(context.hashCode().toString(), type, callback)
    }
}
