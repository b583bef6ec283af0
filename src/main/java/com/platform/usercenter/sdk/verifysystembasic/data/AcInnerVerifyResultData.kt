/*
 * Moves a verification result, made of a code, a message and an optional nested Data, across
 * Android Parcels. writeToParcel writes code and msg, then an int presence marker, then Data's own
 * fields. AcInnerVerifyResultCreator reads in that same order: a marker of 0 becomes a null data,
 * and any other value hands the rest of the parcel to Data.CREATOR. Data stores its ticket string
 * and then its cancel flag as an int.
 */
package com.platform.usercenter.sdk.verifysystembasic.data

import android.os.Parcel
import android.os.Parcelable
import com.platform.usercenter.basic.annotation.Keep

@Keep
data class AcInnerVerifyResultData(
        var code: String? = null,
        var msg: String? = null,
        var data: Data? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "InnerVerifyResultData(code=" + code + ", msg=" + msg +
                ", data=" + data +
                ')'.toString()
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(code)
        out.writeString(msg)
        // The marker comes before the Data fields, so the reader knows whether any follow; if the
        // write and read orders fall out of step, every later read shifts.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flag)
        }
    }

    @Keep
    data class Data(
            var ticket: String? = null,
            var cancel: Boolean = false
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Data(ticket=" + ticket + ", cancel=" + cancel +
                    ')'.toString()
        }
        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeString(ticket)
            // cancel is written as 1 or 0, and DataCreator reads any nonzero int back as true.
            out.writeInt(if (cancel) 1 else 0)
        }

        class DataCreator : Parcelable.Creator<Data> {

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
            val CREATOR: Parcelable.Creator<Data> = DataCreator()
        }
    }

    class AcInnerVerifyResultCreator : Parcelable.Creator<AcInnerVerifyResultData> {

        /**
         * For example, a parcel holding "0", "ok" and marker 0 yields code "0", msg "ok" and data
         * null, and nothing more is read.
         */
        override fun createFromParcel(parcel: Parcel): AcInnerVerifyResultData {
            return AcInnerVerifyResultData(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AcInnerVerifyResultData?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcInnerVerifyResultData> = AcInnerVerifyResultCreator()
    }
}
