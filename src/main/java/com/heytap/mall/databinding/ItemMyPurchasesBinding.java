package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.homepage.ItemMyPurchasesVModel;

/**
 * Views of the "my purchases" card (item_my_purchases): the order-state cells, their count texts and
 * the divider images.
 */
public abstract class ItemMyPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allLayout;
  @NonNull
  public final ConstraintLayout canceledLayout;
  @NonNull
  public final ConstraintLayout idRegionLayout;
  @NonNull
  public final ConstraintLayout toPayLayout;
  @NonNull
  public final ConstraintLayout myRegionLayout;
  @NonNull
  public final ConstraintLayout toShipLayout;
  @NonNull
  public final AppCompatImageView line1;
  @NonNull
  public final AppCompatImageView line3;
  @NonNull
  public final AppCompatImageView line2;
  @NonNull
  public final AppCompatImageView line;
  @NonNull
  public final AppCompatImageView viewToShip;
  @NonNull
  public final AppCompatImageView viewToPickup;
  @NonNull
  public final AppCompatImageView viewUnComment;
  @NonNull
  public final AppCompatTextView mergePayStateText;
  @NonNull
  public final AppCompatTextView stateUnUsedText;
  @NonNull
  public final AppCompatTextView tvCommentCount;
  @NonNull
  public final AppCompatTextView tvCouponLabel;
  @NonNull
  public final AppCompatTextView tvCustomer;
  @NonNull
  public final AppCompatTextView tvInStock;
  @NonNull
  public final AppCompatTextView tvPayPoints;
  @NonNull
  public final AppCompatTextView tvReturnPoints;

  @Bindable
  protected ItemMyPurchasesVModel mViewModel;

  protected ItemMyPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allLayout, ConstraintLayout canceledLayout, ConstraintLayout idRegionLayout,
      ConstraintLayout toPayLayout, ConstraintLayout myRegionLayout, ConstraintLayout toShipLayout,
      AppCompatImageView line1, AppCompatImageView line3, AppCompatImageView line2,
      AppCompatImageView line, AppCompatImageView viewToShip, AppCompatImageView viewToPickup,
      AppCompatImageView viewUnComment, AppCompatTextView mergePayStateText,
      AppCompatTextView stateUnUsedText, AppCompatTextView tvCommentCount,
      AppCompatTextView tvCouponLabel, AppCompatTextView tvCustomer, AppCompatTextView tvInStock,
      AppCompatTextView tvPayPoints, AppCompatTextView tvReturnPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.canceledLayout = canceledLayout;
    this.idRegionLayout = idRegionLayout;
    this.toPayLayout = toPayLayout;
    this.myRegionLayout = myRegionLayout;
    this.toShipLayout = toShipLayout;
    this.line1 = line1;
    this.line3 = line3;
    this.line2 = line2;
    this.line = line;
    this.viewToShip = viewToShip;
    this.viewToPickup = viewToPickup;
    this.viewUnComment = viewUnComment;
    this.mergePayStateText = mergePayStateText;
    this.stateUnUsedText = stateUnUsedText;
    this.tvCommentCount = tvCommentCount;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCustomer = tvCustomer;
    this.tvInStock = tvInStock;
    this.tvPayPoints = tvPayPoints;
    this.tvReturnPoints = tvReturnPoints;
  }
}
