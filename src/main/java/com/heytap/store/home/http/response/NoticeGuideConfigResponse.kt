/*
 * Wraps a nullable guideConfig that Gson reads from the "guideConfig" key.
 */
package com.heytap.store.home.http.response

import com.google.gson.annotations.SerializedName

class NoticeGuideConfigResponse(
    @SerializedName("guideConfig")
    var guideConfig: GuideConfig?
)
