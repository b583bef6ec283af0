/*
 * Holds a member's type, level, experience points, error details, link and level-name map as Gson
 * reads them, and lets the object travel through a Parcel. writeToParcel and createFromParcel pair
 * up field by field, so adding or reordering a field needs the same change in both.
 */
package com.heytap.store.http.response.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VipMemberShipInfoResponse(@SerializedName("memberType")val memberType:Int,//会员类型
                                     @SerializedName("memberLevel")var memberLevel:Int,//会员等级
                                     @SerializedName("expPoints")val expPoints:Int,//经验值
                                     @SerializedName("errorCode")val errorCode:String?="",//错误码
                                     @SerializedName("errorMessage")val errorMessage:String?="",//异常情况描述
                                     @SerializedName("memberUrl")val memberUrl:String?,//会员链接
                                     @SerializedName("levelNames")val levelNames:Map<String,String>?,//会员等级名称
): Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(out:Parcel,flags:Int){
        out.writeInt(memberType)
        out.writeInt(memberLevel)
        out.writeInt(expPoints)
        out.writeString(errorCode)
        out.writeString(errorMessage)
        out.writeString(memberUrl)
        // The map is written as a 0/1 presence flag, then a count, then key and value pairs; a
        // null map writes only the 0.
        if(levelNames==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(levelNames.size)
            for(entry:Map.Entry<String,String>in levelNames.entries){
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        }
    }

    class Creator:Parcelable.Creator<VipMemberShipInfoResponse>{
        override fun createFromParcel(parcel:Parcel):VipMemberShipInfoResponse{
            val memberType=parcel.readInt()
            val memberLevel=parcel.readInt()
            val expPoints=parcel.readInt()
            val errorCode=parcel.readString()
            val errorMessage=parcel.readString()
            val memberUrl=parcel.readString()
            // The map is typed with nullable keys and values because readString returns String?;
            // it is cast to the constructor's type at the end.
            val levelNames:LinkedHashMap<String?,String?>?
            if(parcel.readInt()==0){
                levelNames=null
            }else{
                val count=parcel.readInt()
                levelNames=LinkedHashMap(count)
                for(i in 0 until count){
                    // The key is read before the value, matching the write order. For example,
                    // {"1"="a","2"="b"} is read back as count 2, then "1","a","2","b", and
                    // LinkedHashMap keeps that order.
                    levelNames[parcel.readString()]=parcel.readString()
                }
            }
            // The suppression covers the cast from the nullable-typed map to the constructor's
            // Map<String,String>? parameter.
            @Suppress("UNCHECKED_CAST")
            return VipMemberShipInfoResponse(
                memberType,memberLevel,expPoints,errorCode,errorMessage,memberUrl,
                levelNames as Map<String,String>?)
        }
        override fun newArray(size:Int):Array<VipMemberShipInfoResponse?> =arrayOfNulls(size)
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<VipMemberShipInfoResponse> =Creator()
    }
}
