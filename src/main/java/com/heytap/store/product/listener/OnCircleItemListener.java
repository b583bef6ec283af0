/*
 * Declares a single callback that reports a clicked item by its position.
 */
package com.heytap.store.product.listener;

public interface OnCircleItemListener {
    void onItemClick(int position);
}
