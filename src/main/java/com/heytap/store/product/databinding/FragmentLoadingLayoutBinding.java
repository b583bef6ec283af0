/*
 * Typed holder for fragment_loading_layout, a LinearLayout container holding a CircularProgressBar
 * and a hint text. It has no binding variables, so callers only inflate or bind it and then use
 * the exposed views directly. Every overload resolves to inflateInternal or bind with
 * R.layout.fragment_loading_layout, and the subclass applies the hint font when bindings run.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentLoadingLayoutBinding extends ViewDataBinding {

  /**
   * Found by id rather than by tag, since no binding touches it; the subclass takes it from slot
   * 2.
   */
  @NonNull
  public final CircularProgressBar pb;

  /**
   * Root container of the layout, taken from slot 0.
   */
  @NonNull
  public final LinearLayout pbLoad;

  /**
   * The only view whose state bindings change: its font is set on a full refresh.
   */
  @NonNull
  public final AppCompatTextView tvMessageHint;

  protected FragmentLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar pb, LinearLayout pbLoad, AppCompatTextView tvMessageHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.pbLoad = pbLoad;
    this.tvMessageHint = tvMessageHint;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, using the default binding
   * component.
   */
  @NonNull
  public static FragmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingLayoutBinding>inflateInternal(inflater, R.layout.fragment_loading_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static FragmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingLayoutBinding>inflateInternal(inflater, R.layout.fragment_loading_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_loading_layout for the cast to the returned
   * type to hold.
   */
  public static FragmentLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoadingLayoutBinding)bind(component, view, R.layout.fragment_loading_layout);
  }
}
