/*
 * Builds a network-error page whose refresh text, when clicked, runs the optional retry action and
 * then records the click for auto-tracking.
 */
package app.state

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.heytap.store.base.R
import com.heytap.store.base.core.state.StateViewService
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

class NetworkErrorStateView(
    private val retryAction: (() -> Unit)?,
    private val hint: String? = "",
    private val refreshText: String? = ""
) : StateViewService {

    @Instrumented
    private fun onRetryClick(view: View) {
        // With a null retryAction the click is only tracked.
        retryAction?.invoke()
        AutoTrackHelper.trackViewOnClick(view)
    }

    override fun createStateView(context: Context): View? {
        return View.inflate(context, R.layout.page_network_error, null).apply {
            // Both texts are set unconditionally, so the default empty strings, or null, show
            // nothing instead of the layout's own text.
            findViewById<AppCompatTextView>(R.id.tv_hint).text = hint
            findViewById<AppCompatTextView>(R.id.tv_refresh).text = refreshText
            findViewById<AppCompatTextView>(R.id.tv_refresh).setOnClickListener {
                onRetryClick(it)
            }
        }
    }
}
