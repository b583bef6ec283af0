/*
 * Holds four values, group, fromType, userTraceId and a half-login flag, which are set only
 * through Builder. Callers chain the setter calls and finish with create, which passes the builder
 * to the private constructor.
 */
package com.platform.usercenter.data

import com.platform.usercenter.basic.annotation.Keep

@Keep
class BusinessTypeData private constructor(builder: Builder) {
    private var group: String? = null
    private var fromType: String? = null
    private var isHalfLogin = false
    private var userTraceId: String? = null

    class Builder {

        fun create(): BusinessTypeData {
            return BusinessTypeData(this)
        }

        var group: String? = null
        var fromType: String? = null
        /**
         * Defaults to false when isHalfLogin is never called; the string values default to null.
         */
        var isHalfLogin = false
        var userTraceId: String? = null

        fun group(group: String?): Builder {
            this.group = group
            return this@Builder
        }

        fun fromType(fromType: String?): Builder {
            this.fromType = fromType
            return this@Builder
        }

        fun userTraceId(userTraceId: String?): Builder {
            this.userTraceId = userTraceId
            return this@Builder
        }

        fun isHalfLogin(halfLogin: Boolean): Builder {
            isHalfLogin = halfLogin
            return this@Builder
        }

    }

    /**
     * Values are copied once at creation. Changing the builder afterwards, or reusing it for
     * another create, does not alter this instance.
     */
    init {
        group = builder.group
        fromType = builder.fromType
        isHalfLogin = builder.isHalfLogin
        userTraceId = builder.userTraceId
    }
}
