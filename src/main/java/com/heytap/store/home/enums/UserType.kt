package com.heytap.store.home.enums

/**
 *用户类型0全部 1非注册用户 2注册用户
 */
enum class UserType(val type: Int) {
    /**
     * The codes match the header comment, 0 for all, 1 for users who are not registered and 2 for
     * registered users.
     */
    ALL(0),
    NO_REGISTERED(1),
    USER(2);
}
