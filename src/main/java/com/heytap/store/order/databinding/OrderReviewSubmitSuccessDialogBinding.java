/*
 * Gives typed access to the four TextViews of the order-review submit-success dialog layout: a
 * title, a tip and a top and bottom button. Callers get an instance only through the static
 * inflate or bind methods. Every one of these uses the same layout resource and lets the data
 * binding library build the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.order.R;

/**
 * Abstract, so only the subclass built by the library supplies the views. Each field is final and
 * is set once in the constructor.
 */
public abstract class OrderReviewSubmitSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomBt;

  @NonNull
  public final TextView orderReviewSuccessTip;

  @NonNull
  public final TextView submitSuccessTitle;

  @NonNull
  public final TextView topBt;

  /**
   * The view parameters come in alphabetical field order, not layout order. The subclass picks
   * each one out of its bindings array by slot.
   */
  protected OrderReviewSubmitSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomBt, TextView orderReviewSuccessTip,
      TextView submitSuccessTitle, TextView topBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBt = bottomBt;
    this.orderReviewSuccessTip = orderReviewSuccessTip;
    this.submitSuccessTitle = submitSuccessTitle;
    this.topBt = topBt;
  }

  @NonNull
  public static OrderReviewSubmitSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is detached and takes no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderReviewSubmitSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReviewSubmitSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<OrderReviewSubmitSuccessDialogBinding>inflateInternal(inflater, R.layout.order_review_submit_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderReviewSubmitSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderReviewSubmitSuccessDialogBinding>inflateInternal(inflater, R.layout.order_review_submit_success_dialog, null, false, component);
  }

  public static OrderReviewSubmitSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderReviewSubmitSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for the view to this type, so the view must have been inflated
    // from order_review_submit_success_dialog.
    return (OrderReviewSubmitSuccessDialogBinding)bind(component, view, R.layout.order_review_submit_success_dialog);
  }
}
