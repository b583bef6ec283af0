/*
 * Declares one callback that asks its implementer to show a fallback.
 */
package com.ixlalor.store.react.base

interface FallbackCallback {
    fun showFallback()
}
