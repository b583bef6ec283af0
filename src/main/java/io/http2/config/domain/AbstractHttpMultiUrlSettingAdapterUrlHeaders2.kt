/*
 * Each invocation returns a new, empty map from String keys to inner String-to-Any maps, kept in
 * insertion order.
 */
package io.http2.config.domain

internal object AbstractHttpMultiUrlSettingAdapterUrlHeaders2
  :Function0<LinkedHashMap<String,LinkedHashMap<String,Any>>>{

  override fun invoke(): LinkedHashMap<String, LinkedHashMap<String, Any>> {
    return LinkedHashMap<String, LinkedHashMap<String, Any>>()
  }

}
