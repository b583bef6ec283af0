/*
 * Holds one notification as it is displayed: title, creation and display times, text, read status,
 * image and module title. Flags decide whether detail, order and after-sale entries appear.
 */
package message

import com.heytap.store.message.component.message.Image

/**
 * Unlike the other fields, image is non-null and defaults to a new Image(). isShowData defaults to
 * true, and both order and refund flags default to false.
 */
data class NotificationEntity(
		/**
		 * 消息标题
		 */
		var title: String? = "",
		/**
		 *消息创建时间
		 */
		var createTime: Long? = 0,
		/**
		 *消息最终显示时间
		 */
		var showTime: String? = "",
		/**
		 *消息内容
		 */
		var content: String? = "",
		/**
		 * 是否已读
		 */
		var status: Int? = 0,
		/**
		 *消息图片
		 */
		val image: Image = Image(),
		/**
		 * 是否展示详情入口
		 */
		var isShowData: Boolean = true,
		/**
		 * module标题
		 */
		val moduleTitle: String? = "",
		/**
		 * 是否展示订单
		 */
		var isShowOrder: Boolean = false,
		/**
		 * 是否展示售后
		 */
		var isShowRefund: Boolean = false,
		/**
		 * 功能类型
		 */
		val style: Int? = -1
)
