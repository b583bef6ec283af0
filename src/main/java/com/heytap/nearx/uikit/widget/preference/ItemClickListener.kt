/*
 * On any click, casts the stored switch view to NearLoadingSwitch and starts loading on it instead
 * of toggling it.
 */
package com.heytap.nearx.uikit.widget.preference

import android.view.View
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.widget.NearLoadingSwitch

internal class ItemClickListener(holder: PreferenceViewHolder?,
                        private val switchView: View?) : View.OnClickListener {

    override fun onClick(v: View) {
        (switchView as NearLoadingSwitch).startLoading()
    }
}
