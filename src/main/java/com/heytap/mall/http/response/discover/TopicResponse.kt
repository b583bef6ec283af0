/*
 * Groups a module's topic items from JSON. Because id is typed Any, Gson picks its runtime type
 * from the JSON value.
 */
package com.heytap.mall.http.response.discover

import com.google.gson.annotations.SerializedName

data class TopicResponse(
    @SerializedName("content")
    val content: List<TopicContentResponse>,
    @SerializedName("id")
    val id: Any,
    @SerializedName("moduleId")
    val moduleId: String
)
