/*
 * Runs the Twitter login for a result service. showDialog starts authorization with the stored
 * callback and hands back the inherited resultObserver for callers to subscribe to. The Activity
 * is held weakly so that the handler does not keep it alive. release drops it after the base
 * cleanup.
 */
package app.login.twitter

import android.app.Activity
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.reactivex.Observable
import app.result.ResultWrapper
import java.lang.ref.WeakReference
import result.service.ResultEmitter
import twitter.TwitterErrors

class TwitterAuthHandler : ResultEmitter<ResultWrapper<TwitterSession>,
        Observable<ResultWrapper<TwitterSession>>>() {

    /**
     * The Auth client.
     */
    private var authClient: TwitterAuthClient? = null
    /**
     * The Activity ref.
     */
    private var activityRef: WeakReference<Activity>? = null

    private lateinit var callback: Callback<TwitterSession>

    /**
     * Authorization starts only when an auth client is set. The result observable is returned
     * either way.
     */
    override fun showDialog(): Observable<ResultWrapper<TwitterSession>> {
        authClient?.authorize(activityRef?.get(), callback)
        return resultObserver
    }


    /**
     * The base release runs first. The activity reference is then cleared and nulled, so later
     * calls see no Activity.
     */
    override fun release() {
        super.release()
        activityRef?.clear()
        activityRef = null
    }

    /**
     * Errors come from TwitterErrors, not from state held in this handler.
     */
    override val error: Throwable? get() {
        return TwitterErrors.getError()
    }

    /**
     * Getter to get the authentication client.
     *
     * @return the authClient
     */
    fun getAuthClient(): TwitterAuthClient? {
        return authClient
    }


}
