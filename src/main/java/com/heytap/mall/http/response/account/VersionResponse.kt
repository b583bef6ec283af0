/*
 * Holds the version-check reply parsed from JSON, where any server field may be missing, plus a
 * local isSkip flag, and tells whether the reported build is above a fixed threshold.
 */
package com.heytap.mall.http.response.account

import com.google.gson.annotations.SerializedName

data class VersionResponse(
    @SerializedName("adviseLevel")
    val adviseLevel: Int?,
    @SerializedName("appName")
    val appName: String?,
    //版本更新信息描述
    @SerializedName("description")
    val description: String?,
    //是否强制升级
    @SerializedName("mustUpdate")
    val mustUpdate: Boolean?,
    //应用的包名
    @SerializedName("packageName")
    val packageName: String?,
    //版本更新时间
    @SerializedName("updateTime")
    val updateTime: Long?,
    //版本号
    @SerializedName("versionCode")
    val versionCode: Int?,
    //版本号名称
    @SerializedName("versionName")
    val versionName: String?,
    //更新链接地址
    @SerializedName("appUrl")
    val appUrl: String?,
    //下载地址
    @SerializedName("downloadUrl")
    val downloadUrl: String?,
    var isSkip: Boolean,
) {
    /**
     * A missing versionCode counts as 0 and gives false; 35 gives true, while 34 gives false.
     */
    fun isNewVersionExists() = (versionCode ?: 0) > 34
}
