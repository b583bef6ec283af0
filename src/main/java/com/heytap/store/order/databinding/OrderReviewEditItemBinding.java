/*
 * Exposes eleven views of the order_review_edit_item layout as typed, final fields. These are a
 * product image and title; a rating bar with a description label; a review text field and a
 * picture view; and a constraint layout grouping a check box, two labels and an image button.
 * Static factories either inflate the layout or wrap an existing view. Each public one fills in
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload calls
 * ViewDataBinding with this layout's id, and the concrete subclass built there fills every field.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.order.R;
import com.heytap.store.order.views.widgets.ExhibitionView;
import com.heytap.store.order.views.widgets.StatisticsEditText;

import per.wsj.library.AndRatingBar;

public abstract class OrderReviewEditItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView identityTip;

    @NonNull
    public final TextView identityType;

    @NonNull
    public final ImageView orderProductImg;

    @NonNull
    public final AndRatingBar orderProductRatingPoint;

    @NonNull
    public final TextView orderProductRatingPointDesc;

    @NonNull
    public final StatisticsEditText orderProductReviewContent;

    @NonNull
    public final ExhibitionView orderProductReviewPics;

    @NonNull
    public final TextView orderProductTitle;

    @NonNull
    public final CheckBox orderReviewIdentityCheckBox;

    @NonNull
    public final ImageView orderReviewIdentityExplainBt;

    @NonNull
    public final ConstraintLayout orderReviewIdentityLayout;

    /**
     * The int is ViewDataBinding's observed-field count. Views must come in this order because the
     * subclass passes array slots positionally. Several parameters share a type (five TextViews,
     * three ImageViews counting the product image), so a swapped argument would compile yet bind
     * the wrong widget.
     */
    protected OrderReviewEditItemBinding(Object object, View view, int i, TextView identityTip, TextView identityType, ImageView orderProductImg, AndRatingBar orderProductRatingPoint, TextView orderProductRatingPointDesc, StatisticsEditText orderProductReviewContent, ExhibitionView orderProductReviewPics, TextView orderProductTitle, CheckBox orderReviewIdentityCheckBox, ImageView orderReviewIdentityExplainBt, ConstraintLayout orderReviewIdentityLayout) {
        super(object, view, i);
        this.identityTip = identityTip;
        this.identityType = identityType;
        this.orderProductImg = orderProductImg;
        this.orderProductRatingPoint = orderProductRatingPoint;
        this.orderProductRatingPointDesc = orderProductRatingPointDesc;
        this.orderProductReviewContent = orderProductReviewContent;
        this.orderProductReviewPics = orderProductReviewPics;
        this.orderProductTitle = orderProductTitle;
        this.orderReviewIdentityCheckBox = orderReviewIdentityCheckBox;
        this.orderReviewIdentityExplainBt = orderReviewIdentityExplainBt;
        this.orderReviewIdentityLayout = orderReviewIdentityLayout;
    }

    /**
     * Wraps a root already inflated from order_review_edit_item, such as a list row's item view.
     */
    public static OrderReviewEditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderReviewEditItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderReviewEditItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // For list rows, z is normally false so that the row is attached by its container rather
        // than here; viewGroup still supplies layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderReviewEditItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from order_review_edit_item.
        return (OrderReviewEditItemBinding) ViewDataBinding.bind(obj, view, R.layout.order_review_edit_item);
    }

    @Deprecated
    @NonNull
    public static OrderReviewEditItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Shared path for inflation with a parent; the component argument may be null.
        return (OrderReviewEditItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_review_edit_item, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static OrderReviewEditItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates detached, with no parent to derive layout params from.
        return (OrderReviewEditItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_review_edit_item, (ViewGroup) null, false, obj);
    }
}
