package app.share2

import android.app.Activity
import app.sharemodel.ShareEntity
import app.sharemodel.TwitterErrors
import app.shareresult.ResultWrapper
import com.twitter.sdk.android.tweetcomposer.g_2
import io.reactivex.q_2
import java.lang.ref.WeakReference
import java.net.URL
import share.ResultShareService

/**
 * 分享服务
 *
 */
class TwitterShareService(activity: Activity, private var shareEntity: ShareEntity) : ResultShareService<ResultWrapper<Any>, q_2<ResultWrapper<Any>>>() {
    /**
     * A weak reference keeps the service from holding the activity alive. release() clears it.
     */
    private var activityRef: WeakReference<Activity>? = WeakReference(activity)

    private fun buildTweet(): g_2 {
        // Throws if the activity is gone or released. The catch in observable turns that into code
        // 3.
        val builder = g_2(activityRef?.get()!!).f(shareEntity.text)
        if(!shareEntity.url.isNullOrEmpty()) {
            builder.g(URL(shareEntity.url))
        }
        if(shareEntity.image != null) {
            builder.d(shareEntity.image)
        }
        return builder
    }

    // 状态码 0: 成功, 3: 失败
    override val observable: q_2<ResultWrapper<Any>>
        get() = try {
            // Building and launching happen on each access of observable. Any exception becomes a
            // single code 3 result instead of propagating.
            buildTweet().e()
            q_2.just(ResultWrapper("com/heytap/store/platform/channel/twitter", 0))
        } catch (e: Throwable) {
            e.printStackTrace()
            q_2.just(ResultWrapper("com/heytap/store/platform/channel/twitter", 3, e.message))
        }

    override fun release() {
        super.release()
        activityRef?.clear()
        activityRef = null
    }

    override fun getError(): Throwable? {
        return TwitterErrors.getError()
    }
}
