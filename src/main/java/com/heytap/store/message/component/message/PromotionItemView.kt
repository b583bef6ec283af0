/*
 * A promotion card that fills its inflated layout from a NotificationEntity. The time goes into
 * badgeView. Text and divider colours depend on the read status, and the image is shown only when
 * its address has content. The subtitle is set to the "learn more" string, and then the entity is
 * handed to the binding.
 */
package com.heytap.store.message.component.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.message.impl.R
import message.databinding.MessageCardBinding
import message.NotificationEntity

class PromotionItemView : ConstraintLayout {

    var entity: NotificationEntity? = NotificationEntity()
    private var binding: MessageCardBinding? = null

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val layoutInflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.message_promotion_layout, this, true)
    }

    /**
     * Inside apply, entity refers to the property that has just been set to data, so both name the
     * same object.
     */
    fun setData(data: NotificationEntity) {
        this.entity = data
        binding?.apply {
            badgeView.text = data.showTime
            // Status 0 uses the darker colours and 1 the lighter ones. Any other value leaves the
            // colours from the previous item, which remain on a reused view.
            if (entity?.status == 0) {
                timeView.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2000000))
                titleView.setTextColor(ResourcesHelper.getAppColor(R.color.color_8C000000))
                subtitleView.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2000000))
                moreLineImage.setBackgroundColor(ResourcesHelper.getAppColor(R.color.color_F2000000))
            } else if (entity?.status == 1) {
                timeView.setTextColor(ResourcesHelper.getAppColor(R.color.color_4D000000))
                titleView.setTextColor(ResourcesHelper.getAppColor(R.color.color_4D000000))
                subtitleView.setTextColor(ResourcesHelper.getAppColor(R.color.color_4D000000))
                moreLineImage.setBackgroundColor(ResourcesHelper.getAppColor(R.color.color_4D000000))
            }
            val imageUrl = entity?.image?.imageUrl
            // A null, empty or whitespace-only address such as "  " hides the image.
            if (imageUrl.isNullOrBlank()) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
            }
            // The subtitle text is set before setItem, so the item is bound after all the manual
            // changes.
            subtitleView.text = ResourcesHelper.getAppString(R.string.learn_more)
            setItem(entity)
        }

    }

}
