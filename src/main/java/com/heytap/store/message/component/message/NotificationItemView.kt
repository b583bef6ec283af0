/*
 * A notification row that fills its inflated layout from a NotificationEntity. It sets the time
 * text, the unread dot and a "+count" title, and sets display flags on the entity itself before
 * handing it to data binding.
 */
package com.heytap.store.message.component.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.heytap.store.message.impl.R
import message.databinding.MessageItemBinding
import message.NotificationEntity

class NotificationItemView : ConstraintLayout {

    private var binding: MessageItemBinding? = null
    var entity: NotificationEntity? = NotificationEntity()

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.message_notification_layout, this, true)
    }

    fun setData(entity: NotificationEntity?) {
        this.entity = entity
        binding?.timeView?.text = entity?.showTime
        // Status 0 shows the dot and 1 hides it. Any other value, or a null entity, leaves the
        // previous visibility, which remains on a reused view.
        if (entity?.status == 0) {
            binding?.dotView?.visibility = View.VISIBLE
        } else if (entity?.status == 1) {
            binding?.dotView?.visibility = View.GONE
        }
        // A sceneType of 1 marks the entity as a refund and skips the count. Otherwise a count of
        // 3 sets isShowOrder and the title "+3". These flags are only ever set to true, and they
        // are set before setItem so the binding sees them.
        if (entity?.image?.sceneType == 1) {
            entity.isShowRefund = true
        } else {
            if ((entity?.image?.count ?: 0) > 0) {
                entity?.isShowOrder = true
                binding?.titleView?.text = "+${entity?.image?.count}"
            }
        }
        binding?.setItem(entity)

    }

}
