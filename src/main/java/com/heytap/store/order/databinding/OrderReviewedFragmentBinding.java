/*
 * Gives typed access to the single RecyclerView in the reviewed-orders fragment layout. Every
 * static inflate and bind overload targets order_reviewed_fragment, and the library builds the
 * concrete subclass. The short forms fill in DataBindingUtil's default component and delegate to
 * the longer ones.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.order.R;

/**
 * Abstract, so only the library's subclass supplies the RecyclerView. The field is final and set
 * once.
 */
public abstract class OrderReviewedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderReviewedRv;

  protected OrderReviewedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView orderReviewedRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderReviewedRv = orderReviewedRv;
  }

  @NonNull
  public static OrderReviewedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the fragment view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderReviewedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReviewedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<OrderReviewedFragmentBinding>inflateInternal(inflater, R.layout.order_reviewed_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderReviewedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<OrderReviewedFragmentBinding>inflateInternal(inflater, R.layout.order_reviewed_fragment, null, false, component);
  }

  public static OrderReviewedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderReviewedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from order_reviewed_fragment for this cast to match.
    return (OrderReviewedFragmentBinding)bind(component, view, R.layout.order_reviewed_fragment);
  }
}
