/*
 * Builds an empty-page view with no parent; a non-empty tip replaces the layout's text, while a
 * null or empty tip leaves the layout's own text in place.
 */
package app.state

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.heytap.store.base.R
import com.heytap.store.base.core.state.StateViewService

class EmptyStateView(private val tip: String? = "") : StateViewService {
    override fun createStateView(context: Context): View? {
        return View.inflate(context, R.layout.page_empty, null).apply {
            if (tip?.isNotEmpty() == true) {
                findViewById<AppCompatTextView>(R.id.tip).text = tip
            }
        }
    }
}
