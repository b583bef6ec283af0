/*
 * Wraps an item view in a RecyclerView holder with no added behaviour.
 */
package com.heytap.store.product.views.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
