/*
 * Shares either an image or plain text through the system share chooser and reports the outcome to
 * a JsonCallback. Below Android 11 it first requests storage permission from the current activity.
 * For type "image" it downloads the link with Glide on a background thread into a cache folder. It
 * then turns the file into a FileProvider URI, delivers it through LiveData and sends it as an
 * ACTION_SEND stream. Any other type sends the text body. Success is reported once the chooser
 * starts, not when the user picks a target.
 */
package com.heytap.store.platform.web

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.download.JsonCallback
import com.bumptech.glide.Glide
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.platform.permission.PermissionHelper
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.FileUtils
import org.json.JSONObject
import java.io.File

object ShowShareMenuManager{
    fun shareMenu(fragmentActivity: FragmentActivity,type:String,link:String,text:String, callback: JsonCallback?) {
        // Same version split as the album save: API 30 and up skip the request; the delegate runs
        // on the calling or permission-callback thread, since background work starts only for
        // images.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                shareMenuDelegate(
                    ShowShareMenuManager,
                    fragmentActivity,
                    type,
                    link,
                    text,
                    callback
                )
            }
            else -> {
                // If there is no current activity the request never happens and the callback is
                // not called.
                ActivityHelper.currentActivity()?.let {
                    PermissionHelper.requestStoragePermission(it) {
                        if (it) {
                            shareMenuDelegate(ShowShareMenuManager, fragmentActivity, type, link, text, callback)
                        } else {
                            callback?.fail(
                                JSONObject(),
                                "denial storage permissions"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Static forwarder that reaches the private shareContent by passing this object as the
     * delegate.
     */
    @JvmStatic
    fun shareMenuDelegate(
        delegate: ShowShareMenuManager,
        activity: FragmentActivity,
        type: String,
        link: String,
        body: String,
        callback: JsonCallback?
    ) = delegate.shareContent(activity,type,link,body,callback)

    private fun shareContent(activity: FragmentActivity, type: String, link: String, body: String, callback: JsonCallback?){
        // Only the exact string "image" selects image sharing; every other value, including an
        // empty one, shares the body as text.
        if(type.equals("image")){
            // An empty link fails at once, before any download starts.
            if (TextUtils.isEmpty(link)) {
                callback?.fail(
                    JSONObject(),
                    "link cannot be empty"
                )
                return
            }
            // The observer is bound to the activity's lifecycle, so the chooser opens only while
            // the activity is started; a failed download arrives as a null URI.
            ShareAndroid7().fetchFileUri(activity,link).observe(activity) { uri ->
                shareImageUri(callback, activity, body, uri)
            }
        }else{
            shareText(activity,body)
            // Success is reported as soon as the chooser is launched.
            callback?.success(JSONObject())
        }
    }


    private fun shareImageUri(
        callback: JsonCallback?,
        activity: FragmentActivity,
        body: String,
        uri: Uri?
    ) {
        if (uri == null) {
            callback?.fail(JSONObject(), "uri is empty")
        } else {
            AppLogger.logWithTag("ShowShareMenuExecutor", "uri:$uri")
            shareImage(activity, uri, body)
            callback?.success(JSONObject())
        }
    }

    private fun shareText(activity: Activity, text: String) {
        val shareIntent = createShareIntent()
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.type = "text/plain"
        activity.startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun createShareIntent(): Intent {
        val shareIntent = Intent()
        // A null component leaves the intent implicit, so the chooser lists every app that accepts
        // it.
        val comp: ComponentName? = null
        shareIntent.component = comp
        shareIntent.action = Intent.ACTION_SEND
        return shareIntent
    }

    private fun shareImage(activity: Activity, uri: Uri, body: String) {
        val intent: Intent = createShareIntent()
        //添加body
        if (!TextUtils.isEmpty(body)) {
            // The body is attached as EXTRA_TEXT only when it is non-empty.
            intent.putExtra(Intent.EXTRA_TEXT,body)
        }
        // The content URI goes in EXTRA_STREAM with a generic image type, so any image receiver
        // can match.
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/*"
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * The authority is the package name plus ".utilcode.provider"; it must match a FileProvider
     * declared by the app, and the file must lie in one of its configured paths, or getUriForFile
     * throws.
     */
    fun getShareUri(context: Context, file: File?): Uri? {
        return if (file == null) {
            null
        } else FileProvider.getUriForFile(
            context,
            context.packageName + ".utilcode.provider",
            file
        )
    }


    /**
     * @Description 直接下载方案
     */
    class ShareAndroid7 {
        /**
         * Runs the blocking download on a background thread and posts the resulting URI, or null
         * when the download failed.
         */
        fun fetchFileUri(context: Context, link: String?): LiveData<Uri> {
            val liveData = MutableLiveData<Uri>()
            doAsync {
                val file = downloadImageFile(context,link)
                if (file == null) {
                    liveData.postValue(null)
                } else {
                    liveData.postValue(ShowShareMenuManager.getShareUri(context, file))
                }
            }
            return liveData
        }

        private fun downloadImageFile(context: Context, imgUrl: String?): File? {
            try {
                // The target is cache/h5jsb/images/<last URL segment>, so two links with the same
                // last segment share one file; an existing file is removed first so the copy
                // starts fresh.
                val file = File(getLocalImagePath(context,imgUrl))
                if (file.exists()) {
                    FileUtils.deleteDir(file)
                }
                // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, which keeps the source size; get()
                // blocks until the download ends, so this must stay inside doAsync.
                val imgFile = Glide.with(context)
                    .downloadOnly()
                    .load(imgUrl)
                    .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                    .get() as File
                val cacheDir = File(getImageCacheDir(context))
                // The directory is created before the copy because it may not exist on first use.
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                FileUtils.copyFile(imgFile, file)
                return file
            } catch (e: Exception) {
                // Any failure, including a Glide load error thrown by get(), is logged, and the
                // method returns null.
                AppLogger.logException(e.toString())
            }
            return null
        }

        private fun getLocalImagePath(context: Context, imgUrl: String?) =
            File(
                getImageCacheDir(context),
                SavePictureToAlbumManager.extractFileName(imgUrl)
            ).path

        /**
         * Directory inside the app's private cache dir: a cache dir ".../cache" gives
         * ".../cache/h5jsb/images".
         */
        private fun getImageCacheDir(context: Context) =
            "${context.cacheDir}${File.separator}h5jsb${File.separator}images"
    }


}
