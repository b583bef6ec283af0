/*
 * Holds a reviewer's userName and avatar, both null by default.
 */
package com.heytap.usercenter.data

data class ReviewUserDetail(
    var userName: String? = null,
    var avatar: String? = null
)
