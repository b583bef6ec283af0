/*
 * Backs one small topic card in a list. The constructor copies the topic's picture URL and name
 * into observable fields for the layout and keeps its id as text. openTopic passes that id and the
 * current name to TopicActivity. itemEquals lets diffing treat two cards as equal only when URL,
 * name and id all match.
 */
package com.heytap.mall.viewmodel.discover

import android.view.View
import androidx.databinding.ObservableField
import mvvm.core.view.binding.item.BindingViewHolder
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemTopicSmallBinding
import com.heytap.mall.http.response.discover.TopicContentResponse
import com.heytap.mall.view.discover.topic.TopicActivity
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemTopicSmallVModel(private val topic: TopicContentResponse) :
    BaseViewModel<BindingViewHolder<ItemTopicSmallBinding>>(),
    DiffItem<TopicContentResponse> {
    override val layoutId: Int = R.layout.item_topic_small
    /**
     * Lazily returns the constructor's topic, so itemData is the same object that was passed in.
     */
    override val itemData: TopicContentResponse by lazy {
        topic
    }

    val topicBigPicUrl: ObservableField<String> = ObservableField("")
    val topicName: ObservableField<String> = ObservableField("")

    private var topicId = ""

    init {
        topicBigPicUrl.set(topic.topicBigPicUrl)
        topicName.set(topic.topicName)
        topicId = topic.id.toString()
    }

    fun openTopic() {
        TopicActivity.startActivity(context, topicId, topicName.get())
    }

    override fun itemEquals(t: TopicContentResponse): Boolean {
        return topic.topicBigPicUrl == t.topicBigPicUrl &&
            topic.topicName == t.topicName &&
            topic.id == t.id
    }

    override fun onViewAttached(view: View) {

    }
}
