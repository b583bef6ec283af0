package com.heytap.usercenter.rx

import com.heytap.store.platform.tools.AppLogger
import io.reactivex.functions.Consumer

object RxAction {

    @JvmStatic
    fun errorPrint(tag: String) = Consumer<Throwable> {
        AppLogger.error("errorThrowable:$tag:" + it.message)
        it.printStackTrace()
    }

}
