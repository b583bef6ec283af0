/*
 * Holds a reviewer's display name and avatar, both nullable and null by default.
 */
package com.heytap.store.order.models.bean

data class ReviewUserDetail(var userName: String? = null,
                            var avatar: String? = null)
