/*
 * Routes share requests to a handler chosen by the entity's platform, using lazily created, shared
 * handler instances for Facebook, Twitter and WhatsApp. Every other platform, and null, only
 * reports a failure message to the listener. It also forwards the app id and API keys into
 * ShareKeys' global fields.
 */
package com.heytap.store.platform.share

import android.app.Activity
import share.facebook.FacebookShareHandler
import twitter.TwitterShare
import app.share.WhatsAppShare

class ShareImpl private constructor() : Sharer2 {

    companion object {
        private val sharedInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShareImpl()
        }

        /**
         * Created under a lock on the first Facebook share and reused for every later one.
         */
        private val facebookShare by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FacebookShareHandler()
        }

        private val twitterShare by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TwitterShare()
        }

        private val whatsAppShare by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WhatsAppShare()
        }

        private fun getFacebookShareImpl(): FacebookShareHandler {
            return facebookShare
        }

        private fun getTwitterShareImpl(): TwitterShare {
            return twitterShare
        }

        private fun getWhatsAppShareImpl(): WhatsAppShare {
            return whatsAppShare
        }

        fun getInstance(): ShareImpl {
            return sharedInstance
        }
    }

    override fun share(
        activity: Activity,
        entity: ShareEntity2,
        listener: ShareListener?
    ) {
        when (entity.platform) {
            SharePlatform.FACEBOOK -> {
                getFacebookShareImpl().share(activity, entity, listener)
            }

            SharePlatform.TWITTER -> {
                getTwitterShareImpl().share(activity, entity, listener)
            }

            SharePlatform.WHATS_APP -> {
                getWhatsAppShareImpl().share(activity, entity, listener)
            }

            else -> {
                // With a null listener, an unsupported platform is dropped silently.
                listener?.also {
                    it.onFailure("error, unknown SharePlatform ${entity.platform}")
                }
            }
        }
    }

    /**
     * 设置appId
     */
    fun setAppId(appId: String) {
        // Stored globally in ShareKeys, so the last call wins.
        ShareKeys.initAppId(appId)
    }

    /**
     * 设置apiCode和apiSec
     */
    fun setApiKeys(apiCode: String, apiSec: String) {
        ShareKeys.setApiKeys(apiCode, apiSec)
    }

}
