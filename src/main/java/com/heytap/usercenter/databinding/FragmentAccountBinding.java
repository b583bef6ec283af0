/*
 * Declares the binding type for the fragment_account layout: it holds final references to eight of
 * its views and one bindable SystemUIUtils variable. Static inflate and bind factories hand the
 * layout id to ViewDataBinding and return the concrete binding that it builds. A subclass supplies
 * setUtil and the views passed to the constructor, so callers work only through this type.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.heytap.store.platform.tools.SystemUIUtils;
import com.heytap.usercenter.R;
import com.heytap.usercenter.view.AccountTopMeView;
import com.heytap.usercenter.view.UserInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout cltTitle;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final FrameLayout flSkeleton;

  @NonNull
  public final AccountTopMeView llTopMe;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * Changed only through setUtil; getUtil returns it as is and may return null.
   */
  @Bindable
  protected SystemUIUtils mUtil;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views come from
   * the subclass's mapped bindings and must be passed in this parameter order.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout cltTitle, FrameLayout flLayout,
      FrameLayout flSkeleton, AccountTopMeView llTopMe, SmartRefreshLayout refreshLayout,
      RecyclerView rvAccount, UserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cltTitle = cltTitle;
    this.flLayout = flLayout;
    this.flSkeleton = flSkeleton;
    this.llTopMe = llTopMe;
    this.refreshLayout = refreshLayout;
    this.rvAccount = rvAccount;
    this.userInfoView = userInfoView;
  }

  @Nullable
  public SystemUIUtils getUtil() {
    return mUtil;
  }

  public abstract void setUtil(@Nullable SystemUIUtils util);

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_account layout; the binding built for that
    // layout id is cast to this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
