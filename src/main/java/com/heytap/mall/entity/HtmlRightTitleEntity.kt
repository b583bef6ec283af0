/*
 * Holds an action string and a menu string, both empty by default, which Gson fills from JSON and
 * which a Parcel can carry between Android components.
 */
package com.heytap.mall.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HtmlRightTitleEntity(@SerializedName("action")
     var action: String? = "",@SerializedName("menu")
     var menu: String?="") : Parcelable {
     override fun describeContents(): Int {
          return 0
     }

     /**
      * Writes action and then menu; createFromParcel reads them back in the same order, so
      * changing the order on only one side would swap the two values.
      */
     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.writeString(action)
          dest.writeString(menu)
     }

     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<HtmlRightTitleEntity> = object : Parcelable.Creator<HtmlRightTitleEntity> {
               override fun createFromParcel(source: Parcel) = HtmlRightTitleEntity(
                      source.readString(),source.readString()
               )

               override fun newArray(size: Int): Array<HtmlRightTitleEntity?> {
                    return arrayOfNulls(size)
               }
          }
     }

}
