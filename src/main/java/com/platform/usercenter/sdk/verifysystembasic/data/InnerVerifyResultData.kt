/*
 * Carries a code, a message and an optional nested Data through an Android Parcel. The write and
 * read orders match: code, msg, a presence int, and then Data's ticket and cancel. Each level has
 * its own Creator, which is exposed as a static CREATOR for Android's Parcelable lookup.
 */
package com.platform.usercenter.sdk.verifysystembasic.data

import android.os.Parcel
import android.os.Parcelable
import com.platform.usercenter.basic.annotation.Keep

@Keep
data class InnerVerifyResultData(
        var code: String? = null,
        var msg: String? = null,
        var data: Data? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(msg)
        // Writes 0 when data is null and 1 otherwise, and only the 1 case is followed by Data's
        // fields.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    data class Data(
            var ticket: String? = null,
            var cancel: Boolean = false
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(ticket)
            // A boolean is stored as an int, and the reader treats any nonzero value as true.
            out.writeInt(if (cancel) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                        parcel.readString(),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }

    class Creator : Parcelable.Creator<InnerVerifyResultData> {
        /**
         * Reads fields in the written order; when the marker is 1, Data.CREATOR consumes the next
         * string and int.
         */
        override fun createFromParcel(parcel: Parcel): InnerVerifyResultData {
            return InnerVerifyResultData(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Yields size null entries, as Parcelable array creation expects.
         */
        override fun newArray(size: Int): Array<InnerVerifyResultData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InnerVerifyResultData> = Creator()
    }
}
