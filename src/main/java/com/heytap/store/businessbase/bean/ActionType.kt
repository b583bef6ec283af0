/*
 * Action kinds, each carrying a wire string in value; MEMBERSHIP_SDK's string differs from its
 * constant name.
 */
package com.heytap.store.businessbase.bean

enum class ActionType {

    /**
     * APP内操作
     */
    APP("APP"),

    /**
     * h5 内链
     */
    H5_INNER("H5_INNER"),

    /**
     * h5外链
     */
    H5_OUT("H5_OUT"),

    /**
     *会员sdk
     * **/
    MEMBERSHIP_SDK("MEMBER_SDK")
    ;

    constructor(value: String) {
        this.value = value
    }

    var value = ""
}
