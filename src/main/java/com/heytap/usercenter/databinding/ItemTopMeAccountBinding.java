/*
 * Declares the typed binding for the item_top_me_account layout: it exposes the cover image and
 * message button views and holds the AccountTopMeView model that a concrete subclass binds. The
 * static inflate and bind factories fetch the default binding component from DataBindingUtil where
 * none is given, then hand the layout id to ViewDataBinding so the library creates the binding for
 * that layout.
 */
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

import com.heytap.store.businessbase.view.MsgButtonView;
import com.heytap.usercenter.R;
import com.heytap.usercenter.view.AccountTopMeView;

public abstract class ItemTopMeAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final MsgButtonView llMsg;

  /**
   * Written only by the subclass's setData; getData returns it as stored, null if never set.
   */
  @Bindable
  protected AccountTopMeView mData;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks.
   */
  protected ItemTopMeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, MsgButtonView llMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llMsg = llMsg;
  }

  public abstract void setData(@Nullable AccountTopMeView Data);

  @Nullable
  public AccountTopMeView getData() {
    return mData;
  }

  @NonNull
  public static ItemTopMeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overloads below take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopMeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTopMeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopMeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopMeAccountBinding>inflateInternal(inflater, R.layout.item_top_me_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTopMeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemTopMeAccountBinding>inflateInternal(inflater, R.layout.item_top_me_account, null, false, component);
  }

  @Deprecated
  public static ItemTopMeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ItemTopMeAccountBinding)bind(component, view, R.layout.item_top_me_account);
  }
}
