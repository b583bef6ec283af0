package com.platform.usercenter.verify.data

/** The loading dialog shared by the real-name screens: its text, whether it shows, whether it can be cancelled. */
class ProgressBean private constructor(
    private val messageRes: Int,
    private val loading: Boolean,
    private val cancelable: Boolean
) {
    fun message(): Int = messageRes

    fun isLoading(): Boolean = loading

    fun cancelable(): Boolean = cancelable

    companion object {
        fun create(messageRes: Int, loading: Boolean, cancelable: Boolean) = ProgressBean(messageRes, loading, cancelable)
    }
}
