/*
 * Builds the update-check endpoint by appending a fixed path to the area's host.
 */
package cloudconfig.core

import com.oplus.nearx.cloudconfig.api.AreaCode

fun AreaCode.areaUrl(): String = host() + "/v2/checkUpdate"
