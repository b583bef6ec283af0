/*
 * Holds the ConstraintLayout root of the order-review tab widget layout together with a Space
 * anchor and two TextViews. Both inflate overloads inflate the layout detached, add it to the
 * parent if asked, and then run bind. bind looks up each required child by ID and builds the
 * instance only when all three are found. No data binding or change observation is involved;
 * callers read the public fields directly.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.store.order.R;

public final class OrderReviewTabWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space widgetTabAccountAnchor;

  @NonNull
  public final TextView widgetTabAmount;

  @NonNull
  public final TextView widgetTabTitle;

  private OrderReviewTabWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space widgetTabAccountAnchor, @NonNull TextView widgetTabAmount,
      @NonNull TextView widgetTabTitle) {
    this.rootView = rootView;
    this.widgetTabAccountAnchor = widgetTabAccountAnchor;
    this.widgetTabAmount = widgetTabAmount;
    this.widgetTabTitle = widgetTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewTabWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewTabWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind works on the layout's own root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_review_tab_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewTabWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID that was searched for. For
    // example, if widget_tab_amount is missing, id equals R.id.widget_tab_amount and the later
    // views are never looked up.
    missingId: {
      id = R.id.widget_tab_account_anchor;
      Space widgetTabAccountAnchor = ViewBindings.findChildViewById(rootView, id);
      if (widgetTabAccountAnchor == null) {
        break missingId;
      }

      id = R.id.widget_tab_amount;
      TextView widgetTabAmount = ViewBindings.findChildViewById(rootView, id);
      if (widgetTabAmount == null) {
        break missingId;
      }

      id = R.id.widget_tab_title;
      TextView widgetTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new OrderReviewTabWidgetBinding((ConstraintLayout) rootView,
          widgetTabAccountAnchor, widgetTabAmount, widgetTabTitle);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
