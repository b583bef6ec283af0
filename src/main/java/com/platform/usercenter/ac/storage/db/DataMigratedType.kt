/*
 * Kinds of database creation or upgrade; the database callback posts them as bus events.
 */
package com.platform.usercenter.ac.storage.db

enum class DataMigratedType {
    /**
     * 第一次创建表
     */
    ON_CREATE,

    /**
     * 没有升级脚本的迁移
     */
    ON_DESTRUCTIVE_MIGRATION,

    /**
     * 执行自定义升级脚本的迁移
     */
    ON_MIGRATION,
}
