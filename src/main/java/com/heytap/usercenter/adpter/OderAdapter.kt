package com.heytap.usercenter.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.heytap.usercenter.R
import com.heytap.usercenter.databinding.ItemOrderBinding
import com.heytap.usercenter.viewmodel.ItemOderVModel

/**
 * The goods rows of the order card on the account page (at most two products of the latest order).
 */
class OderAdapter : RecyclerView.Adapter<OderAdapter.OrderHolder>() {
    private val datas = ArrayList<ItemOderVModel>()

    /** Replaces the rows with those of the order just loaded. */
    fun setDatas(list: List<ItemOderVModel>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        val binding = DataBindingUtil.inflate<ItemOrderBinding>(
            LayoutInflater.from(parent.context), R.layout.item_order, parent, false
        )
        return OrderHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        holder.binding.data = datas[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = datas.size

    class OrderHolder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root)
}
