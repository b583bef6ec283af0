package com.oplus.nearx.cloudconfig.bean

/**
 * Reads the states of a [ConfigTrace]: 1 local copy loaded, 101 updated from the server, -8 checked with no
 * valid version, 200 failed.
 */
object ConfigState {
    fun isLocal(state: Int) = state == 1
    fun isNetState(state: Int) = state == 101
    fun isFailed(state: Int) = state == 200
    fun isFetched(state: Int) = isLocal(state) || isNetState(state)
    fun isChecked(state: Int) = state == -8
    fun isSuccess(state: Int) = isFetched(state)
    fun isFailure(state: Int) = isFailed(state) || isChecked(state)
}
