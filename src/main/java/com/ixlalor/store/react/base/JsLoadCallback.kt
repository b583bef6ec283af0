/*
 * Declares one callback method with no arguments and no result.
 */
package com.ixlalor.store.react.base

interface JsLoadCallback {
    fun onCommonJSLoadCompleted()
}
