/*
 * Declares the five view references and the bindable model that the implementation subclass fills
 * in and binds. The view fields are final and are set once, by the constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.heytap.mall.viewmodel.store.home.ItemStoreCouponVModel;

public abstract class ItemStoreCouponBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton actionButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llyCoupon;
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  // model
  @Bindable
  protected ItemStoreCouponVModel mModel;

  /**
   * localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already located in the inflated layout.
   */
  protected ItemStoreCouponBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatButton actionButton
      , androidx.constraintlayout.widget.ConstraintLayout llyCoupon
      , androidx.cardview.widget.CardView cardView
      , androidx.appcompat.widget.AppCompatTextView subtitleText
      , androidx.appcompat.widget.AppCompatTextView titleText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.llyCoupon = llyCoupon;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
