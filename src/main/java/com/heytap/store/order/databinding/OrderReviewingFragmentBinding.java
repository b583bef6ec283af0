package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.order.R;

/**
 * Binding for order_reviewing_fragment: the list of orders still to review.
 */
public abstract class OrderReviewingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderReviewingRv;

  protected OrderReviewingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView orderReviewingRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderReviewingRv = orderReviewingRv;
  }

  @NonNull
  public static OrderReviewingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.order_reviewing_fragment, root, attachToRoot);
  }

  @NonNull
  public static OrderReviewingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.order_reviewing_fragment, null, false);
  }

  public static OrderReviewingFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
