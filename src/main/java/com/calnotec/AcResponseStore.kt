package com.calnotec

/** Where the old client keeps the last answer of a request, under a key (e.g. "<prefix>_get_profile_api"). */
interface AcResponseStore {
    fun save(key: String, response: Any?)
}
