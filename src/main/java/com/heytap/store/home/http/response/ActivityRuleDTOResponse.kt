/*
 * Gson-mapped, parcelable holder for one nullable newbiePageConfig object.
 */
package com.heytap.store.home.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The field stays null when the JSON lacks that key.
 */
@Parcelize
data class ActivityRuleDTOResponse(
        @SerializedName("newbiePageConfig")
        var newbiePageConfig: PageConfig?
):Parcelable
