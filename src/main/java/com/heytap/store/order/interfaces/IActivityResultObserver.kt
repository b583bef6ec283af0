/*
 * Receives an activity result's request code, result code and optional intent.
 */
package com.heytap.store.order.interfaces

import android.content.Intent

interface IActivityResultObserver {

    fun notifyResult(requestCode:Int,resultCode:Int,data: Intent?)

}
