/*
 * Shows search suggestion words in a RecyclerView, followed by one tip row at the bottom.
 * setDataList stores the typed word, the search id and the experiment ids, then replaces the word
 * list and appends an empty string that stands for the tip row. getItemViewType marks the last
 * position as the tip type. onCreateViewHolder then either adds a click handler (word rows) or
 * fills in the tip text (tip row). On each bind, a word row highlights the typed word through
 * changeText and sends one exposure report.
 */
package com.heytap.store.product.views.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.product.R
import com.heytap.store.product.bean.analytics.SearchBean
import com.heytap.store.product.http.response.search.SearchDataAssResponseBean

/**
 * 搜索联想词适配器
 */
class AssociationWordAdapter :
    RecyclerView.Adapter<AssociationWordAdapter.AssociationWordViewHolder>() {

    /**
     * Receives the clicked word's text and its position, or -1 when the row's tag holds no Int.
     */
    private var onItemClickListener: ((String, Int) -> Unit)? = null
    private val ASSOCIATION_TYPE = 1
    private val TIP_TYPE = 2
    private var searchId = ""
    /**
     * The same list instance is passed to every exposure report and is emptied and refilled by
     * setDataList.
     */
    private var experimentId: ArrayList<String> = ArrayList()


    /**
     * goodsId is used for both itemId and skuId, and the position is reported as a string, so the
     * row index 3 becomes "3".
     */
    private fun sugExposureReport(
        goodsId: String,
        posId: Int,
        searchId: String,
        experimentId: List<String>
    ) {
        SearchBean().apply {
            positionId = posId.toString()
            sceneId = ResourceHelper.getString(R.string.analytics_search_action_sug)
            itemId = goodsId
            skuId = goodsId
            this.searchId = searchId
            this.experimentId = experimentId
        }.reportExpose()
    }

    private var inputWord = ""

    class AssociationWordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var associationWordTv: TextView? = null

        init {
            associationWordTv = itemView.findViewById<View>(R.id.text) as TextView?
        }

        fun setContent(inputWord: String, word: String) {
            // The click handler made in onCreateViewHolder reads this tag to learn which row was
            // clicked, so it must be set on every bind.
            itemView.tag = layoutPosition
            // Sets the base colour for any part of the text that no span covers, including text
            // that gets no highlight.
            associationWordTv?.setTextColor(
                ResourceHelper.getColor(R.color.color_4C000000)
            )
            associationWordTv?.changeText(word, inputWord)
        }
    }


    override fun getItemCount(): Int {
        return associationWords.size
    }

    fun setOnItemClick(listener: (String, Int) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * The last row is always the tip, because setDataList appends a placeholder after the words,
     * so 3 words give 4 rows with position 3 as TIP_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) TIP_TYPE else ASSOCIATION_TYPE
    }

    private val associationWords: MutableList<String> = ArrayList()

    /**
     * If searchLinkLenovoWords is null, only the input word and ids change. The old rows stay and
     * no refresh is sent, so they keep showing highlights for the previous word.
     */
    fun setDataList(inputWord: String, searchAssResponseBean: SearchDataAssResponseBean) {
        this.inputWord = inputWord
        this.searchId = searchAssResponseBean.searchId ?: ""
        this.experimentId.clear()
        if (searchAssResponseBean.experimentIds != null) {
            // Ids are replaced on every call, so only the latest response's experiment ids are
            // reported.
            this.experimentId.addAll(searchAssResponseBean.experimentIds!!)
        }
        searchAssResponseBean.searchLinkLenovoWords?.let {
            // The lock is the class object, so it is shared by every instance of this adapter.
            synchronized(AssociationWordAdapter::class.java) {
                associationWords.clear()
                associationWords.addAll(it.toMutableList())
                // 加入一个空字符串，代表底部提示布局
                associationWords.add("")
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: AssociationWordViewHolder, position: Int) {
        // Guards against positions outside the list. The tip row at size - 1 is skipped, because
        // its content was set once in onCreateViewHolder.
        if (position >= 0 && position < associationWords.size) {
            // 底部提示布局不需要处理
            if (position != associationWords.size - 1) {
                holder.setContent(inputWord, associationWords[position])

                // This runs on every bind, so a row that scrolls out of view and back is reported
                // again.
                sugExposureReport(
                    associationWords[position],
                    position,
                    searchId,
                    experimentId
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssociationWordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_association_word_item, parent, false)
        val holder = AssociationWordViewHolder(view)
        // The views are looked up once per holder, and the click lambda below captures them.
        val associationWordTv = holder.itemView.findViewById<View>(R.id.text) as TextView?
        val associationWordImg = holder.itemView.findViewById<View>(R.id.image) as AppCompatImageView
        if (viewType == ASSOCIATION_TYPE) {
            holder.itemView.setOnClickListener {
                // Reads the word back from the TextView, so the handler gets the suggestion as
                // shown, without its colour spans.
                val word = associationWordTv?.text.toString()
                val position = it.getTag() as? Int
                onItemClickListener?.invoke(word, position ?: -1)
            }
        } else {
            // 底部提示是联想词以外的布局
            associationWordImg.visibility = View.GONE
            associationWordTv?.apply {
                text = parent.context.resources.getString(R.string.association_tip_text)
                setTextColor(
                    parent.context.resources.getColor(
                        R.color.search_gray_text_color,
                        null
                    )
                )
            }
        }
        return holder
    }
}

/**
 * Colours the first case-insensitive match of keyWord in a darker colour and the text around it in
 * the lighter one. For example, text "Phone Case" with keyword "case" gives start 6, so characters
 * 6 to 9 are darker and 0 to 5 are lighter.
 */
private fun TextView.changeText(text: String, keyWord: String) {
    // A text shorter than the keyword cannot contain it, so it is shown without spans.
    if (text.length < keyWord.length) {
        this.text = text
        return
    }
    val start = text.indexOf(keyWord, 0, true)
    // With no match, the plain text is shown in the base colour set by setContent.
    if (start < 0) {
        this.text = text
    } else {
        val spannableString = SpannableString(text)
        val color = ForegroundColorSpan(ResourceHelper.getColor(R.color.color_4C000000))
        spannableString.setSpan(color, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color2 = ForegroundColorSpan(
            ResourceHelper.getColor(
                R.color.color_F2000000
            )
        )
        spannableString.setSpan(
            color2,
            start,
            start + keyWord.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val color3 = ForegroundColorSpan(
            ResourceHelper.getColor(
                R.color.color_4C000000
            )
        )
        // When the match ends the text, this span is empty (start + length == text.length).
        spannableString.setSpan(
            color3,
            start + keyWord.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(spannableString)
    }
}
