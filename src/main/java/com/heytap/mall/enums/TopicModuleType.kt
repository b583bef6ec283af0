package com.heytap.mall.enums

/** Which part of a topic the topic-content request asks for (its "topicModuleType"): the top or the bottom list. */
enum class TopicModuleType(val value: Int) {
    LIST_TOP(1),
    LIST_BOTTOM(2)
}
