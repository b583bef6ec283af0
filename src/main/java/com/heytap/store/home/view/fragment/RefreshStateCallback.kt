/*
 * Reacts to refresh state changes on the home fragment. On pull-down it loads a blurred bitmap
 * from the slideshow media URL to restyle the header, and sends refresh event "false". On return
 * to None it sends "true".
 */
package com.heytap.store.home.view.fragment

import android.content.Context
import com.heytap.store.businessbase.viewmodel.RefreshLoadingVModel
import com.heytap.store.home.util.RefreshHeaderUtil
import com.scwang.smart.refresh.layout.constant.RefreshState

class RefreshStateCallback(
    private val refreshHeaderUtil: RefreshHeaderUtil,
    private val fragment: HomeBandFragment,
    private val context: Context,
    private val refreshLoadingVModel: RefreshLoadingVModel,
) : Function1<RefreshState, Unit> {

    override fun invoke(refreshState: RefreshState) {
        when (refreshState) {
            RefreshState.PullDownToRefresh -> {
                // The media URL is null when the fragment has no slideshow media, and it is passed
                // on unchanged.
                refreshHeaderUtil.loadBlurBitmap(
                    fragment.slideShowMedia?.media?.mediaUrl,
                    RefreshHeaderBitmapCallback(
                        refreshHeaderUtil,
                        context,
                        refreshLoadingVModel,
                        fragment
                    )
                )
                fragment.sendHomeRefreshEvent("false")
            }
            RefreshState.None -> {
                fragment.sendHomeRefreshEvent("true")
            }
            else -> {}
        }
    }
}
