package com.heytap.store.product.views.adapters

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The search history: one rounded chip per word, most recent first as the list is given; a tap
 * hands the word and its position to the click callback.
 */
class SearchedWordAdapter : RecyclerView.Adapter<SearchedWordAdapter.WordViewHolder>() {

    private val words = mutableListOf<String>()
    private var onItemClick: ((String, Int) -> Unit)? = null

    fun setOnItemClick(callback: (String, Int) -> Unit) {
        onItemClick = callback
    }

    fun setDataList(list: List<String>) {
        words.clear()
        words.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = words.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val density = parent.resources.displayMetrics.density
        val text = AppCompatTextView(parent.context).apply {
            height = (32 * density).toInt()   // the layout manager (flexbox) gives the item its own params
            gravity = android.view.Gravity.CENTER
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            maxWidth = (240 * density).toInt()
            setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(Color.parseColor("#D9000000"))
            background = GradientDrawable().apply {
                cornerRadius = 16 * density
                setColor(Color.parseColor("#0F000000"))
            }
        }
        return WordViewHolder(text)
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val word = words[position]
        holder.text.text = word
        holder.text.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(words[at], at)
            }
        }
    }

    class WordViewHolder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    companion object {
        /** Spacing between the chips of the flowing history list. */
        @JvmStatic
        fun getItemDecoration(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val space = (8 * view.resources.displayMetrics.density).toInt()
                outRect.set(0, 0, space, space)
            }
        }
    }
}
