/*
 * Shows category titles in a list and reports taps on them to a listener. Each row's view is
 * data-bound once when its holder is created. convert then fetches that binding and fills it from
 * the item's fields. The item's selected and isShowDivider flags decide the row's shadow colour
 * and divider visibility.
 */
package com.heytap.store.product.views.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.product.R
import com.heytap.store.product.databinding.CategoryTitleItemBinding
import com.heytap.store.product.http.response.category.CategoryPageCategoryListResponse
import com.heytap.store.product.listener.OnItemClickListener

class CategoryTitleAdapter :
    BaseQuickAdapter<CategoryPageCategoryListResponse, BaseViewHolder>(R.layout.category_title_item) {

    /**
     * Starts as null. It must be set with setOnItemClickListener before any row is tapped, because
     * the click handler in convert uses it without a null check.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        // Attaches a binding to the row view once, so that getBinding in convert finds one on
        // every later bind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryPageCategoryListResponse) {
        val binding: CategoryTitleItemBinding = DataBindingUtil.getBinding(holder.itemView)!!
        binding.data = item
        // Both branches set the same text colour, so only the shadow colour marks a row as
        // selected.
        if (item.selected) {
            binding.shadowShade.setShadowColor(context.getColor(R.color.color_0F000000))
            binding.cbCategoryTitle.setTextColor(context.getColor(R.color.color_F2000000))
        } else {
            binding.shadowShade.setShadowColor(context.getColor(R.color.transparent))
            binding.cbCategoryTitle.setTextColor(context.getColor(R.color.color_F2000000))
        }
        if (item.isShowDivider) {
            binding.cbCategoryTitleDivider.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the divider's space in the layout, so rows keep the same size
            // whether or not the divider shows.
            binding.cbCategoryTitleDivider.visibility = View.INVISIBLE
        }
        // The listener is set again on every bind. It reports adapterPosition as read at tap time,
        // not the position the row was bound at.
        binding.llCategoryItem.setOnClickListener {
            mOnItemClickListener!!.onItemClick(holder.itemView, holder.adapterPosition)
        }
        binding.executePendingBindings()
    }

    fun setDatas(datas: java.util.ArrayList<CategoryPageCategoryListResponse>) {
        // Replaces the whole list through the base adapter's setList.
        setList(datas)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}
