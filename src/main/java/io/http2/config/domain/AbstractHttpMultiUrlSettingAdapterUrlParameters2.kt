/*
 * Has the same shape as the headers factory: each call returns a new, empty nested LinkedHashMap.
 */
package io.http2.config.domain

internal object AbstractHttpMultiUrlSettingAdapterUrlParameters2
  :Function0<LinkedHashMap<String,LinkedHashMap<String,Any>>>{

  override fun invoke(): LinkedHashMap<String, LinkedHashMap<String, Any>> {
    return LinkedHashMap()
  }

}
