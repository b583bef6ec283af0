/*
 * Route path, extra key, and request and result codes for the review edit flow, plus two storage
 * permission names that FileCompressCacheUtil checks.
 */
package com.heytap.store.order.utils

object Constants {
    const val REVIEW_EDIT_ROUTE_PATH = "/order/review/edit"
    const val REVIEW_EDIT_ORDER_NO_KEY = "orderNo"

    const val JUMP_TO_EDIT_ACTIVITY_REQUEST_CODE = 456
    const val REVIEW_SUBMIT_SUCCESS_RESULT_CODE = 789

    const val WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
    const val READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"

    const val IMAGE_PERMISSION_REQUEST_CODE = 123
}
