/*
 * Receives the blurred bitmap loaded for the pull-down header. It hands the bitmap, with the
 * fragment's current smartRefreshLayout, to RefreshHeaderUtil to restyle the refresh header.
 */
package com.heytap.store.home.view.fragment

import android.content.Context
import android.graphics.Bitmap
import com.heytap.store.businessbase.viewmodel.RefreshLoadingVModel
import com.heytap.store.home.util.RefreshHeaderUtil

class RefreshHeaderBitmapCallback(
    private val refreshHeaderUtil: RefreshHeaderUtil,
    private val context: Context,
    private val refreshLoadingVModel: RefreshLoadingVModel,
    private val fragment: HomeBandFragment,
) : Function1<Bitmap, Unit> {

    override fun invoke(bitmap: Bitmap) {
        // The layout is read from the fragment each time this runs, not stored in the callback.
        refreshHeaderUtil.updateRefreshHeaderStyle(
            context,
            refreshLoadingVModel,
            fragment.smartRefreshLayout,
            bitmap
        )
    }
}
