package com.heytap.store.home.component.newbie

/**
 * @Description: 新人专享
 */
data class NewBieEntity(
    var showNew: Boolean = true,//是否展示为"新"的UI
    var title: String?="",//展示内容的title，eg:xxx元惊喜好礼，红包已到账
    var buttonText: String?="",//按钮内容，eg:"立即使用"
    var desc: String?="",//记录信息，eg:"现价买xxx省xxx元"
    var price: String?="",//商品价格，eg:xxx元
    var itemOne: String?="",//单个商品，eg：xxx现价xxx,省xxx
    var showUseNow: Boolean? = false,//是否展示立即使用
    var showOneView: Boolean? = false,//是否展示单个商品，样式1
    var showOneViewPad: Boolean? = false,//是否展示单个商品，样式2
    var showTwoView: Boolean? = false,//是否展示两个商品
    var showMoreViews: Boolean? = false,//是否展示多个商品
    var itemLeft: String?="",//多item展示，list中第一行第一个展示的商品名称
    var itemRight: String?="",//多item展示，list中第一行第二个展示的商品名称
    var items: MutableList<String>? = mutableListOf(),//其他item名称内容
    var clickCallBack: (() -> Unit)? = null,// 跳转的callback
    var onScroll:((disable: Boolean)->Unit)? = null
)
