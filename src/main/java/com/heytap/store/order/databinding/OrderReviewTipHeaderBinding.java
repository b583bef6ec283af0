/*
 * Holds the ConstraintLayout root of the order-review tip header layout, an icon ImageView and a
 * tip TextView. inflate always inflates the layout detached and then calls bind. bind resolves
 * both children by ID and throws if either one is absent. Callers set the image and text through
 * the public fields.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.store.order.R;

public final class OrderReviewTipHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orderReviewTipIcon;

  @NonNull
  public final TextView tvOrderReviewTip;

  private OrderReviewTipHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orderReviewTipIcon, @NonNull TextView tvOrderReviewTip) {
    this.rootView = rootView;
    this.orderReviewTipIcon = orderReviewTipIcon;
    this.tvOrderReviewTip = tvOrderReviewTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewTipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewTipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflation. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_review_tip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewTipHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and the first null ends the block. So if the icon is missing it is
    // the one reported, even when the text view is missing too.
    missingId: {
      id = R.id.order_review_tip_icon;
      ImageView orderReviewTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewTipIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_review_tip;
      TextView tvOrderReviewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReviewTip == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast fails.
      return new OrderReviewTipHeaderBinding((ConstraintLayout) rootView, orderReviewTipIcon,
          tvOrderReviewTip);
    }
    // Reports the missing view as a NullPointerException that names the ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
