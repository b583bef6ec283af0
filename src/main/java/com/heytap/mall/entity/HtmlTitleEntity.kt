/*
 * Holds a page title and a hideTitle flag, which Gson fills from JSON and which travel as a
 * Parcelable; title defaults to empty and hideTitle to false.
 */
package com.heytap.mall.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HtmlTitleEntity(@SerializedName("title") var title: String = "",
     @SerializedName("hideTitle") var hideTitle: Boolean = false) : Parcelable {
     override fun describeContents(): Int {
          return 0
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.writeString(title)
          // The flag is written as an int, with 1 for true and 0 for false; the reader treats any
          // nonzero value as true.
          dest.writeInt(if(hideTitle) 1 else 0)
     }

     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<HtmlTitleEntity> = object : Parcelable.Creator<HtmlTitleEntity> {
               override fun createFromParcel(source: Parcel) = HtmlTitleEntity(
                      source.readString()!!,
                      source.readInt() != 0
               )

               override fun newArray(size: Int): Array<HtmlTitleEntity?> {
                    return arrayOfNulls(size)
               }
          }
     }

}
