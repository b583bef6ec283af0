/*
 * Builds content URIs for the track config and data providers from the app package name, computed
 * lazily once.
 */
package com.heytap.nearx.track.internal.storage.db

import com.heytap.nearx.track.internal.common.content.AppContextHolder

object TrackProviderKey {

  /**
   * First access needs AppContextHolder.application already set.
   */
  private val ConfigProviderName: String by lazy { "${AppContextHolder.application.packageName}.Track.ConfigProvider" }
  private val DataProviderName: String by lazy { "${AppContextHolder.application.packageName}.Track.DataProvider" }

  val ConfigProviderURI: String by lazy { "content://${this.ConfigProviderName}" }

  val DataProviderURI: String by lazy { "content://${this.DataProviderName}" }
}
