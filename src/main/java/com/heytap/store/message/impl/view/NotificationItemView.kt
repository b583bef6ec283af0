/*
 * Shows one notification message. The view inflates its data-bound layout in init, and setData
 * stores the entity, fills the content text, toggles the unread dot, sets the entity's image flags
 * and then hands the entity to the binding.
 */
package com.heytap.store.message.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.heytap.store.message.impl.R
import com.heytap.store.message.impl.databinding.NotificationLayoutBinding

class NotificationItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: NotificationLayoutBinding? = null
    var entity: MessageEntity = MessageEntity()

    fun setData(data: MessageEntity) {
        entity = data
        binding?.contentText?.text = data.content
        // A readStatus other than 0 or 1 leaves the dot as it was.
        if (entity.readStatus == ReadType.UNREAD.value) {
            binding?.unreadDot?.visibility = View.VISIBLE
        } else if (entity.readStatus == ReadType.READ.value) {
            binding?.unreadDot?.visibility = View.GONE
        }
        // Scene type 1 images are shown without a count badge
        if (entity.image.sceneType == 1) {
            entity.sceneImage = true
        } else {
            val imageCount = entity.image.count
            // A null count is treated as 0. A count of 3 shows "+3" and sets showImageCount.
            if ((imageCount ?: 0) > 0) {
                entity.showImageCount = true
                binding?.imageCountText?.text = "+${entity.image.count}"
            }
        }
        // The entity is bound last so the layout sees the flags set on this same entity object
        // above.
        binding?.setEntity(entity)
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.message_notification_layout, this, true)
    }
}
