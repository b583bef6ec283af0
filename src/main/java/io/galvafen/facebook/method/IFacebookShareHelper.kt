package io.galvafen.facebook.method

import android.app.Activity
import com.heytap.store.platform.share.ShareImpl
import io.galvafen.facebook.entity.FacebookContentExt
import io.galvafen.open.sdk.entity.OpenResult
import io.galvafen.twitter.method.shareResults
import share.facebook.FacebookShareEntity
import io.reactivex.rxjava3.core.Observable

/** Shares to Facebook; the stream emits one result when the share dialog reports back. */
interface IFacebookShareHelper {
    fun share(activity: Activity, content: FacebookContentExt): Observable<OpenResult<*>>
}

/** The built-in helper: a link share through the store's Facebook share handler (ShareImpl). */
internal class FacebookShareHelper : IFacebookShareHelper {
    override fun share(activity: Activity, content: FacebookContentExt): Observable<OpenResult<*>> =
        shareResults { ShareImpl.getInstance().share(activity, FacebookShareEntity.fromWebPage(content.url, content.quote), it) }
}
