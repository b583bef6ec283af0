/*
 * Holds one category card parsed by Gson from JSON: a product name and subtitle with text colours,
 * a main and a secondary button that each have a text colour, a background colour and an
 * ActionResponse, plus media and product sale info. Every field is nullable, so readers must
 * handle null.
 */
package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.MediaResponse

/**
 * Each JSON key matches its property name. Strings default to empty and displayStyle to 0, so a
 * missing key keeps that default.
 */
public data class CategoryCardResponseResponse(
  @SerializedName(value = "displayStyle")
  public val displayStyle: Int? = 0,
  @SerializedName(value = "spuName")
  public val spuName: String? = "",
  @SerializedName(value = "spuTextColor")
  public val spuTextColor: String? = "",
  @SerializedName(value = "mainButtonTextColor")
  public val mainButtonTextColor: String? = "",
  @SerializedName(value = "mainButtonBackgroundColor")
  public val mainButtonBackgroundColor: String? = "",
  @SerializedName(value = "subTitle")
  public val subTitle: String? = "",
  @SerializedName(value = "subTitleTextColor")
  public val subTitleTextColor: String? = "",
  @SerializedName(value = "subButtonTextColor")
  public val subButtonTextColor: String? = "",
  @SerializedName(value = "subButtonBackgroundColor")
  public val subButtonBackgroundColor: String? = "",
  @SerializedName(value = "mainAction")
  public val mainAction: ActionResponse? = null,
  @SerializedName(value = "subAction")
  public val subAction: ActionResponse? = null,
  @SerializedName(value = "media")
  public val media: MediaResponse? = null,
  @SerializedName(value = "spuInfo")
  public val spuInfo: StoreProductSaleResponse? = null,
)
