/*
 * Gives typed access to the fifteen views of one reviewed-order list item. These cover the
 * reviewer's avatar, name and status, a rating bar, the product image, title and jump icon, an
 * expandable review text, a picture RecyclerView, and an official-reply area with its divider,
 * image, name and text. All static inflate and bind overloads target order_reviewed_item and let
 * the data binding library build the concrete subclass. The forms without a component pass
 * DataBindingUtil's default component. Callers fill the item through the public fields, since the
 * layout binds no variables.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.businessbase.widgets.ExpandableTextView;
import com.heytap.store.order.R;

import per.wsj.library.AndRatingBar;

/**
 * Abstract, so only the library's subclass supplies the views. Each field is final and set once.
 */
public abstract class OrderReviewedItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView orderOfficialImg;

  @NonNull
  public final TextView orderOfficialName;

  @NonNull
  public final TextView orderOfficialReply;

  @NonNull
  public final ConstraintLayout orderOfficialReplyArea;

  @NonNull
  public final ImageView orderProductImg;

  @NonNull
  public final ImageView orderProductJumpIc;

  @NonNull
  public final TextView orderProductTitle;

  @NonNull
  public final AndRatingBar orderRatingScore;

  @NonNull
  public final ExpandableTextView orderReviewContent;

  @NonNull
  public final RecyclerView orderReviewPicRv;

  @NonNull
  public final ConstraintLayout orderReviewProductDetailArea;

  @NonNull
  public final TextView orderReviewStatus;

  @NonNull
  public final ImageView orderReviewUserImg;

  @NonNull
  public final TextView orderReviewUserName;

  /**
   * The fifteen views arrive in alphabetical field order, starting with divider. The subclass
   * fills each parameter from a fixed slot of its bindings array.
   */
  protected OrderReviewedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView orderOfficialImg, TextView orderOfficialName,
      TextView orderOfficialReply, ConstraintLayout orderOfficialReplyArea,
      ImageView orderProductImg, ImageView orderProductJumpIc, TextView orderProductTitle,
      AndRatingBar orderRatingScore, ExpandableTextView orderReviewContent,
      RecyclerView orderReviewPicRv, ConstraintLayout orderReviewProductDetailArea,
      TextView orderReviewStatus, ImageView orderReviewUserImg, TextView orderReviewUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.orderOfficialImg = orderOfficialImg;
    this.orderOfficialName = orderOfficialName;
    this.orderOfficialReply = orderOfficialReply;
    this.orderOfficialReplyArea = orderOfficialReplyArea;
    this.orderProductImg = orderProductImg;
    this.orderProductJumpIc = orderProductJumpIc;
    this.orderProductTitle = orderProductTitle;
    this.orderRatingScore = orderRatingScore;
    this.orderReviewContent = orderReviewContent;
    this.orderReviewPicRv = orderReviewPicRv;
    this.orderReviewProductDetailArea = orderReviewProductDetailArea;
    this.orderReviewStatus = orderReviewStatus;
    this.orderReviewUserImg = orderReviewUserImg;
    this.orderReviewUserName = orderReviewUserName;
  }

  @NonNull
  public static OrderReviewedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item view is detached. For list rows, the three-argument form with
    // the parent and false keeps the parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderReviewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReviewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated item is added to root.
    return ViewDataBinding.<OrderReviewedItemBinding>inflateInternal(inflater, R.layout.order_reviewed_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderReviewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<OrderReviewedItemBinding>inflateInternal(inflater, R.layout.order_reviewed_item, null, false, component);
  }

  public static OrderReviewedItemBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderReviewedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from order_reviewed_item for this cast to match.
    return (OrderReviewedItemBinding)bind(component, view, R.layout.order_reviewed_item);
  }
}
