/*
 * Initializes the Facebook SDK when constructed and launches Facebook shares. Each share gets a
 * ShareServiceFactory that carries this handler as its callback, so every dialog outcome returns
 * here and is wrapped in a ResultWrapper for sendResult.
 */
package share.facebook2

import android.app.Activity
import android.app.Application
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.share.Sharer
import app.result.ResultWrapper
import io.reactivex.Observable
import share.ShareLauncher
import share.facebook.FacebookSdkState
import share.facebook.FacebookShareEntity

class FacebookShareHandler(context: Application, appId:String):ShareLauncher<FacebookShareEntity,
        ResultWrapper<Sharer.Result>, Observable<ResultWrapper<Sharer.Result>>, ShareDialogService, ShareServiceFactory>(),
        FacebookCallback<Sharer.Result> {
    /**
     * The app ID is set before sdkInitialize so that initialization picks it up, and sdkReady is
     * raised only after both calls return.
     */
    init {
        FacebookSdk.setApplicationId(appId)
        FacebookSdk.sdkInitialize(context)
        AppEventsLogger.activateApp(context)
        FacebookSdkState.sdkReady = true
    }

    override fun createProvider(activity: Activity, shareParam: FacebookShareEntity): ShareServiceFactory {
        return ShareServiceFactory(activity,shareParam,this)
    }

    /**
     * Outcome codes: 0 with the result on success, 2 on cancel, and 3 with the error message on
     * failure.
     */
    override fun onSuccess(result: Sharer.Result) {
        sendResult(ResultWrapper("face_book",0,result = result))
    }

    override fun onCancel() {
        sendResult(ResultWrapper("face_book",2))
    }

    override fun onError(error: FacebookException) {
        sendResult(ResultWrapper("face_book",3,error?.message))
    }
}
