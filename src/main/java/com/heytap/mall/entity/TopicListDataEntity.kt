package com.heytap.mall.entity

import com.heytap.mall.http.response.discover.TopicContentResponse
import com.heytap.mall.http.response.mall.ModuleResponse

/** One load of a topic page: its header contents and its modules. */
data class TopicListDataEntity(
    val topicHeader: List<TopicContentResponse>?,
    val topicList: List<ModuleResponse>?
)
