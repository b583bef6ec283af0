package com.heytap.store.message.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.message.impl.R;

public abstract class CustomNavigationTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTabName;

  @Bindable
  protected com.heytap.store.message.impl.view.categorynavigation.CategoryNavigationItem mCategoryNavigationItemData;

  protected CustomNavigationTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTabName = tvTabName;
  }

  public abstract void setCategoryNavigationItemData(@Nullable com.heytap.store.message.impl.view.categorynavigation.CategoryNavigationItem categoryNavigationItemData);

  @Nullable
  public com.heytap.store.message.impl.view.categorynavigation.CategoryNavigationItem getCategoryNavigationItemData() {
    return mCategoryNavigationItemData;
  }

  @NonNull
  public static CustomNavigationTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.custom_navigation_tab_item, root, attachToRoot);
  }

  @NonNull
  public static CustomNavigationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.custom_navigation_tab_item, null, false);
  }

  public static CustomNavigationTabItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
