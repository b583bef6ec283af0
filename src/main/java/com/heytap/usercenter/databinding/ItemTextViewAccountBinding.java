package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.usercenter.R;
import com.heytap.usercenter.view.FooterTextView;

public abstract class ItemTextViewAccountBinding extends ViewDataBinding {

  @Bindable
  protected FooterTextView mData;

  protected ItemTextViewAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable FooterTextView data);

  @Nullable
  public FooterTextView getData() {
    return mData;
  }

  @NonNull
  public static ItemTextViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextViewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextViewAccountBinding>inflateInternal(inflater, R.layout.item_text_view_account, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTextViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextViewAccountBinding>inflateInternal(inflater, R.layout.item_text_view_account, root, attachToRoot, component);
  }

  public static ItemTextViewAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextViewAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextViewAccountBinding)bind(component, view, R.layout.item_text_view_account);
  }
}
