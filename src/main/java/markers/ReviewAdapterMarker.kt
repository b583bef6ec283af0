package markers

import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Marks the review list adapters (ReviewedAdapter, UnReviewedAdapter) as paged: BaseQuickAdapter
 * gives an adapter that implements LoadMoreModule its loadMoreModule.
 */
interface ReviewAdapterMarker : LoadMoreModule
