/*
 * Holds one message record: its detail jump action, text, image, id, read status, module title,
 * style, creation time and title. Every field is nullable and has a default, so a partly filled
 * record can still be built.
 */
package message

import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.message.data.CommonConfigResponse
import com.heytap.store.message.data.Image

/**
 * Only status, moduleTitle, style and commonConfigResponse are var and can change after
 * construction. As a data class, equality and copy still cover all of them.
 */
data class MessageEntity(
		/**
		 * 详情跳转链接
		 */
		val  action: ActionResponse? = null,

		/**
		 * 详情内容
		 */
		val content: String? = "",
		/**
		 * 图片
		 */
		val image: Image? = null,
		/**
		 * 消息id：
		 */
		val messageId: String? = "",
		/**
		 * 是否已读
		 */
		var status: Int? = 0,
		/**
		 * module标题
		 */
		var moduleTitle: String? = "",
		/**
		 * 功能类型
		 */
		var style: Int? = -1,
		/**
		 * 时间
		 */
		val createTime: Long? = 0,
		/**
		 * 标题
		 */
		val title: String? = "",

		var commonConfigResponse: CommonConfigResponse? = null
)
