/*
 * Shows one promotion message from a data-bound layout inflated in init. setData stores the
 * entity, sets the content text, picks the text and indicator colors by read state, hides the
 * image when there is no URL, sets the link label and then passes the entity to the binding.
 */
package com.heytap.store.message.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.message.impl.R
import com.heytap.store.message.impl.databinding.PromotionLayoutBinding

class PromotionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: PromotionLayoutBinding? = null
    var entity: MessageEntity = MessageEntity()

    fun setData(data: MessageEntity) {
        entity = data
        binding?.contentText?.text = data.content
        // When unread, the title, link and indicator use color_F2000000 and the subtitle uses
        // color_8c000000. When read, all four use color_4D000000, and any other readStatus keeps
        // the current colors.
        if (entity.readStatus == ReadType.UNREAD.value) {
            binding?.titleText?.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2000000))
            binding?.subText?.setTextColor(ResourcesHelper.getAppColor(R.color.color_8c000000))
            binding?.learnMoreText?.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2000000))
            binding?.indicatorImage?.setBackgroundColor(ResourcesHelper.getAppColor(R.color.color_F2000000))

        } else if (entity.readStatus == ReadType.READ.value) {
            binding?.titleText?.setTextColor(ResourcesHelper.getAppColor(R.color.color_4D000000))
            binding?.subText?.setTextColor(ResourcesHelper.getAppColor(R.color.color_4D000000))
            binding?.learnMoreText?.setTextColor(ResourcesHelper.getAppColor(R.color.color_4D000000))
            binding?.indicatorImage?.setBackgroundColor(ResourcesHelper.getAppColor(R.color.color_4D000000))

        }
        // A null, empty or whitespace-only URL hides the image.
        if (entity.image.imageUrl.isNullOrBlank()) {
            binding?.promotionImage?.visibility = View.GONE
        } else {
            binding?.promotionImage?.visibility = View.VISIBLE
        }
        // The label is a fixed English string, not a string resource.
        binding?.learnMoreText?.text = "Learn more"
        binding?.setEntity(entity)
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.message_promotion_layout, this, true)
    }
}
