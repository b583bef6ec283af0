/*
 * Wraps the price range item layout, whose root is a single TextView, in a plain ViewBinding:
 * inflate creates the view, optionally adds it to a parent, and bind casts the root.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.store.product.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class SearchPriceRangeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SearchPriceRangeItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPriceRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPriceRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding is done below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_price_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPriceRangeItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the given view is not a TextView.
    return new SearchPriceRangeItemBinding((TextView) rootView);
  }
}
