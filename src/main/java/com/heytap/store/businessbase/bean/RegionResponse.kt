/*
 * Gson-mapped region name with an optional country list, made Parcelable so it can travel in
 * Android bundles.
 */
package com.heytap.store.businessbase.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionResponse(
    @SerializedName("countries")
    var countries: List<CountryResponse>?,
    @SerializedName("region")
    var region: String
) : Parcelable
