/*
 * Renders a message-list item in the WhatsApp-promotion style. The adapter picks this provider by
 * the style value in itemViewType and inflates layoutId, and onViewHolderCreated attaches a data
 * binding to each new item view. convert then fetches that binding and fills the logo, title, text
 * and button label from the item's config map. It also wires the button area to open the
 * configured URL through an action callback.
 */
package com.heytap.store.message.impl.provider

import android.annotation.SuppressLint

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.message.impl.R
import com.heytap.store.message.impl.databinding.WhatsAppPromotionLayoutBinding
import com.heytap.store.message.impl.data.MessageResponse
import com.heytap.store.message.impl.enums.MessageStyle
import com.heytap.store.platform.htrouter.api.core.HtRouter

class WhatsAppPromotionItemProvider : BaseItemProvider<MessageResponse>() {
    /**
     * The lazy values are read through the itemViewType and layoutId overrides below, so the
     * adapter sees the same style value and layout every time.
     */
    private val itemViewTypeLazy = lazy {
        MessageStyle.WHATSAPP_PROMOTION.value
    }
    private val layoutIdLazy = lazy {
        R.layout.whats_app_promotion_layout
    }
    private val appServiceLazy = lazy {
        HtRouter.Companion.getInstance().getService(
            AppService::class.java
        )
    }

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MessageResponse) {
        // The binding exists because onViewHolderCreated bound this view; if it were null, every
        // binding?. call below would do nothing and the row would stay unfilled.
        val binding = DataBindingUtil.getBinding<WhatsAppPromotionLayoutBinding>(helper.itemView)
        // With no config map nothing is set, so a recycled view keeps the previous item's
        // contents.
        val configMap = item.configResponse?.configMap
        configMap?.let { info ->
            val logoUrl = info.logoUrl
            // A null logo URL skips loading, so a recycled row keeps its old image.
            if (logoUrl != null) {
                binding?.ivLogo?.let {
                    val param = ImageParam(context, ImageShapeType.ROUND).url(logoUrl)
                    ImageLoader.get().displayImage(it, param)
                }
            }
            binding?.tvTitle?.text = info.title
            // 仅当内容非空但为空白时隐藏
            binding?.tvContent?.isVisible = info.textContent?.isBlank() != true
            binding?.tvContent?.text = info.textContent
            binding?.tvButton?.text = info.buttonText
            //底部按钮区域的点击事件
            binding?.layoutButton?.setOnClickListener {
                // The URL is read when the user taps, and a null URL makes the tap do nothing.
                info.buttonUrl?.let { url ->
                    ActionResponse.createActionCallback(
                        ActionResponse("", "H5_OUT", "", url, "", null, "", "", "", ""),
                        context
                    ).invoke()
                }
            }
        }

    }

    override val itemViewType: Int
        get() = itemViewTypeLazy.value

    override val layoutId: Int
        get() = layoutIdLazy.value

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding here, once per holder, is what lets DataBindingUtil.getBinding in convert find
        // the layout's binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
