package com.heytap.store.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.home.viewmodels.LanternItemViewModel;

public abstract class HomeItemLanternBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout lanternLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected LanternItemViewModel mViewModel;

  protected HomeItemLanternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView,
      LinearLayout lanternLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.lanternLayout = lanternLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable LanternItemViewModel viewModel);

  @Nullable
  public LanternItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeItemLanternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLanternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemLanternBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.home_item_lantern_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemLanternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeItemLanternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemLanternBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemLanternBinding)bind(component, view, com.heytap.store.home.R.layout.home_item_lantern_item);
  }
}
