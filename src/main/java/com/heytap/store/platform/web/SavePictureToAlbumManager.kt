/*
 * Saves images into the device photo album and reports the result, a content URI and bitmap or a
 * failure message, through an ImageCallback. Images come either from a URL loaded with Glide or
 * from a Base64 string. The public Base64 entry asks for storage permission below Android 11 and
 * runs the save on a background thread. URL loading hands the bitmap over through LiveData
 * observed on the activity. Both paths end in insertBitmapToAlbum, which writes a JPEG through
 * MediaStore.
 */
package com.heytap.store.platform.web

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.download.ImageCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.util.BitmapUtils
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.platform.permission.PermissionHelper
import com.heytap.store.platform.tools.AppLogger
import org.json.JSONObject
import java.io.File

/**
 * Description: 操作相册，比如保存图片
 */
object SavePictureToAlbumManager {

    /**
     * Static forwarder that lets code outside this object, such as the permission callback class,
     * reach the private URL-loading path by passing this object as the delegate.
     */
    @JvmStatic
    fun savePictureToAlbumDelegate(
        delegate: SavePictureToAlbumManager,
        activity: FragmentActivity,
        imgUrl: String,
        callback: ImageCallback?
    ) = delegate.loadAndSavePicture(activity, imgUrl, callback)

    /**
     * Same forwarding for the private Base64 path.
     */
    @JvmStatic
    fun saveBase64PictureDelegate(
        delegate: SavePictureToAlbumManager,
        activity: FragmentActivity,
        base64: String,
        fileName: String?,
        callback: ImageCallback?
    ) = delegate.saveBase64Bitmap(activity, base64, fileName, callback)

    fun saveBase64PictureToAlbum(
        context: FragmentActivity,
        base64: String,
        fileName: String?,
        callback: ImageCallback?
    ) {
        // From Android 11 (API 30) no permission is requested and the save starts at once; below
        // it the storage permission must be granted first.
        when {
            //android 11,存储权限
            Build.VERSION.SDK_INT>=Build.VERSION_CODES.R -> {
                // Decoding and writing run off the calling thread, so the callback may be invoked
                // on a background thread.
                doAsync {
                    saveBase64PictureDelegate(
                        SavePictureToAlbumManager,
                        context,
                        base64,
                        fileName,
                        callback
                    )
                }
            }else->{
            //Android 11之前
            ActivityHelper.currentActivity()?.let {
                // The request needs the current activity; if there is none, neither branch runs
                // and the callback is never called.
                PermissionHelper.requestStoragePermission(it) {
                    if (it) {
                        doAsync { saveBase64PictureDelegate(this@SavePictureToAlbumManager,context,base64,fileName,callback) }
                    } else {
                        // Denial is reported with an empty JSON object and a fixed message, and no
                        // save is attempted.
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

    private fun loadAndSavePicture(context: FragmentActivity, imgUrl: String, callback: ImageCallback?) {
        // Each call makes a new LiveData, and the observer is tied to the activity's lifecycle, so
        // the save runs only while the activity is at least started; a failed load arrives as a
        // null bitmap.
        loadBitmap(context = context, imgUrl = imgUrl).observe(context) { bitmap ->
            saveLoadedBitmap(callback, context, imgUrl, bitmap)
        }
    }

    /**
     * Two failures are told apart: a null bitmap (load failed) gives "save fail", while a null URI
     * from the album insert gives "uri is empty"; the album file name is the URL's last path
     * segment.
     */
    private fun saveLoadedBitmap(callback: ImageCallback?, context: FragmentActivity, imgUrl: String, bitmap: Bitmap?) {
        if (bitmap != null) {
            val uri = insertBitmapToAlbum(context, bitmap, extractFileName(imgUrl))
            if (uri == null) {
                callback?.fail(JSONObject(), "uri is empty")
            } else {
                callback?.success(uri, bitmap)
            }
        } else {
            callback?.fail(JSONObject(), "save fail")
        }
    }

    private fun saveBase64Bitmap(context: FragmentActivity, base64: String, fileName: String?, callback: ImageCallback?) {
        val bitmap = BitmapUtils.stringToBitmap(base64)
        // A Base64 string that BitmapUtils cannot turn into a bitmap yields null here and ends in
        // "save fail".
        if (bitmap != null) {
            // The caller's file name is passed through unchanged; a null or empty name makes
            // insertBitmapToAlbum generate one.
            val uri = insertBitmapToAlbum(context, bitmap, fileName)
            if (uri == null) {
                callback?.fail(JSONObject(), "uri is empty")
            } else {
                callback?.success(uri, bitmap)
            }
        } else {
            callback?.fail(JSONObject(), "save fail")
        }
    }

    /**
     * Glide loads asynchronously; the returned LiveData receives the bitmap on success or null on
     * failure through LiveDataBitmapTarget.
     */
    fun loadBitmap(context: Context, imgUrl: String?): LiveData<Bitmap> {
        val data = MutableLiveData<Bitmap>()
        Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .into(LiveDataBitmapTarget(data))
        return data
    }

    /**
     * Returns the text after the last slash, or the whole string if there is none: "a/b/c.png"
     * gives "c.png", "c.png" stays "c.png", a trailing slash gives "" and null gives "".
     */
    fun extractFileName(url: String?): String {
        return url?.let {
            if (it.contains("/")) {
                it.substring(it.lastIndexOf("/") + 1)
            } else it
        } ?: ""
    }

    fun insertBitmapToAlbum(context: Context, bitmap: Bitmap, fileName: String?): Uri? {
        val contentValues = ContentValues()
        val subPath = Environment.DIRECTORY_DCIM + "/Store"
        // When fileName is null or empty the display name becomes "image_" followed by the current
        // time in milliseconds.
        contentValues.put(
            MediaStore.MediaColumns.DISPLAY_NAME, if (TextUtils.isEmpty(fileName)) {
                "image_" + System.currentTimeMillis()
            } else fileName
        )
        // The description holds the raw fileName, which can be null.
        contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists from Android 10 (API 29), where it places the image under
        // DCIM/Store; below that the column is not set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, subPath)
        }

        return try {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // If insert returned null, the !! throws, and the catch turns that into a null result.
            val outputStream = context.contentResolver.openOutputStream(uri!!)
            // JPEG at quality 100 matches the MIME type declared above; the stream is closed only
            // after compress returns.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
            outputStream.close()
            //发送广播，通知刷新图库的显示
            val path = Environment.getExternalStorageDirectory().path + "/" + subPath + "/" + fileName
            val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scannerIntent.data = Uri.fromFile(File(path))
            context.sendBroadcast(scannerIntent)
            uri
        } catch (e: Exception) {
            // Any failure while inserting, writing or broadcasting is logged and returned as null,
            // which callers report as "uri is empty".
            AppLogger.logError(e.toString())
            null
        }
    }

    /**
     * Bridges a Glide target to LiveData; postValue may be called from any thread and delivers to
     * observers on the main thread.
     */
    class LiveDataBitmapTarget(private val data: MutableLiveData<Bitmap>) : SimpleTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // Null tells the observer in loadAndSavePicture that the load failed.
            data.postValue(null)
        }

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            data.postValue(resource)
        }
    }
}
