/*
 * Exposes nine views of the order_review_edit_activity layout as typed, final fields. These are an
 * action bar, an image gallery pager, a content list, a tip header with its icon and text, and a
 * submit button inside its own area next to a progress bar. Static factories either inflate the
 * layout or wrap an existing view. Every public factory supplies DataBindingUtil's default
 * component to a deprecated overload, which calls ViewDataBinding with this layout's id. The
 * concrete subclass created there resolves the views, so callers only ever read these fields.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.businessbase.widgets.BaseCommonActionBar;
import com.heytap.store.order.R;
import com.heytap.store.order.views.widgets.photoshow.ProductViewPager;

public abstract class OrderReviewEditActivityBinding extends ViewDataBinding {

    @NonNull
    public final BaseCommonActionBar actionBar;

    @NonNull
    public final ProductViewPager imageGallery;

    @NonNull
    public final RecyclerView orderContentList;

    @NonNull
    public final ConstraintLayout orderReviewEditTipHeader;

    @NonNull
    public final TextView reviewSubmitBt;

    @NonNull
    public final ConstraintLayout reviewSubmitBtArea;

    @NonNull
    public final ProgressBar reviewSubmitProgressBar;

    @NonNull
    public final TextView reviewTip;

    @NonNull
    public final ImageView reviewTipIcon;

    /**
     * The int becomes ViewDataBinding's observed-field count. Arguments must arrive in this exact
     * order, because the subclass passes array slots positionally, and swapping two views of the
     * same type would compile but bind the wrong widget.
     */
    protected OrderReviewEditActivityBinding(Object object, View view, int i, BaseCommonActionBar actionBar, ProductViewPager imageGallery, RecyclerView orderContentList, ConstraintLayout orderReviewEditTipHeader, TextView reviewSubmitBt, ConstraintLayout reviewSubmitBtArea, ProgressBar reviewSubmitProgressBar, TextView reviewTip, ImageView reviewTipIcon) {
        super(object, view, i);
        this.actionBar = actionBar;
        this.imageGallery = imageGallery;
        this.orderContentList = orderContentList;
        this.orderReviewEditTipHeader = orderReviewEditTipHeader;
        this.reviewSubmitBt = reviewSubmitBt;
        this.reviewSubmitBtArea = reviewSubmitBtArea;
        this.reviewSubmitProgressBar = reviewSubmitProgressBar;
        this.reviewTip = reviewTip;
        this.reviewTipIcon = reviewTipIcon;
    }

    /**
     * Wraps a root already inflated from order_review_edit_activity, for example one set as an
     * activity's content view.
     */
    public static OrderReviewEditActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderReviewEditActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderReviewEditActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the inflated root is added to viewGroup; otherwise viewGroup only
        // supplies layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderReviewEditActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from order_review_edit_activity.
        return (OrderReviewEditActivityBinding) ViewDataBinding.bind(obj, view, R.layout.order_review_edit_activity);
    }

    @Deprecated
    @NonNull
    public static OrderReviewEditActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (OrderReviewEditActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_review_edit_activity, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static OrderReviewEditActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates detached, with no parent to derive layout params from.
        return (OrderReviewEditActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_review_edit_activity, (ViewGroup) null, false, obj);
    }
}
