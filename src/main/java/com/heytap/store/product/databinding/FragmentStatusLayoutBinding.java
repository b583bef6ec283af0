package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.heytap.store.product.R;

/** Binding for layout fragment_status_layout. */
public abstract class FragmentStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy networkErrorStub;

  protected FragmentStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy networkErrorStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkErrorStub = networkErrorStub;
  }

  @NonNull
  public static FragmentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusLayoutBinding>inflateInternal(inflater, R.layout.fragment_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusLayoutBinding>inflateInternal(inflater, R.layout.fragment_status_layout, null, false, component);
  }

  public static FragmentStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusLayoutBinding) bind(component, view, R.layout.fragment_status_layout);
  }
}
