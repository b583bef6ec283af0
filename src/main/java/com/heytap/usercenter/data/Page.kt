/*
 * Carries paging counters and record bounds that Gson maps from JSON keys of the same names; each
 * is a nullable Int that defaults to 0.
 */
package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("currentPage") var currentPage: Int? = 0,
    @SerializedName("endRec") var endRec: Int? = 0,
    @SerializedName("pageSize") var pageSize: Int? = 0,
    @SerializedName("startRec") var startRec: Int? = 0,
    @SerializedName("totalPage") var totalPage: Int? = 0,
    @SerializedName("totalRecord") var totalRecord: Int? = 0
)
