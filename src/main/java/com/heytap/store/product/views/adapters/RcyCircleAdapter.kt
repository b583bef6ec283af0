/*
 * Shows a row of image circles with single selection, as a plain RecyclerView adapter. The adapter
 * keeps its own list, which setData replaces. A tap calls the tapped item's own listener, then
 * setSelectStatus marks only that index as selected and redraws every row. onBindViewHolder turns
 * each entity's isSelect flag into the circle view's selected state.
 */
package com.heytap.store.product.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType
import com.heytap.store.platform.tools.ResourceUtils
import com.heytap.store.product.R
import com.heytap.store.product.databinding.CategoryProductItemCircleBinding
import com.heytap.store.product.entity.RcyCircleListItemEntity

class RcyCircleAdapter(val context: Context) :
    RecyclerView.Adapter<RcyCircleAdapter.RcyCircleListItemViewHolder>() {

    /**
     * Elements are copied in by setData. The entities themselves are shared with the caller, so
     * the isSelect writes below also show on the caller's objects.
     */
    private val dataList: MutableList<RcyCircleListItemEntity> = ArrayList()

    fun setData(data: List<RcyCircleListItemEntity>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * For example, position 2 in a list of four sets only index 2 to true. A position outside the
     * list clears every flag.
     */
    fun setSelectStatus(position: Int) {
        dataList.forEachIndexed { index, entity ->
            entity.isSelect = position == index
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RcyCircleListItemViewHolder, position: Int) {
        holder.binding.llCircle.contentDescription = dataList[position].optLabel
        // The position is captured when the row is bound. The item's callback runs before the
        // selection is updated.
        holder.binding.llCircle.setOnClickListener {
            dataList[position].onCircleItemListener?.onItemClick(position)
            setSelectStatus(position)
        }
        val url = dataList[position].url
        // An image load is started only for items that have a URL. The same placeholder colour is
        // used while loading and on error.
        if (url != null) {
            val ivBg: ShapeableImageView = holder.binding.ivBg
            ImageLoader.get().displayImage(
                    ivBg,
                    ImageParam(
                            context,
                            ImageShapeType.SQUARE
                    )
                            .url(url)
                            .placeholder(ResourceUtils.getDrawable(R.color.color_imaeg_placeholder))
                            .errorPlaceholder(ResourceUtils.getDrawable(R.color.color_imaeg_placeholder))
            )
        }
        // Only a flag equal to true counts as selected.
        holder.binding.llCircle.isSelected = dataList[position].isSelect == true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RcyCircleListItemViewHolder {
        return RcyCircleListItemViewHolder(
            DataBindingUtil.inflate<CategoryProductItemCircleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.category_product_item_circle, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder can reach the row's views.
     */
    inner class RcyCircleListItemViewHolder(var binding: CategoryProductItemCircleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
