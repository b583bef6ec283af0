/*
 * Keeps a local database of web cache URL configurations in step with a cloud configuration
 * service, and downloads the matching cache files. initConnect must run first: it sets every
 * lateinit field, builds the cloud client and subscribes to the configuration list. Each delivered
 * list goes to checkConfigUpdate, which compares it with the stored rows, inserts, updates or
 * deletes rows and starts file downloads. matchConfigByUrl looks up a stored configuration by URI.
 */
package com.heytap.webview.extension.cache

import android.content.Context

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.observable.Scheduler

import service.BaseInitializer

import java.io.File

import retry.CustomRetryPolicy

import com.oplus.nearx.net.a_2

internal object CloudConnectClient {
    /**
     * Must be set by initConnect before any other method runs, as must the fields below; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mcontext: Context
    private lateinit var cloudConfig: CloudConfigCtrl
    private lateinit var mDbhelper: CacheInfoDBHelper
    private lateinit var mDbhelperforSearch: CacheInfoDBHelper

    /**
     * 初始化云控连接并拉取配置
     */
    fun initConnect(context: Context, webCacheConfig: WebConfigToCloud) {
        mcontext = context
        mDbhelper = CacheInfoDBHelper(mcontext, "cache_config_database")
        // Opens a second helper on the same database name, used only by matchConfigByUrl.
        mDbhelperforSearch = CacheInfoDBHelper(mcontext, "cache_config_database")
        cloudConfig = CloudConfigCtrl.a_2(
        ).j(
            webCacheConfig.productId
        ).a(
            webCacheConfig.env
        ).b(
            webCacheConfig.areaCode
        ).g(
            webCacheConfig.getlogLevel()
        ).d(
            WebUrlConfigDataService::class.java
        ).l(
            CustomRetryPolicy(3, 30L)
        ).i(
           object : a_2 {
               // The callback passed to the builder reports the network as available in every
               // case.
               override fun isNetworkAvailable(): Boolean = true
           }
        ).c(
            mcontext
        )
        downloadUrlConfig(true)
    }

    /**
     * 监听配置变化，拉取配置
     */
    private fun downloadUrlConfig(needDownload: Boolean) {
        LogUtil.d("WebExtCache", "拉取云控配置表")
        // 监听配置变化
        cloudConfig.create(
            WebUrlConfigDataService::class.java
        )?.urlconfigList()?.l(
            Scheduler.f.b()
        )?.m {
            // Downloads are allowed for every list delivered through this subscription, because
            // initConnect passes true.
            checkConfigUpdate(it, needDownload)
        }
    }

    /**
     * 检查配置更新
     */
    private fun checkConfigUpdate(
        newconfiglist: List<WebUrlConfigEntity>,
        needDownload: Boolean
    ) {
        LogUtil.d("WebExtCache", "检查配置变更")

        // Local rows that match a remote entry are removed from this list, so only entries missing
        // from the remote list are left for deletion at the end.
        val urlConfigNow = mDbhelper.queryAllConfig()
        newconfiglist.forEach { url ->
            var matched = false
            var downloaded = false
            // 本地没有这个资源，下载下来
            if (!File(WebExtCacheManager.cacheFilePath + "/" + url.configId + "_" + url.versionId).exists()) {
                LogUtil.d("WebExtCache", "本地没有资源")
                if (needDownload) {
                    downloadUrlCacheFile(url)
                    downloaded = true
                }
            }
            for (urlnow in urlConfigNow) {
                // 配置对应
                if (url.uri == urlnow.uri) {
                    matched = true
                    // 检查配置项
                    for (field in WebUrlConfigEntity::class.java.declaredFields) {
                        field.isAccessible = true
                        // Compares every declared field by equals, so any field difference counts
                        // as a change; the downloaded flag keeps a single entry from being fetched
                        // twice.
                        if (field.get(url) != field.get(urlnow)) {
                            LogUtil.d("WebExtCache", "配置发生变化")
                            mDbhelper.updateByConfig(url)
                            if (!downloaded && needDownload) {
                                downloadUrlCacheFile(url)
                                downloaded = true
                            }
                            break
                        }
                    }
                    // 已匹配的配置不再删除
                    urlConfigNow.remove(urlnow)
                    // Leaving the loop right after the removal stops iteration over the list that
                    // was just changed.
                    break
                }
            }

            // 配置新增的项插入数据库
            if (!matched) {
                LogUtil.d("WebExtCache", "新增配置")
                mDbhelper.insertConfig(url)
                if (!downloaded && needDownload) {
                    downloadUrlCacheFile(url)
                }
            }
        }
        // 剩下的直接删除
        urlConfigNow.forEach { urlconf ->
            LogUtil.d("WebExtCache", "废弃配置，删除对应的本地资源")
            mDbhelper.deleteByConfig(urlconf)
            WebExtCacheManager.cleanOldCache(urlconf)
        }

    }

    /**
     * 下载带版本文件
     */
    private fun downloadUrlCacheFile(urlconfig: WebUrlConfigEntity): Boolean {
        LogUtil.d("WebExtCache", "下载文件开始，${urlconfig.configId}")
        cloudConfig.create(
            BaseInitializer::class.java
        ).observeFile(
            urlconfig.configId
        )?.m {
            // Saves each file emitted for this configId under the entry's configuration.
            WebExtCacheManager.saveCacheFileToLocal(urlconfig, it)
        }
        return true
    }

    @Throws(IllegalAccessException::class)
    fun matchConfigByUrl(uri: String): WebUrlConfigEntity? {
        // Lookups are serialized on the singleton.
        synchronized(this) {
            return mDbhelperforSearch.queryByUrl(uri)
        }
    }
}
