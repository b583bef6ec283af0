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
 * Binding for order_reviews_activty (ReviewsActivity): title bar, the two review tabs and their pager.
 */
public abstract class OrderReviewsActivtyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView reviewsBackIv;

  @NonNull
  public final android.widget.TextView reviewsTitleTv;

  @NonNull
  public final com.google.android.material.tabs.TabLayout reviewsTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 reviewsViewPager;

  protected OrderReviewsActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView reviewsBackIv,
      android.widget.TextView reviewsTitleTv,
      com.google.android.material.tabs.TabLayout reviewsTabLayout,
      androidx.viewpager2.widget.ViewPager2 reviewsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewsBackIv = reviewsBackIv;
    this.reviewsTitleTv = reviewsTitleTv;
    this.reviewsTabLayout = reviewsTabLayout;
    this.reviewsViewPager = reviewsViewPager;
  }

  @NonNull
  public static OrderReviewsActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.order_reviews_activty, root, attachToRoot);
  }

  @NonNull
  public static OrderReviewsActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.order_reviews_activty, null, false);
  }

  public static OrderReviewsActivtyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
