/*
 * Generic envelope that Gson fills from a reply: ret and the error fields describe the outcome,
 * and data holds the typed payload, which is null when the reply carries none.
 */
package com.heytap.store.base.core.bean

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.http.response.Page

data class HttpMallResponse<T>(
    @SerializedName("ret")
    val ret: Int,
    @SerializedName("data")
    val data: T?,
    @SerializedName("errMsg")
    val errMsg: String,
    @SerializedName("errCode")
    val errCode: String,
    @SerializedName("subCode")
    val subCode: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("responseId")
    val responseId: String? = null,
    @SerializedName("page")
    val page: Page? = null

)
