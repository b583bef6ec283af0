package io.galvafen.twitter.factory

import android.app.Application
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import io.galvafen.factory.MethodFactory
import io.galvafen.twitter.method.TwitterShareHelper

/** Sets up the Twitter kit with the app's API key and secret, and yields the Twitter share helper. */
class TwitterFactory(
    private val application: Application,
    private val apiKey: String,
    private val apiSecret: String,
    private val debug: Boolean
) : MethodFactory {

    override fun create(): Any {
        Twitter.initialize(
            TwitterConfig.Builder(application)
                .twitterAuthConfig(TwitterAuthConfig(apiKey, apiSecret))
                .debug(debug)
                .build()
        )
        return TwitterShareHelper()
    }
}
