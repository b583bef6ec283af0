/*
 * Holds remote configuration flags and URLs that Gson fills from dotted JSON keys, and moves them
 * between Android components as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them: four strings, three booleans stored as ints, then vipHost.
 * Adding a field means changing both in step.
 */
package com.heytap.store.businessbase.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasicDataResponse(
    @SerializedName(value = "app.device.SDK.ntescsUrl")
    var appDeviceSDKNtescsUrl: String? = "",
    @SerializedName(value = "app.device.SDK.ntescsAppid")
    var appDeviceSDKNtescsAppid: String? = "",
    @SerializedName(value = "app.support.tabThirdName")
    var appSupportTabThirdName: String? = "",
    @SerializedName(value = "app.support.tabThirdUrl")
    var appSupportTabThirdUrl: String? = "",
    @SerializedName(value = "app.search.enable")
    var appSearchEnable: Boolean=false,

    /**
     * 是否进入新建议页
     */
    @SerializedName(value = "app.new.interface.switch")
    var appNewInterfaceSwitch: Boolean = false,

    /**
     * 是否支持跳转webview betaWebUrl
     */
    @SerializedName(value = "app.show.web")
    var isShowWeb: Boolean = false,

    @SerializedName(value = "app.vip.host")
    var vipHost: String? = "",
) : Parcelable {

    /**
     * Any nonzero int decodes as true. Strings may come back null, replacing the empty-string
     * defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appDeviceSDKNtescsUrl)
        parcel.writeString(appDeviceSDKNtescsAppid)
        parcel.writeString(appSupportTabThirdName)
        parcel.writeString(appSupportTabThirdUrl)
        // Each flag is written as 1 or 0, so a true flag round-trips as 1 and reads back as true.
        parcel.writeInt(if (appSearchEnable) 1 else 0)
        parcel.writeInt(if (appNewInterfaceSwitch) 1 else 0)
        parcel.writeInt(if (isShowWeb) 1 else 0)
        parcel.writeString(vipHost)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR so the Android framework can find it when it rebuilds instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BasicDataResponse> {
        override fun createFromParcel(parcel: Parcel): BasicDataResponse {
            return BasicDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<BasicDataResponse?> {
            return arrayOfNulls(size)
        }
    }

}
