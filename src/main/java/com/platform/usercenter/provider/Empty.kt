package com.platform.usercenter.provider

import com.platform.usercenter.basic.core.mvvm.Resource

/** The answer of a provider that has nothing to give: an empty result. */
object Empty {
    @JvmField
    val EMPTY: Resource<String> = Resource.empty(null)

    /** The same empty result, under the name the Java providers read. */
    @JvmField
    val RESOURCE: Resource<String> = EMPTY
}
