/*
 * A network monitor that always reports online and has nothing to release on shutdown.
 */
package network.monitor

internal object AlwaysOnlineMonitor : NetworkMonitor {
  override fun isOnline(): Boolean = true

  override fun shutdown() = Unit
}
