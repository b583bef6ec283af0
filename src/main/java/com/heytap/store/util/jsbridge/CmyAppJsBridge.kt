/*
 * Exposes two JavaScript-callable overloads that both post this bridge's type on the
 * rx_event_nps_finish RxBus event.
 */
package com.heytap.store.util.jsbridge

import android.webkit.JavascriptInterface
import com.heytap.store.base.core.rxbus.RxBus

class CmyAppJsBridge(val type: String){


    @JavascriptInterface
    fun callUserAnswered(){
        RxBus.get().sendEvent("rx_event_nps_finish", type)
    }


    @JavascriptInterface
    fun callUserAnswered(name: String){
        RxBus.get().sendEvent("rx_event_nps_finish", type)
    }

}
