/*
 * Wraps a name as a single read-only, non-nullable string.
 */
package com.heytap.mall.http.response

data class UserResponse(val name: String)
