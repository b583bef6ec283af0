package io.galvafen.facebook.factory

import android.app.Application
import com.heytap.store.platform.share.ShareImpl
import io.galvafen.facebook.method.FacebookShareHelper
import io.galvafen.factory.MethodFactory

/**
 * Gives the store's Facebook share (ShareImpl) the app id and yields the Facebook share helper; the
 * Facebook SDK is set up with that id and the sharing activity's application at the first share.
 */
class FacebookFactory(application: Application, private val appId: String) : MethodFactory {

    override fun create(): Any {
        ShareImpl.getInstance().setAppId(appId)
        return FacebookShareHelper()
    }
}
