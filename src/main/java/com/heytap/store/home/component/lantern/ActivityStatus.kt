package com.heytap.store.home.component.lantern

/**
 * status holds the numeric code from the sign-in response. Only RUNNING lets the description
 * change.
 */
enum class ActivityStatus(val status: Int) {
    DRAFT(1),//草稿
    APPROVING(2),//审批中
    APPROVED(3),//审核通过
    REJECT(4),//审核不通过
    RUNNING(5),//运行中
    EXPIRED(6),//已过期
    TERMINATED(7);//已终止
}
