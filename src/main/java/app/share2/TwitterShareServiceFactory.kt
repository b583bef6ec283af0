/*
 * Creates a fresh TwitterShareService on each newService call, each one given the activity and
 * share entity passed at construction.
 */
package app.share2

import android.app.Activity
import twitter.TwitterShareEntity
import share.ShareServiceFactory

/**
 * 分享服务工厂
 *
 */
class TwitterShareServiceFactory(private var activity: Activity, private var shareEntity: TwitterShareEntity) : ShareServiceFactory<TwitterShareService> {

    override fun newService(): TwitterShareService {
        return TwitterShareService(activity, shareEntity)
    }
}
