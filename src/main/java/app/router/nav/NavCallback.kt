/*
 * Callback pair: onContinue receives a non-null NavCard, and onInterrupt receives an optional
 * failure cause.
 */
package app.router.nav

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

interface NavCallback {
    fun onContinue(@NotNull navCard: NavCard)
    fun onInterrupt(@Nullable exception: Throwable?)
}
