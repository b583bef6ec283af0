/*
 * Builds Facebook share content from a FacebookShareEntity and shows it in a ShareDialog bound to
 * an Activity. Construction installs a fresh CallbackManager in the shared FacebookSdkState.
 * showDialog registers the supplied callback on that manager and returns the inherited
 * resultObserver, and release drops the Activity and clears the manager. The entity's type string
 * picks the content kind. Calls must run in the order construct, showDialog, release, because
 * showDialog force-unwraps both the Activity reference and the shared manager.
 */
package share.facebook2

import android.app.Activity
import android.net.Uri
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.share.Sharer
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.facebook.share.widget.ShareDialog
import app.result.ResultWrapper
import io.reactivex.Observable
import share.ResultShareService
import share.facebook.FacebookInitCheck
import share.facebook.FacebookSdkState
import share.facebook.FacebookShareEntity
import java.lang.ref.WeakReference

class ShareDialogService(
    activity: Activity,
    private val shareEntity:FacebookShareEntity,
    private val callback: FacebookCallback<Sharer.Result>
): ResultShareService<ResultWrapper<Sharer.Result>, Observable<ResultWrapper<Sharer.Result>>>(){
    /**
     * The Activity is held weakly so this service does not keep it alive, and the field is
     * nullable because release sets it to null.
     */
    private var activityRef: WeakReference<Activity>? = WeakReference(activity)

    init {
        // The field is shared state, so each new service replaces any manager an earlier one
        // installed.
        FacebookSdkState.callbackManager = CallbackManager.Factory.create()
    }

    private fun buildShareContent(): ShareContent<*, *> {
        // The three image types map to photo content, "web_page" to link content and "media" to
        // mixed media; any other value, including an unknown one, builds video content.
        return when(shareEntity.type){
            "image_bitmap","image_local_path","image_url"->{
                buildPhotoContent()
            }
            "web_page"->{
                buildLinkContent()
            }
            "media"->{
                buildMediaContent()
            }
            else->{
                buildVideoContent()
            }
        }
    }


    private fun buildPhotoContent(): SharePhotoContent {
        val builder = SharePhoto.Builder()
            .setCaption(shareEntity.caption)
            .setUserGenerated(shareEntity.userGenerated)

        if ("image_bitmap" == shareEntity.type) {
            builder.setBitmap(shareEntity.imageBitmap)
        }else if ("image_url" == shareEntity.type) {
            builder.setImageUrl(Uri.parse(shareEntity.title))
        } else {
            builder.setImageUrl(Uri.parse(shareEntity.hashtag))
        }
        return SharePhotoContent.Builder().addPhoto(builder.build()).build()
    }

    private fun buildMediaContent(): ShareMediaContent {
        val builder = ShareMediaContent.Builder()
        for (hashTag in shareEntity.hashtags) {
            val sharePhoto = SharePhoto.Builder()
                .setImageUrl(Uri.parse(hashTag))
                .build()
            builder.addMedium(sharePhoto)
        }
        for (hashTag in shareEntity.peopleIds) {
            val shareVideo = ShareVideo.Builder()
                .setLocalUrl(Uri.parse(hashTag))
                .build()
            builder.addMedium(shareVideo)
        }
        return builder.build()
    }

    private fun buildVideoContent(): ShareVideoContent {
        val video: ShareVideo =
            ShareVideo.Builder().setLocalUrl(Uri.parse(shareEntity.contentUrl)).build()
        val preview = SharePhoto.Builder().setBitmap(shareEntity.image)
            .build()
        return ShareVideoContent.Builder()
            .setContentTitle(shareEntity.actionName)
            .setPreviewPhoto(preview)
            .setContentDescription(shareEntity.hashtagName)
            .setVideo(video)
            .build()
    }

    private fun buildLinkContent(): ShareLinkContent {
        return ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(shareEntity.webPageUrl))
            .setQuote(shareEntity.quote)
            .build()
    }

    override fun showDialog(): Observable<ResultWrapper<Sharer.Result>> {
        // Throws if release has already run or the Activity was garbage-collected, since both the
        // reference and its target are force-unwrapped.
        val shareDialog = ShareDialog(activityRef!!.get()!!)
        shareDialog.registerCallback(
            FacebookSdkState.callbackManager!!,
            callback)
        shareDialog.show(buildShareContent())
        // The share outcome is not known when this returns; it arrives later through the
        // registered callback.
        return resultObserver
    }

    override fun release() {
        super.release()
        activityRef?.clear()
        activityRef = null
        // After this, FacebookSdkState has no manager until another service is constructed.
        FacebookSdkState.callbackManager = null
    }


    /**
     * Reports initialization problems through FacebookInitCheck and keeps no state of its own.
     */
    override val error: Throwable?
        get() = FacebookInitCheck.checkInitError()
}
