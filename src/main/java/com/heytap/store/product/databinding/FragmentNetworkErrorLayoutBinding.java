/*
 * Typed holder for fragment_network_error_layout. The layout combines an error panel (image,
 * description, hint and refresh text) with a loading panel (progress bar and hint), each under its
 * own LinearLayout. It also carries one bound variable, a FragmentStatusView stored in mView and
 * read back by getView. Every inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.fragment_network_error_layout, and the concrete subclass implements setView.
 */
package com.heytap.store.product.databinding;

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

import com.heytap.store.product.R;
import com.heytap.store.product.views.widgets.FragmentStatusView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentNetworkErrorLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Container of the error views, distinct from the loading container pbLoad.
   */
  @NonNull
  public final LinearLayout llNetworkError;

  @NonNull
  public final CircularProgressBar pb;

  /**
   * Container for the progress bar pb and the loading hint tvMessageHint.
   */
  @NonNull
  public final LinearLayout pbLoad;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvMessageHint;

  @NonNull
  public final AppCompatTextView tvRefresh;

  /**
   * The status view the layout binds against; it stays null until setView stores one.
   */
  @Bindable
  protected FragmentStatusView mView;

  protected FragmentNetworkErrorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImg, LinearLayout llNetworkError,
      CircularProgressBar pb, LinearLayout pbLoad, AppCompatTextView tvDes,
      AppCompatTextView tvHint, AppCompatTextView tvMessageHint, AppCompatTextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llNetworkError = llNetworkError;
    this.pb = pb;
    this.pbLoad = pbLoad;
    this.tvDes = tvDes;
    this.tvHint = tvHint;
    this.tvMessageHint = tvMessageHint;
    this.tvRefresh = tvRefresh;
  }

  /**
   * The concrete binding stores the value and decides what to refresh. Views reading it update
   * only when bindings next execute.
   */
  public abstract void setView(@Nullable FragmentStatusView view);

  /**
   * Returns the last value stored by setView, or null before the first call.
   */
  @Nullable
  public FragmentStatusView getView() {
    return mView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, using the default binding
   * component.
   */
  @NonNull
  public static FragmentNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkErrorLayoutBinding>inflateInternal(inflater, R.layout.fragment_network_error_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so root-relative layout params are not applied.
   */
  @NonNull
  public static FragmentNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkErrorLayoutBinding>inflateInternal(inflater, R.layout.fragment_network_error_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_network_error_layout for the cast to the
   * returned type to hold.
   */
  public static FragmentNetworkErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkErrorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNetworkErrorLayoutBinding)bind(component, view, R.layout.fragment_network_error_layout);
  }
}
