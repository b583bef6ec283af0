/*
 * Extends the AppCompat SearchView, fetching child views from the layout that the parent
 * constructor inflates and exposing them. Clicks on the text field fire its own click listener and
 * then a separate search-view listener set through this class. The field also opts out of the
 * parent's pre-IME key handling.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.annotation.RestrictTo
import androidx.appcompat.widget.SearchView
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.widget.NearSearchView

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class InnerSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.searchViewStyle)
    : SearchView(context, attrs, defStyleAttr) {

    /**
     * Property initializers run after the SearchView constructor has inflated the layout, so these
     * lookups succeed only if that layout holds each id and search_src_text is an
     * InnerSearchAutoComplete.
     */
    private val innerSearchAutoComplete: InnerSearchAutoComplete = findViewById(R.id.search_src_text)
    val container: ViewGroup = findViewById(R.id.container)
    val navButton: ImageView = findViewById(R.id.animated_cancel)
    val closeButton: ImageView = findViewById(R.id.search_close_btn)
    val moreButton: ImageView = findViewById(R.id.more_button)

    val searchAutoComplete: AutoCompleteTextView
        get() = innerSearchAutoComplete

    // onSearchViewClickListener 用来分发点击事件
    fun setOnSearchViewClickListener(listener: NearSearchView.OnSearchViewClickListener) {
        // The dispatcher reads this property at click time, so it may be set before or after
        // setOnClickListener.
        innerSearchAutoComplete.onSearchViewClickListener = listener
    }

    class InnerSearchAutoComplete : SearchView.SearchAutoComplete {

        var onSearchViewClickListener: NearSearchView.OnSearchViewClickListener? = null

        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

        public override fun setOnClickListener(listener: OnClickListener?) {
            // Every listener, even null, is wrapped, so the search-view listener still fires when
            // no other listener is set.
            super.setOnClickListener(ClickDispatcher(listener))
        }

        inner class ClickDispatcher(private val wrappedListener: OnClickListener?) : OnClickListener {
            override fun onClick(view: View?) {
                wrappedListener?.onClick(view)
                // Runs after the wrapped listener, using the outer field's current value.
                onSearchViewClickListener?.onSearchViewClick()
            }
        }

        // 不执行父类在输入法之前的按键处理
        override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
            return false
        }
    }
}
