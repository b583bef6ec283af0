/*
 * Row view model for one message category, exposing an observable title, checked state, subtitle,
 * content and time for data binding, with categoryData serving as its DiffItem identity.
 */
package com.heytap.mall.viewmodel.me.message

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemMessageCategoryBinding
import com.heytap.mall.http.response.account.message.MessageCategoryResponse
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

/**
 * Description:item of the message category list
 */
class ItemMessageCategoryVModel : BaseViewModel<BindingViewHolder<ItemMessageCategoryBinding>>(),
    DiffItem<MessageCategoryResponse> {
    override val layoutId: Int = R.layout.item_message_category
    /**
     * Must be assigned before itemData or itemEquals is read, or a lateinit access exception is
     * thrown.
     */
    lateinit var categoryData: MessageCategoryResponse //消息类别列表的子项数据
    override val itemData: MessageCategoryResponse get() = categoryData
    var title = ObservableField<String>() //消息类别的Title
        /**
         * The observable instances are fixed; callers change what is shown through their set
         * methods.
         */
        private set
    var checked = ObservableBoolean() //消息类别是否选中
        private set

    //消息的二级Title，根据不同类型的消息（系统消息，营销消息...）展示不同的信息
    var subTitle = ObservableField<String>()
        private set
    var content = ObservableField<String>() //消息Title，同样根据不同的消息类别展示不同的信息
        private set
    var timeText = ObservableField<String>() //消息时间，同样根据不同的消息类别展示不同的信息
        private set

    override fun itemEquals(t: MessageCategoryResponse): Boolean {
        // Whether two rows count as the same comes down to MessageCategoryResponse's equals.
        return itemData == t
    }

    override fun onViewAttached(view: View) {

    }

    fun onItemClick() {

    }
}
