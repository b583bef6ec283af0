/*
 * Exposes the track config database to other processes through update(), while query, insert,
 * delete and getType do nothing. The first segment of the URI path is a module ID, and the second
 * selects the operation. The ContentValues carry the payload and a callbackID. Work goes to
 * trackConfigMainDb, and its callbacks report back through notifyChange on a URI, so callers must
 * observe that URI to receive results.
 */
package com.heytap.nearx.track.internal.storage.db

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.utils.ConfigCodec
import com.heytap.nearx.track.internal.utils.UriEncoder

/**
 * @Desc: [TrackConfigDb]的进程通信接口
 * ContentProvider的接口只是对数据库做增删改查，没有网络请求
 */
class ConfigProvider : ContentProvider() {

	/**
	 * This static entry lets the database callbacks reach the private notifyChange.
	 */
	companion object {
		@JvmStatic
		fun notifyModuleChange(
			provider: ConfigProvider, moduleID: String, value: ContentValues,
			callTarget: String?, results: Any?, callMethod: String
		) {
			provider.notifyChange(moduleID, value, callTarget, results, callMethod)
		}
	}

	/**
	 * Lazy, so the database manager is first touched by an operation rather than in onCreate.
	 */
	private val mainIo by lazy {
		TrackDbManager.instance.trackConfigMainDb
	}

	override fun onCreate(): Boolean {
		return true
	}

	override fun query(
		uri: Uri,
		projection: Array<out String>?,
		selection: String?,
		selectionArgs: Array<out String>?,
		sortOrder: String?
	): Cursor? {


		return null

	}

	override fun getType(uri: Uri): String? {

		return null
	}

	override fun insert(uri: Uri, values: ContentValues?): Uri? {


		return null
	}

	override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {

		return 0
	}

	override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
		TrackLog.log("ConfigProvider  update   Uri is $uri and value is $values ", "ProcessData")
		val pathSegments = uri.pathSegments
		// The URI needs at least two path segments. For example, ".../42/queryModuleConfig" gives
		// the module ID "42".
		val moduleID = pathSegments[0]
		val methodName = pathSegments[1]
		// all data can be extracted from ContentValues
		if (values == null) {
			return 0
		}
		// Every branch returns 0, so real answers arrive only as change notifications.
		when (methodName) {
			"queryModuleIds" -> {
				initTrackHelper()
				queryModuleIds2(moduleID, values)
				return 0
			}
			"queryModuleConfig" -> {
				initTrackHelper()
				queryModuleConfig2(moduleID, values)
				return 0
			}
			"insertOrUpdateModuleConfig" -> {
				initTrackHelper()
				saveModuleConfig(moduleID, values)
				return 0
			}
			"insertOrUpdateModuleIdData" -> {
				initTrackHelper()
				saveModuleIdData(moduleID, values)
				return 0
			}
			"bindTrackContext" -> {
				// This is a double check. It returns early if already initialized, then re-checks
				// while holding a lock on NearxTrackHelper, so that concurrent binds initialize
				// only once.
				if (NearxTrackHelper.initialized) {
					return 0
				}
				val instance = NearxTrackHelper
				synchronized(instance) {
					if (!NearxTrackHelper.initialized) {
						if (context?.applicationContext != null) {
							NearxTrackHelper.initialize(
								context!!.applicationContext as Application,
								ConfigCodec.toTrackConfig(values)
							)
						}
					}
					return 0
				}
			}
			else -> {
				return 0
			}
		}
	}

	/**
	 * Sets only the application and does not call initialize.
	 */
	private fun initTrackHelper() {
		if (!NearxTrackHelper.initialized && context != null) {
			NearxTrackHelper
				.application = context as Application
		}
	}

	/**
	 * 将值写入数据库
	 *
	 * @param value 从进程app获得的值
	 */
	private fun saveModuleConfig(moduleID: String, value: ContentValues) {
		val moduleConfig = ConfigCodec.toModuleConfig(value)
		mainIo.insertOrUpdateModuleConfig(moduleConfig){
			notifyModuleChange(this@ConfigProvider,moduleID,value,null,null,"insertOrUpdateModuleConfig")
		}
	}

	private fun saveModuleIdData(moduleID: String, value: ContentValues) {
		val moduleIdData = ConfigCodec.toModuleIdData(value)
		mainIo.insertOrUpdateModuleIdData(moduleIdData) {
			notifyModuleChange(this@ConfigProvider, moduleID, value, null, null, "insertOrUpdateModuleIdData")
		}
	}

	private fun notifyChange(
		moduleID: String,
		value: ContentValues,
		callTarget: String?,
		results: Any?,
		callMethod: String
	) {
			// A ModuleConfig result is serialized, falling back to "unknown" if that yields null.
			// A Set result uses toString. Write confirmations pass a null target and produce
			// "unknown".
			val results2 = when {
				callTarget == "ModuleConfig" && results != null -> ConfigCodec.serialize(results) ?: "unknown"
				callTarget == "Set" -> results.toString()
				else -> "unknown"
			}
			val contentResolver = AppContextHolder.context.contentResolver
			// For module 42 and callbackID 7, this gives
			// ConfigProviderURI/42/queryModuleConfig/7/ModuleConfig/<encoded result>. Only the
			// result is encoded.
			contentResolver?.notifyChange(Uri.parse("${TrackProviderKey.ConfigProviderURI}/$moduleID/" +
					"$callMethod/${value.getAsString("callbackID")}/${callTarget ?: "unknown"}/" +
					UriEncoder.encode(results2)), null)
	}

	private fun queryModuleConfig2(moduleID: String, value: ContentValues) {
			// The module ID must parse as a Long, otherwise toLong throws.
			mainIo.queryModuleConfig(moduleID.toLong()) { moduleConfig ->
				notifyModuleChange(this, moduleID, value, "ModuleConfig", moduleConfig,"queryModuleConfig")
			}

	}

	private fun queryModuleIds2(moduleID: String, value: ContentValues) {
			// The module ID is not used by the query and is only echoed back, so the caller can
			// match the reply.
			mainIo.queryModuleIds {
				notifyModuleChange(this, moduleID, value, "Set", it,"queryModuleIds")
			}
	}
}
