package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.view.ItemGeneralTitleButtonView;

/**
 * Binding of item_general_title_button_account: the title bar's icon button and its red dot, bound to the
 * ItemGeneralTitleButtonView that hosts them.
 */
public abstract class ItemGeneralTitleButtonAccountBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivButton;

  @NonNull
  public final AppCompatImageView ivDot;

  @Bindable
  protected ItemGeneralTitleButtonView mData;

  protected ItemGeneralTitleButtonAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivButton, AppCompatImageView ivDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivButton = ivButton;
    this.ivDot = ivDot;
  }

  public abstract void setData(@Nullable ItemGeneralTitleButtonView data);

  @Nullable
  public ItemGeneralTitleButtonView getData() {
    return mData;
  }

  @NonNull
  public static ItemGeneralTitleButtonAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemGeneralTitleButtonAccountBinding>inflateInternal(inflater,
        R.layout.item_general_title_button_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGeneralTitleButtonAccountBinding bind(@NonNull View view) {
    return (ItemGeneralTitleButtonAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_general_title_button_account);
  }
}
