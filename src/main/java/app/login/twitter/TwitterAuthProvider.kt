/*
 * Sets up the Twitter SDK when constructed and routes the login's activity results back to the
 * SDK. Construction builds a TwitterConfig from the consumer key, the consumer secret and the
 * debug flag, with DEBUG-level logging. It initializes Twitter with that config and turns on token
 * saving to shared preferences. As an ActivityResultListener, it passes the Twitter login's
 * results to the current TwitterAuthHandler's client so the authorization callback can complete.
 */
package app.login.twitter

import android.content.Context
import android.content.Intent
import android.util.Log
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterSession
import io.reactivex.Observable
import result.service.AbstractResultService
import listener.ActivityResultListener
import app.result.ResultWrapper
import twitter.TwitterSettings

class TwitterAuthProvider(
    context: Context,
    consumerKey: String,
    consumerSecret: String,
    isDebug: Boolean
) : AbstractResultService<Any, ResultWrapper<TwitterSession>,
        Observable<ResultWrapper<TwitterSession>>, TwitterAuthHandler, Any>(),
    ActivityResultListener {

    init {
        initTwitter(context, consumerKey, consumerSecret, isDebug)
    }

    private fun initTwitter(
        context: Context, consumerKey: String, consumerSecret: String, isDebug: Boolean
    ) {
        val twitterConfig = TwitterConfig.Builder(context)
            .logger(DefaultLogger(Log.DEBUG))
            .twitterAuthConfig(TwitterAuthConfig(consumerKey, consumerSecret))
            .debug(isDebug)
            .build()
        Twitter.initialize(twitterConfig)
        TwitterSettings.setSaveTokenSharedPreference(true)
    }

    /**
     * Only request code 140 is forwarded, and all other codes are ignored. Nothing happens if
     * there is no handler or the handler has no auth client.
     */
    override fun registerActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code of the Twitter login flow
            140 -> {
                handler?.getAuthClient()?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
