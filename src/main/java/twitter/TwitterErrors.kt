package twitter

import com.twitter.sdk.android.core.Twitter

/**
 * Why a Twitter sign-in or share can't start.
 */
object TwitterErrors {

    /**
     * The error of a Twitter kit that was never initialized (Twitter.initialize), or null when
     * the kit is ready.
     */
    @JvmStatic
    fun getError(): Throwable? = try {
        Twitter.getInstance()
        null
    } catch (e: IllegalStateException) {
        e
    }
}
