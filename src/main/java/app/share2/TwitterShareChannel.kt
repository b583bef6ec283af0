/*
 * Launches a Twitter share through TwitterShareServiceFactory and, as a ShareCallback, turns
 * completion or failure into a ResultWrapper sent with sendResult.
 */
package app.share2

import android.app.Activity
import twitter.TwitterShareEntity
import app.result.ResultWrapper
import io.reactivex.Observable
import share.ShareLauncher

/**
 * 分享渠道
 */
class TwitterShareChannel : ShareLauncher<TwitterShareEntity, ResultWrapper<Any>, Observable<ResultWrapper<Any>>, TwitterShareService, TwitterShareServiceFactory>(),
        ShareCallback {

    /**
     * A new factory is built for each launch, bound to that activity and share entity.
     */
    override fun createProvider(activity: Activity, shareParam: TwitterShareEntity): TwitterShareServiceFactory {
        return TwitterShareServiceFactory(activity, shareParam)
    }


    override fun onComplete() {
            // 状态码 0: 成功
            sendResult(ResultWrapper("com/heytap/store/platform/channel/twitter", 0))
    }

    /**
     * The message comes from the exception and may be null.
     */
    override fun onFailed(exception: Throwable) {
        // 状态码 3: 失败
        sendResult(ResultWrapper("com/heytap/store/platform/channel/twitter", 3, exception.message))
    }
}
