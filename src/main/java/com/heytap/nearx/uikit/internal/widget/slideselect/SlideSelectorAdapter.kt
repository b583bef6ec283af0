package com.heytap.nearx.uikit.internal.widget.slideselect

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/** The rows of a slide selector: one text per row, all rows itemHeight tall, text in textSizeSp. */
class SlideSelectorAdapter(
    context: Context,
    resource: Int,
    items: List<String>,
    private var itemHeight: Int,
    private val textSizeSp: Int
) : ArrayAdapter<String>(context, resource, items) {

    fun setItemHeight(itemHeight: Int) {
        this.itemHeight = itemHeight
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
            .also { it.height = itemHeight }
        (view as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
        return view
    }
}
