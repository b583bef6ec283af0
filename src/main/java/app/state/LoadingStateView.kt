/*
 * Inflates a fresh loading view with no parent each time a state view is requested.
 */
package app.state

import android.content.Context
import android.view.View
import com.heytap.store.base.R
import com.heytap.store.base.core.state.StateViewService

class LoadingStateView : StateViewService {
    override fun createStateView(context: Context): View? {
        return View.inflate(context, R.layout.component_loading, null)
    }
}
