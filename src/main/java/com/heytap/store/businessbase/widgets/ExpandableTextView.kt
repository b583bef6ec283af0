/*
 * Shows text clipped to a configurable number of lines, with a button that expands it fully or
 * collapses it again. Colours, sizes and the line limit come from the ExpandableTextView styled
 * attributes. Text is only measured once the inner TextView has a width, so setText stores it and
 * a one-shot global layout listener reapplies it after the first layout with a non-zero width. The
 * button is shown only when the text needs more lines than the limit.
 */
package com.heytap.store.businessbase.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.store.base.R
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

/**
 * @description：可展开文本控件
 */
class ExpandableTextView @JvmOverloads constructor(
  context: Context,
  attr: AttributeSet? = null,
  defStyle: Int = 0
) :
  LinearLayout(context, attr, defStyle) {
  private lateinit var contentTv: TextView
  private lateinit var expansionBt: TextView
  private var seeAllText: String = "See All"
  private var seeLessText: String = "See Less"
  private var maxLines = 1
  private var text = ""
  /**
   * setText resets this to false whenever it finds the text too long, so the button starts at See
   * All after new text.
   */
  private var expanded = false

  init {
    initView()
    parseAttributes(attr, defStyle)
    initListeners()
  }

  private fun initListeners() {
    contentTv.viewTreeObserver.addOnGlobalLayoutListener(object :
      ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        if (contentTv.width == 0) {
          // View的宽度还未确定，等待下一次布局完成
          return
        }
        // 确保在textView的宽度确定后再进行文本设置
        contentTv.viewTreeObserver.removeOnGlobalLayoutListener(this)
        setText(text)
      }
    })
    expansionBt.setOnClickListener {
      onExpandClick(it)
    }
  }

  @Instrumented
  private fun onExpandClick(v: View) {
    toggleExpansion()
    AutoTrackHelper.trackViewOnClick(v)
  }

  private fun initView() {
    orientation = VERTICAL
    LayoutInflater.from(context).inflate(R.layout.expandable_text_view, this)
    contentTv = findViewById(R.id.tv_content)
    expansionBt = findViewById(R.id.tv_expansion)
    expansionBt.visibility = View.GONE
  }

  private fun parseAttributes(attr: AttributeSet?, defStyle: Int) {
    // Without an AttributeSet, as when built in code, the defaults above stay.
    attr ?: return
    val array = context.obtainStyledAttributes(
      attr,
      R.styleable.ExpandableTextView,
      defStyle,
      0
    )
    for (index in 0 until array.indexCount) {
      val attr = array.getIndex(index)
      when (attr) {
        R.styleable.ExpandableTextView_expand_bt_text_color -> {
          expansionBt.setTextColor(array.getColor(index, 0))
        }

        R.styleable.ExpandableTextView_expand_content_text_color -> {
          contentTv.setTextColor(array.getColor(index, 0))
        }

        R.styleable.ExpandableTextView_expand_content_text_size -> {
          contentTv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            array.getDimension(index, 10f)
          )
        }

        R.styleable.ExpandableTextView_expand_bt_text_size -> {
          expansionBt.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            array.getDimension(index, 10f)
          )
        }

        R.styleable.ExpandableTextView_expand_maxLines -> {
          maxLines = array.getInt(index, 1)
        }

        else -> {}
      }
    }
    array.recycle()
  }

  private fun toggleExpansion() {
    expanded = !expanded
    if (expanded) {
      expansionBt.text = seeLessText
      contentTv.maxLines = Int.MAX_VALUE
    } else {
      expansionBt.text = seeAllText
      contentTv.maxLines = maxLines
    }
  }

  fun setText(text: String) {
    this.text = text
    // 确保在textView的宽度确定后再进行文本设置
    if (contentTv.width == 0) {
      return
    }
    // The limit is lifted first so that lineCount reflects the full text rather than the previous
    // clamp.
    contentTv.maxLines = Int.MAX_VALUE
    contentTv.text = this.text
    val lines = contentTv.lineCount
    // For example, with maxLines 2 and text that wraps to 5 lines, 5 > 2, so the view clamps to 2
    // lines and shows See All; text of 2 lines hides the button.
    if (lines > maxLines) {
      contentTv.maxLines = maxLines
      expansionBt.text = seeAllText
      expanded = false
      expansionBt.visibility = View.VISIBLE
    } else {
      expansionBt.visibility = View.GONE
    }
  }

  fun setMaxLines(i: Int) {
    // The value is only stored; it applies at the next setText or collapse.
    maxLines = i
  }

}
