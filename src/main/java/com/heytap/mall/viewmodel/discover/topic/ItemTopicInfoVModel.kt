/*
 * Holds the data for one topic info row in the item_topic_info layout. At construction it copies
 * the picture URL, name and description from a TopicContentResponse into observable fields. It
 * also formats the view and thumbs-up counts into short strings for the layout to display.
 */
package com.heytap.mall.viewmodel.discover.topic

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemTopicInfoBinding
import com.heytap.mall.http.response.discover.TopicContentResponse
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class ItemTopicInfoVModel(content: TopicContentResponse) :
    BaseViewModel<BindingItem<ItemTopicInfoBinding>>() {
    override val layoutId: Int = R.layout.item_topic_info

    val bigPicUrl: ObservableField<String> = ObservableField()
    val topicName: ObservableField<String> = ObservableField()
    val description: ObservableField<String> = ObservableField()

    // 浏览
    val viewNumText: ObservableField<String> = ObservableField()

    // 点赞
    val thumbsUpText: ObservableField<String> = ObservableField()

    /**
     * Counts below 1000, negatives included, are printed as they are. Larger counts are divided by
     * 1000, rounded half-up to two decimals and suffixed with K: 999 gives "999", 1234 gives
     * "1.23K", 1500 gives "1.50K" and 12345 gives "12.35K". Dividing by 1000 always gives a
     * terminating decimal, so the divide without a MathContext does not throw.
     */
    private fun formatCount(thumbUpNum: Int): String {
        return when {
            thumbUpNum < 1000 -> {
                thumbUpNum.toString()
            }
            else -> {
                BigDecimal(thumbUpNum)
                    .divide(BigDecimal(1000))
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString() + "K"
            }
        }
    }

    private fun bindContent(content: TopicContentResponse) {
        bigPicUrl.set(content.topicBigPicUrl)
        topicName.set(content.topicName)
        description.set(content.description)

        // 浏览数量
        viewNumText.set(formatCount(content.viewNum))
        thumbsUpText.set(formatCount(content.thumbsUpNum))
    }

    /**
     * The fields are filled once here, so later changes to the response object are not reflected.
     */
    init {
        bindContent(content)
    }

    override fun onViewAttached(view: View) {

    }
}
