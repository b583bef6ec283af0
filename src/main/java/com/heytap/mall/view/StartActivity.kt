/*
 * Pass-through entry for deep links that finishes right after processing, so it shows nothing. It
 * starts a Firebase dynamic link lookup that only logs its result and records an app-start
 * tracking event. It then either opens SplashActivity or routes the URI through UrlHelper.
 */
package com.heytap.mall.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.http.helper.AccessTokenHelper
import com.heytap.mall.util.PageNameResolver
import com.heytap.mall.util.RegionHelper
import com.heytap.store.util.UrlHelper
import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import io.galvafen.cache.sp.SharedPreHelper
import io.core.ui.activity.BaseActivity

/**
 * 深度链接入口
 */
class StartActivity : BaseActivity() {
    private val logTag = StartActivity::class.java.simpleName

    override fun beforeInitView() {

    }

    override fun initView() {
        // finish() runs right after routing starts, whether or not the intent carried a URI.
        handleDeepLink()
        finish()
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    private fun handleDeepLink() {
        if (intent != null && intent.data != null) {
            try {
                // Asynchronous; the result is only logged and does not affect the routing below.
                Firebase.dynamicLinks
                    .getDynamicLink(intent)
                    .addOnSuccessListener(this, OnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                        val deepLink: Uri? = pendingDynamicLinkData?.link
                        Log.i(logTag, "deepLink is:$deepLink")
                    })
                    .addOnFailureListener(this) { e -> Log.w(logTag, "getDynamicLink:onFailure", e) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            trackAppStart(intent)

            if (shouldShowSplash()) {
                SplashActivity.startActivity(this)
            } else {
                // Reached only when regions are stored and no access token exists; the non-null
                // data check above makes the !! hold.
                UrlHelper.getInstance().handleSchemeUrl(this, intent.data!!)
            }
        }
    }

    /**
     * 判断是否显示 SplashActivity
     */
    private fun shouldShowSplash(): Boolean {
        // Example: stored regions with an empty token give false; no regions, or any non-empty
        // token, give true.
        return !RegionHelper.getInstance().hasRegions() || AccessTokenHelper.accessToken.isNotEmpty()
    }

    /**
     * 埋点: 冷启动
     */
    private fun trackAppStart(intent: Intent) {
        if (!NearxTrackHelper.initialized) {
            return
        }

        // Read with a default of true; nothing here writes the flag.
        val isFirstLoad = SharedPreHelper.getBoolean2("isFirstLoad", true)
        var source: String
        val event = NearxAnalytics.APP_START
        val page = PageNameResolver.getPageName(intent.data!!)

        var attach: String = resolveReferrer(intent)
        // A non-blank referrer gives source "app". Otherwise the deep link URI itself becomes the
        // attach value and the source is "h5".
        if (attach.isBlank()) {
            attach = intent.data!!.toString()
            source = "h5"
        } else {
            source = "app"
        }

        TrackEventBuilder.create(event.typeId, event.eventId)
            .add("source", source)
            .add("is_first_time", isFirstLoad.toString())
            .add("page", page)
            .add("attach", attach)
            .commit()
    }

    private fun resolveReferrer(intent: Intent): String {
        return if (intent.hasExtra(Intent.EXTRA_REFERRER)) {
            getReferrerField()
        } else {
            referrer?.authority ?: ""
        }
    }

    private fun getReferrerField(): String {
        var referer = ""
        try {
            // Reads Activity's private mReferrer by reflection. Any failure keeps the empty
            // string, and a null field value becomes the text "null".
            val field = Activity::class.java.getDeclaredField("mReferrer")
            field.isAccessible = true
            referer = field.get(this).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return referer
    }

}
