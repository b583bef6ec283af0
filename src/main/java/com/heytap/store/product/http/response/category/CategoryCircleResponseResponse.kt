/*
 * Holds channel circle styling parsed by Gson: circle, image and default backgrounds, the channel
 * code and its label, all nullable strings defaulting to empty.
 */
package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName

public data class CategoryCircleResponseResponse(
  @SerializedName(value = "circleBg")
  public var circleBg: String? = "",
  @SerializedName(value = "iMageBg")
  public var iMageBg: String? = "",
  @SerializedName(value = "optCode")
  public var optCode: String? = "",
  @SerializedName(value = "defaultBg")
  public val defaultBg: String? = "",
  @SerializedName(value = "optLabel")
  public val optLabel: String? = "",
)
