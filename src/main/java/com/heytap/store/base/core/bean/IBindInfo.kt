/*
 * Callback that receives a bind outcome together with a link string.
 */
package com.heytap.store.base.core.bean

interface IBindInfo {
    fun onResult(bind: Boolean, bindLink: String)
}
