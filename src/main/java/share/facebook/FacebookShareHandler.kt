/*
 * Shares a FacebookShareEntity through a Facebook share API that is registered with GGFactory. On
 * first use, share registers that API with ShareKeys.appId, rejects any other entity type, then
 * launches the API. Each emitted result is delivered to the ShareListener on the main thread. The
 * initialized flag belongs to each handler instance, so without an appId every call retries
 * registration and then fails. Stream errors become onFailure with the exception's message.
 */
package share.facebook

import android.app.Activity
import android.app.Application
import android.util.Log
import com.heytap.store.platform.share.ShareEntity2
import com.heytap.store.platform.share.ShareKeys
import com.heytap.store.platform.share.ShareListener
import com.heytap.store.platform.share.Sharer2
import com.heytap.store.platform.share.factory.GGFactory
import share.facebook2.FacebookShareHandler as FacebookShareApi
import io.reactivex.internal.functions.Functions
import app.result.ResultWrapper
import schedulers.SchedulerProvider

class FacebookShareHandler : Sharer2 {
    private var initialized = false

    /**
     * ShareKeys.appId must be set beforehand. Without it, this logs and returns, leaving
     * initialized false.
     */
    private fun initSdk(activity: Activity) {
        if (ShareKeys.appId == null) {
            Log.e(FacebookShareHandler::class.java.simpleName, "error, please call registerFaceBookAppID() first")
            return
        }
        val application: Application = activity.application
        // Builds the API on the application context; share later fetches it back from GGFactory by
        // class.
        GGFactory.registerMethod(
            FacebookShareApi(
                application,
                ShareKeys.appId!!
            )
        )
        initialized = true
    }

    /**
     * Statuses other than 0, 3 and 2 are dropped without notifying the listener. A null listener
     * receives nothing.
     */
    private fun dispatchResult(it: ResultWrapper<*>, listener: ShareListener?) {
        // 0 成功，3 失败，2 取消
        when (it.status) {
            0 -> listener?.onSuccess()
            3 -> listener?.onFailure(it.message)
            2 -> listener?.onCancel()
        }
    }

    override fun share(activity: Activity, entity: ShareEntity2, listener: ShareListener?) {
        if (!initialized) {
            initSdk(activity)
        }

        // Checked again because initSdk can return without setting the flag.
        if (!initialized) {
            listener?.onFailure("error, initialize failed")
            return
        }

        if (entity !is FacebookShareEntity) {
            listener?.onFailure("params error, FaceBookShareEntity needed")
            return
        }

        // The cast relies on initSdk having registered a FacebookShareApi under this class.
        val api = GGFactory.getMethod(FacebookShareApi::class.java) as FacebookShareApi
        // launch's result is asserted non-null. The success consumer does nothing because doOnNext
        // already forwards each result.
        api.launch(activity, entity)!!
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { forwardResult(this, listener, it) }
            .subscribe(Functions.emptyConsumer()){ notifyError(listener, it) }
    }

    companion object {
        /**
         * Delegates to the handler instance, since dispatchResult is an instance method.
         */
        private fun forwardResult(
            handler: FacebookShareHandler,
            listener: ShareListener?,
            result: ResultWrapper<*>
        ) {
            handler.dispatchResult(result, listener)
        }

        /**
         * Only the exception's message is passed, and it may be null.
         */
        private fun notifyError(listener: ShareListener?, e: Throwable) {
            listener?.onFailure(e.message)
        }
    }
}
