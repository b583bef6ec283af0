package com.heytap.store.platform.htrouter.facade.template

import android.content.Context

/** A service the router hands out; [init] runs once, when it is first asked for. */
interface IProvider {
    fun init(context: Context?)
}
