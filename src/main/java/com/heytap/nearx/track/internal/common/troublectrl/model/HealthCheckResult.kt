package com.heytap.nearx.track.internal.common.troublectrl.model

import com.heytap.nearx.track.internal.common.troublectrl.HealthLevel

/** The upload server's health as it answered (code 460 with a status) at [time] (ms). */
internal data class HealthCheckResult(val level: HealthLevel, val time: Long)
