package com.heytap.store.product.http.response.category

/**
 * 频道选中背景
 */
public data class CategoryCircleResponseBean(
  public var circleBg: String = "",
  public var iMageBg: String = "",
  /**
   * 频道
   */
  public var optCode: String = "",
  public val defaultBg: String? = "",
)
