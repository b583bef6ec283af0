package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.CategoryRecommendVModel;

/** Binding for layout category_recommend_banner_item. */
public abstract class CategoryRecommendBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCategoryRecommendBanner;

  @NonNull
  public final AppCompatImageView ivCategoryRecommendBg;

  @NonNull
  public final AppCompatTextView tvCategoryRecommendSubtitle;

  @NonNull
  public final AppCompatTextView tvCategoryRecommendTitle;

  @Bindable
  protected CategoryRecommendVModel mData;

  protected CategoryRecommendBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvCategoryRecommendBanner, AppCompatImageView ivCategoryRecommendBg, AppCompatTextView tvCategoryRecommendSubtitle, AppCompatTextView tvCategoryRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCategoryRecommendBanner = cvCategoryRecommendBanner;
    this.ivCategoryRecommendBg = ivCategoryRecommendBg;
    this.tvCategoryRecommendSubtitle = tvCategoryRecommendSubtitle;
    this.tvCategoryRecommendTitle = tvCategoryRecommendTitle;
  }

  public abstract void setData(@Nullable CategoryRecommendVModel data);

  @Nullable
  public CategoryRecommendVModel getData() {
    return mData;
  }

  @NonNull
  public static CategoryRecommendBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryRecommendBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryRecommendBannerItemBinding>inflateInternal(inflater, R.layout.category_recommend_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryRecommendBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryRecommendBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategoryRecommendBannerItemBinding>inflateInternal(inflater, R.layout.category_recommend_banner_item, null, false, component);
  }

  public static CategoryRecommendBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryRecommendBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryRecommendBannerItemBinding) bind(component, view, R.layout.category_recommend_banner_item);
  }
}
