package com.heytap.usercenter.rx

import com.heytap.store.platform.tools.AppLogger
import io.reactivex.functions.Consumer as ErrorConsumer

object RxAction {

    @JvmStatic
    fun errorPrint(tag: String) = ErrorConsumer<Throwable> {
        AppLogger.error("errorThrowable:$tag:" + it.message)
        it.printStackTrace()
    }

}
