/*
 * Holds the fixed settings used to build one database: its name, version, table classes, a
 * main-thread IO check flag and a downgrade callback. Each value is set once in the primary
 * constructor and never changes.
 */
package com.heytap.baselib.database

import dbcallback.DowngradeCallback

class DatabaseConfig {

    /**
     * 建库的库名
     */
    val dbName: String

    /**
     * 数据库版本号
     */
    val dbVersion: Int

    /**
     * 这个库下所有的表
     */
    val dbTableClasses: Array<Class<*>>

    /**
     * 数据库降级时的回调处理类
     */
    val downgradeCallback: DowngradeCallback

    val mainIOCheck: Boolean

    constructor(
        dbName: String,
        dbVersion: Int,
        dbTableClasses: Array<Class<*>>,
        mainIOCheck: Boolean,
        mDowngradeCallback: DowngradeCallback
    ) {
        this.dbName = dbName
        this.dbVersion = dbVersion
        this.dbTableClasses = dbTableClasses
        this.mainIOCheck = mainIOCheck
        this.downgradeCallback = mDowngradeCallback
    }

    /**
     * Leaves mainIOCheck false and creates a new DowngradeCallback for this config.
     */
    constructor(
        dbName: String,
        dbVersion: Int,
        dbTableClasses: Array<Class<*>>
    ) : this(dbName, dbVersion, dbTableClasses, false, DowngradeCallback())


    /**
     * Keeps the given callback but still turns mainIOCheck off.
     */
    constructor(
        dbName: String,
        dbVersion: Int,
        dbTableClasses: Array<Class<*>>,
        mDowngradeCallback: DowngradeCallback
    ) : this(dbName, dbVersion, dbTableClasses, false, mDowngradeCallback)

}
