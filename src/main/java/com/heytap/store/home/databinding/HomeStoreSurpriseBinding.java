package com.heytap.store.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.home.viewmodels.HomeStoreSurpriseModule;

public abstract class HomeStoreSurpriseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected HomeStoreSurpriseModule mModule;

  protected HomeStoreSurpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      RecyclerView recyclerView,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setModule(@Nullable HomeStoreSurpriseModule module);

  @Nullable
  public HomeStoreSurpriseModule getModule() {
    return mModule;
  }

  @NonNull
  public static HomeStoreSurpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStoreSurpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeStoreSurpriseBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.home_item_store_surprise, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStoreSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeStoreSurpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStoreSurpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeStoreSurpriseBinding)bind(component, view, com.heytap.store.home.R.layout.home_item_store_surprise);
  }
}
