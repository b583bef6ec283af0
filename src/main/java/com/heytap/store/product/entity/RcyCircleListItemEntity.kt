/*
 * Holds one selectable list item with an image URL, a label, a selection flag that starts false
 * and an optional listener, all mutable.
 */
package com.heytap.store.product.entity

import com.heytap.store.product.listener.OnCircleItemListener

data class RcyCircleListItemEntity(

    /** 单品图片地址 */
    var url: String? = null,

    /** 单品名称 */
    var optLabel: String? = null,

    /** 是否已选中 */
    var isSelect: Boolean? = false,

    /** 选择的监听事件 */
    var onCircleItemListener: OnCircleItemListener? = null
)
