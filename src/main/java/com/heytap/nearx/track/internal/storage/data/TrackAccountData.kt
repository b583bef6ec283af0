package com.heytap.nearx.track.internal.storage.data

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable
import com.heytap.nearx.visulization_assist.FieldLabel
import com.heytap.nearx.visulization_assist.FieldLabelBean

/**
 * 上传成功与发送总量对比
 */
@DbTable(tableName = "track_account_data")
internal data class TrackAccountData(

    var _id: Long = 0,
    /**
     * 周期开始时间
     */
    @DbColumn
    @FieldLabel
    var startTime: Long = 0,
    /**
     * 周期结束时间
     */
    @DbColumn
    @FieldLabel
    var endTime: Long = 0,
    /**
     * 请求总量
     */
    @DbColumn
    @FieldLabel
    var postCount: Long = 0,
    /**
     * 请求成功量
     */
    @DbColumn
    @FieldLabel
    var successRequestCount: Long = 0,
    /**
     * 请求失败量
     */
    @DbColumn
    @FieldLabel
    var failRequestCount: Long = 0,
    /**
     * 请求失败原因
     */
    @DbColumn
    @FieldLabel
    var failRequestReason: String = ""
) : FieldLabelBean
