/*
 * Turns a storage permission result into the URL save: when granted it loads and saves the image
 * through SavePictureToAlbumManager, otherwise it reports a denial to the callback.
 */
package com.heytap.store.platform.web

import androidx.fragment.app.FragmentActivity
import app.download.ImageCallback
import org.json.JSONObject

/**
 * 申请权限
 */
class SavePictureToAlbumPermissionCallback(
    private val context: FragmentActivity,
    private val imgUrl: String,
    private val callback: ImageCallback?
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // Uses the static forwarder because loadAndSavePicture is private.
            SavePictureToAlbumManager.savePictureToAlbumDelegate(
                SavePictureToAlbumManager,
                context,
                imgUrl,
                callback
            )
        }else{
            callback?.fail(JSONObject(), "denial storage permissions")
        }
    }
}
