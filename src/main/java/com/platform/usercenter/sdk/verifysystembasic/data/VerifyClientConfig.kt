/*
 * Holds the fixed settings for a verify client: brand, context, debug flag, server URL, static URL
 * and an open-SDK flag. Values are set through chained Builder calls, each of which returns the
 * same builder. create() then passes the builder to the private constructor, which copies the
 * values into read-only fields. Call serverUrl() before create(), because copying that lateinit
 * value otherwise throws UninitializedPropertyAccessException.
 */
package com.platform.usercenter.sdk.verifysystembasic.data

import android.content.Context
import com.platform.usercenter.basic.annotation.Keep

@Keep
class VerifyClientConfig private constructor(builder: Builder) {
    /**
     * Property initializers and the init block run in declaration order, so both kinds of copy
     * happen during construction.
     */
    private val mCurBrand: String? = builder.mCurBrand
    private val mContext: Context
    private val isDebug: Boolean
    private val mServerUrl: String
    private val mStaticUrl: String?
    private val mOpenSdk: Boolean = builder.mOpenSdk

    class Builder(context: Context) {
        internal var mContext: Context
        var mCurBrand: String? = null
        var mIsDebug: Boolean = false
        lateinit var mServerUrl: String
        var mStaticUrl: String? = null
        var mOpenSdk: Boolean = false
            /**
             * A private setter leaves isOpenSdk() as the only way to change this flag from
             * outside.
             */
            private set
        init {
            // Keeps the application context instead of whatever Context the caller passed in.
            this.mContext = context.applicationContext
        }

        fun brand(brand: String): Builder {
            mCurBrand = brand
            return this
        }

        fun staticUrl(staticUrl: String): Builder {
            mStaticUrl = staticUrl
            return this
        }

        fun isDebug(isDebug: Boolean): Builder {
            mIsDebug = isDebug
            return this
        }

        fun isOpenSdk(isOpenSdk: Boolean): Builder {
            mOpenSdk = isOpenSdk
            return this
        }

        fun serverUrl(serverUrl: String): Builder {
            mServerUrl = serverUrl
            return this
        }

        fun create(): VerifyClientConfig {
            return VerifyClientConfig(this)
        }
    }

    /**
     * Copies the builder's server URL, debug flag, static URL and context; brand and open-SDK are
     * copied from the builder where they are declared.
     */
    init {
        this.mContext = builder.mContext
        this.isDebug = builder.mIsDebug
        // Throws UninitializedPropertyAccessException if serverUrl() was never called on the
        // builder.
        this.mServerUrl = builder.mServerUrl
        this.mStaticUrl = builder.mStaticUrl
    }

    fun getServerUrl(): String {
        return mServerUrl
    }

    fun getMContext(): Context {
        return mContext
    }

    fun getMCurBrand(): String? {
        return mCurBrand
    }

    fun getMOpenSdk(): Boolean {
        return mOpenSdk
    }

    fun isDebug(): Boolean {
        return isDebug
    }

    /**
     * Returns null when staticUrl() was never set.
     */
    fun getStaticUrl(): String? {
        return mStaticUrl
    }


}
