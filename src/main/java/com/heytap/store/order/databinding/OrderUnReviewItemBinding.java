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
 * Binding for order_un_review_item: one order to review, its products and the review button.
 */
public abstract class OrderUnReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView orderNoTv;

  @NonNull
  public final android.widget.LinearLayout orderGoodsList;

  @NonNull
  public final android.widget.TextView orderReviewBt;

  protected OrderUnReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView orderNoTv,
      android.widget.LinearLayout orderGoodsList,
      android.widget.TextView orderReviewBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNoTv = orderNoTv;
    this.orderGoodsList = orderGoodsList;
    this.orderReviewBt = orderReviewBt;
  }

  @NonNull
  public static OrderUnReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.order_un_review_item, root, attachToRoot);
  }

  @NonNull
  public static OrderUnReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.order_un_review_item, null, false);
  }

  public static OrderUnReviewItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
