/*
 * Stores one user's profile, session token and login flag as an ObjectBox entity; nullable text
 * fields start empty, and userId starts as "0".
 */
package com.heytap.mall.database.table

import io.objectbox.annotation.Entity

@Entity()
class UserInfoTable {
    var id: Long = 0

    var userId: String = "0"

    var avatar: String? = ""

    var name: String? = ""

    var country: String? = ""

    var email: String? = ""

    var token: String? = ""

    var isLogin: Boolean = false

    var level: Int = 0

    companion object{
         private val tableClass: Class<UserInfoTable> by lazy { UserInfoTable::class.java }
    }

    /**
     * Lists all nine fields in declaration order, with the token included.
     */
    override fun toString(): String {
        return "UserInfoTable(id=$id, userId='$userId', avatar=$avatar, name=$name, country=$country, email=$email, token=$token, isLogin=$isLogin, level=$level)"
    }

}
