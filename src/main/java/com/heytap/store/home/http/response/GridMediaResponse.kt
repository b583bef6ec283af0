/*
 * Describes one grid media cell: its media, titles, click action, aspect ratio, span and style,
 * parsed from JSON by Gson and passed between components as a Parcelable. Nine values are written
 * and read in one fixed order, so adding or moving a field means changing writeToParcel and the
 * parcel constructor together. The media field and pageStartMills each carry a presence int ahead
 * of their data.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class GridMediaResponse(
    @SerializedName("media")
    val media: ModuleMediaResponse?,

    /**
     * 主标题
     */
    @SerializedName("mainTitle")
    val title: String?,

    /**
     * 副标题
     */
    @SerializedName("subTitle")
    val subTitle: String?,

    /**
     * 点击行为，跳转
     */
    @SerializedName("action")
    val action: ActionResponse?,

    /**
     * 宽高比
     */
    @SerializedName("dimensionRatio")
    var dimensionRatio: String?,

    /**
     * 是否铺满
     */
    @SerializedName("fullSpan")
    var fullSpan: Boolean = false,

    /**
     * 样式风格
     */
    @SerializedName("style")
    var style: String? = "",

    var pageStartMills: Long? = 0L,

    @SerializedName("colorModeType")
    var colorModeType: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else ModuleMediaResponse.CREATOR.createFromParcel(
                parcel
            )
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(GridMediaResponse::class.java.classLoader),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readLong()
        },
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeParcelable(action, flags)
        parcel.writeString(dimensionRatio)
        parcel.writeInt(if (fullSpan) {
            1
        } else {
            0
        })
        parcel.writeString(style)
        if (pageStartMills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The null check above already guarantees a value here. Together with the 1 written
            // before it, 0L is sent as 1 then 0L, while null is sent as a single 0.
            pageStartMills?.let {
                parcel.writeLong(it)
            }
        }
        parcel.writeString(colorModeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GridMediaResponse> {
        override fun createFromParcel(parcel: Parcel): GridMediaResponse {
            return GridMediaResponse(parcel)
        }

        override fun newArray(size: Int): Array<GridMediaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
