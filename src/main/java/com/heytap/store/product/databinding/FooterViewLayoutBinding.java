/*
 * Typed holder for footer_view_layout that exposes a content text view and an NpsWindowView. It
 * declares no binding variables. Its overloads resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.footer_view_layout, and the subclass supplies the rebinding logic, which only sets
 * the content font.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.views.NpsWindowView;

public abstract class FooterViewLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView content;

  @NonNull
  public final NpsWindowView npsView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  protected FooterViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, NpsWindowView npsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.npsView = npsView;
  }

  /**
   * With attachToRoot true the inflated footer is added to root, and root also supplies the layout
   * params when given.
   */
  @NonNull
  public static FooterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterViewLayoutBinding>inflateInternal(inflater, R.layout.footer_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout params, using the default component.
   */
  @NonNull
  public static FooterViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterViewLayoutBinding>inflateInternal(inflater, R.layout.footer_view_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated footer_view_layout for the cast to the returned type
   * to hold.
   */
  public static FooterViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FooterViewLayoutBinding)bind(component, view, R.layout.footer_view_layout);
  }
}
