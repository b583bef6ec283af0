package com.oplus.nearx.track.internal.remoteconfig

/**
 * The tracker's settings for one app id that the remote (cloud) config may change: upload
 * thresholds, the balance switch, the event rules. The cloud config is not fetched in this build,
 * so the SDK defaults below apply.
 */
class RemoteConfigManager(val appId: Long) {
    /** Whether created/uploaded counts are kept for the balance (completeness) check. */
    val balanceSwitch: Boolean = false

    /** Event rules by "group_id" (e.g. "$preset_event_$app_start"): the UploadType of that event; empty, all events are allowed and timed. */
    val eventRuleConfig: Map<String, Any> = emptyMap()

    /** The events ("group_id") not to record. */
    val eventBlackList: Set<String> = emptySet()

    /** True stops the flush that a regained network connection starts. */
    val disableNetConnectedFlush: Boolean = false

    /** Timed uploads: after this many stored events at once, else after this many milliseconds. */
    val uploadIntervalCount: Int = 100
    val uploadIntervalTime: Long = 60_000L

    /** Hash-batch uploads: same thresholds. */
    val hashUploadIntervalCount: Int = 100
    val hashUploadIntervalTime: Long = 30_000L
}
