/*
 * Creates ShareDialogService instances for one share entity and callback, and holds the Activity
 * weakly between creation and use.
 */
package share.facebook2

import android.app.Activity
import com.facebook.FacebookCallback
import com.facebook.share.Sharer
import share.facebook.FacebookShareEntity
import java.lang.ref.WeakReference

class ShareServiceFactory(
    activity: Activity,
    private val shareEntity: FacebookShareEntity,
    private val callback:FacebookCallback<Sharer.Result>
):share.ShareServiceFactory<ShareDialogService>{
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    override fun newService(): ShareDialogService {
        // Throws if the Activity was collected; each call builds a new service, which also
        // replaces the shared CallbackManager.
        val activity = activityRef.get()!!
        return ShareDialogService(activity, shareEntity, callback)
    }
}
