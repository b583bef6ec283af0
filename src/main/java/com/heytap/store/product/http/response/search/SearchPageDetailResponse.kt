/*
 * Holds the search page's two optional button lists, which Gson fills from the JSON keys named in
 * the annotations.
 */
package com.heytap.store.product.http.response.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchPageDetailResponse(
    @SerializedName("searchBtnList")
    val searchBtnList: ArrayList<SearchBtnResponse>? = null,
    @SerializedName("directBtnList")
    val directBtnList:ArrayList<SearchBtnResponse>? = null
) : Parcelable
