/*
 * Opens Twitter's tweet composer for a TwitterShareEntity and reports the outcome as an Observable
 * of a single ResultWrapper. The activity is held weakly and dropped on release.
 */
package app.share2

import android.app.Activity
import twitter.TwitterShareEntity
import twitter.TwitterErrors
import app.result.ResultWrapper
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.net.URL
import share.ResultShareService

/**
 * 分享服务
 *
 */
class TwitterShareService(activity: Activity, private var shareEntity: TwitterShareEntity) : ResultShareService<ResultWrapper<Any>, Observable<ResultWrapper<Any>>>() {
    private var activityRef: WeakReference<Activity>? = WeakReference(activity)

    private fun buildTweet(): TweetComposer.Builder {
        // After release, or once the activity is collected, get() returns null and !! throws,
        // which showDialog turns into status 3; a malformed url throws and is handled the same
        // way.
        val builder = TweetComposer.Builder(activityRef?.get()!!).text(shareEntity.text)
        if(!shareEntity.url.isNullOrEmpty()) {
            builder.url(URL(shareEntity.url))
        }
        if(shareEntity.imageUri != null) {
            builder.image(shareEntity.imageUri)
        }
        return builder
    }

    // 状态码 0: 成功, 3: 失败
    override fun showDialog(): Observable<ResultWrapper<Any>> = try {
            // Status 0 is emitted as soon as show() returns, so it means the composer opened, not
            // that a tweet was posted.
            buildTweet().show()
            Observable.just(ResultWrapper("com/heytap/store/platform/channel/twitter", 0))
        } catch (e: Throwable) {
            e.printStackTrace()
            Observable.just(ResultWrapper("com/heytap/store/platform/channel/twitter", 3, e.message))
        }

    override fun release() {
        super.release()
        activityRef?.clear()
        activityRef = null
    }

    override val error: Throwable? get() {
        return TwitterErrors.getError()
    }
}
