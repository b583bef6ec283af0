/*
 * Declares the binding type for the item_all_orders layout: it holds final references to thirteen
 * of its views and one bindable ItemAllOrdersVModel named data. Static inflate and bind factories
 * pass the layout id to ViewDataBinding, which builds the concrete binding. That subclass supplies
 * setData and the view objects handed to the constructor, so callers reach the views and the model
 * only through this type.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.usercenter.R;
import com.heytap.usercenter.viewmodel.ItemAllOrdersVModel;

public abstract class ItemAllOrdersBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btPayNow;

  @NonNull
  public final ConstraintLayout clyOrderCard;

  @NonNull
  public final AppCompatImageView ivActionArrow;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvShippingTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewMore;

  @NonNull
  public final AppCompatTextView tvViewMore2;

  /**
   * Returned as is by getData, so it is null until a model has been stored here.
   */
  @Bindable
  protected ItemAllOrdersVModel mData;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass the views in
   * exactly this order, since many share a type and a swap would still compile.
   */
  protected ItemAllOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btPayNow, ConstraintLayout clyOrderCard, AppCompatImageView ivActionArrow,
      AppCompatImageView ivArrow, LinearLayout llRoot, RecyclerView orderRecycler,
      AppCompatTextView tvInfo, AppCompatTextView tvOrderStatus, AppCompatTextView tvOrderTime,
      AppCompatTextView tvShippingTime, AppCompatTextView tvTitle, AppCompatTextView tvViewMore,
      AppCompatTextView tvViewMore2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPayNow = btPayNow;
    this.clyOrderCard = clyOrderCard;
    this.ivActionArrow = ivActionArrow;
    this.ivArrow = ivArrow;
    this.llRoot = llRoot;
    this.orderRecycler = orderRecycler;
    this.tvInfo = tvInfo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvShippingTime = tvShippingTime;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
    this.tvViewMore2 = tvViewMore2;
  }

  @Nullable
  public ItemAllOrdersVModel getData() {
    return mData;
  }

  /**
   * Declared only here; getData reads mData, so an implementation has to store the model there for
   * getData to return it.
   */
  public abstract void setData(@Nullable ItemAllOrdersVModel data);

  @NonNull
  public static ItemAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true the inflated row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllOrdersBinding>inflateInternal(inflater, R.layout.item_all_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemAllOrdersBinding>inflateInternal(inflater, R.layout.item_all_orders, null, false, component);
  }

  public static ItemAllOrdersBinding bind(@NonNull View view) {
    // Wraps an already inflated item_all_orders root view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding built for this layout id to this type.
    return (ItemAllOrdersBinding)bind(component, view, R.layout.item_all_orders);
  }
}
