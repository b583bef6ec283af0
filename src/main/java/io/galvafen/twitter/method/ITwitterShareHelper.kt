package io.galvafen.twitter.method

import android.app.Activity
import com.heytap.store.platform.share.ShareImpl
import com.heytap.store.platform.share.ShareListener
import io.galvafen.open.sdk.entity.OpenResult
import io.galvafen.twitter.entity.TwitterContent
import io.reactivex.rxjava3.core.Observable
import twitter.TwitterShareEntity

/** Shares to Twitter; the stream emits one result once the composer has opened (or failed to). */
interface ITwitterShareHelper {
    fun share(activity: Activity, content: TwitterContent): Observable<OpenResult<*>>
}

/** The built-in helper: the store's Twitter share (the app's send screen or the web tweet intent). */
internal class TwitterShareHelper : ITwitterShareHelper {
    override fun share(activity: Activity, content: TwitterContent): Observable<OpenResult<*>> =
        shareResults {
            val entity = TwitterShareEntity.fromWebPage(content.text, content.url)
            entity.setImageUri(content.stream)
            ShareImpl.getInstance().share(activity, entity, it)
        }
}

/** Runs [start] with a listener whose single answer becomes the stream's one [OpenResult]. */
internal fun shareResults(start: (ShareListener) -> Unit): Observable<OpenResult<*>> =
    Observable.create { emitter ->
        start(object : ShareListener {
            override fun onSuccess() = emit(OpenResult<Any>(0))
            override fun onFailure(msg: String?) = emit(OpenResult<Any>(2, msg))
            override fun onCancel() = emit(OpenResult<Any>(1))
            private fun emit(result: OpenResult<*>) {
                emitter.onNext(result)
                emitter.onComplete()
            }
        })
    }
