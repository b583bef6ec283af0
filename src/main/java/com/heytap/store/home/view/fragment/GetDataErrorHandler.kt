/*
 * Error handler for home page module requests.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.home.http.response.HomeRequestType

internal class GetDataErrorHandler(
    private val type: Int,
    private val fragment: HomeBandFragment
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (HomeRequestType.TYPE_LOAD_MORE.value == type) {
            // Only load-more errors step currentPage back by one, for example from 3 to 2; other
            // request types leave it unchanged.
            fragment.viewModel.currentPage--
        }
        RxAction.errorPrint("getHomepageModule")
    }
}
