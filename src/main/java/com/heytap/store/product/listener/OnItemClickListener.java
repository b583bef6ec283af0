/*
 * Declares a callback that reports a click with both the clicked View and its position.
 */
package com.heytap.store.product.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
