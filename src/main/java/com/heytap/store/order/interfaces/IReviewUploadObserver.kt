/*
 * Supplies a review for upload; the return type allows null.
 */
package com.heytap.store.order.interfaces

import com.heytap.store.order.models.bean.Review

interface IReviewUploadObserver {

    fun getReview() : Review?
}
