/*
 * Each call returns a new, empty String-to-String map that keeps insertion order.
 */
package io.http2.config.domain

internal object AbstractHttpMultiUrlSettingAdapterUrls2:Function0<LinkedHashMap<String,String>> {

  override fun invoke(): LinkedHashMap<String, String> {

    return LinkedHashMap()
  }

}
