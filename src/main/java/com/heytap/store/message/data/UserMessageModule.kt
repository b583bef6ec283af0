/*
 * Holds one titled group of messages with an integer style code, read from JSON through its Gson
 * names and passed between Android components as a Parcelable. writeToParcel writes title, message
 * list, then style, and UserMessageModuleCreator reads them back in exactly that order, so both
 * sides must change together. Each MessageResponse element is written by its own writeToParcel and
 * read back through MessageResponse.CREATOR.
 */
package com.heytap.store.message.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserMessageModule(
    @SerializedName("moduleTitle")
    val moduleTitle: String? = "",
    @SerializedName("messages")
    val messages: ArrayList<MessageResponse?>? = null,
    @SerializedName("style")
    val style: Int? = -1
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMessageModule> = UserMessageModuleCreator()
    }

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a marker int: 0 for null, 1 for present.
    override fun writeToParcel(out: Parcel, flags: Int): Unit {
        out.writeString(moduleTitle)
        val localmessages = messages
        if (localmessages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the elements so the reader can size the list and loop that
            // many times; a null list writes no count.
            out.writeInt(localmessages.size)
            localmessages.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        val localstyle = style
        if (localstyle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(localstyle!!)
        }
    }

    class UserMessageModuleCreator : Parcelable.Creator<UserMessageModule> {

        override fun createFromParcel(parcel: Parcel): UserMessageModule {
            val moduleTitle = parcel.readString()
            val messages =
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<MessageResponse?>(size).apply {
                        for (i in 0 until size) {
                            // A null element stays null at its index, so [a, null] comes back as
                            // two entries.
                            add(if (parcel.readInt() == 0) null else MessageResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            // A null style is read back as null, not as the -1 default.
            val style = if (parcel.readInt() == 0) null else parcel.readInt()
            return UserMessageModule(moduleTitle, messages, style)
        }

        override fun newArray(size: Int): Array<UserMessageModule?> = arrayOfNulls(size)
    }
}
