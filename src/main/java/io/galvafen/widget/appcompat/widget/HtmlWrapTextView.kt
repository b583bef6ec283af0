/*
 * A subclass of HtmlTextView that only forwards the three standard view constructors and adds no
 * behaviour of its own.
 */
package io.galvafen.widget.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import org.sufficientlysecure.htmltextview.HtmlTextView

class HtmlWrapTextView : HtmlTextView {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)


}
