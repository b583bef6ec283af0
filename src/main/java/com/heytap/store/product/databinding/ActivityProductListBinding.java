/*
 * Abstract data-binding class for the activity_product_list layout. It holds that layout's views
 * as final fields, plus two bindable variables, a SystemUIUtils and a ProductListActivity, whose
 * setters a concrete subclass supplies. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with the layout id and casts the result to this type.
 * When no component is passed, the overloads use DataBindingUtil's default component.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.platform.tools.SystemUIUtils;
import com.heytap.store.product.R;
import com.heytap.store.product.views.activities.ProductListActivity;
import com.heytap.store.product.views.widgets.FindFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityProductListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout appBar;
    @NonNull
    public final FindFilterView findFilterView;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flSkeleton;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Bindable variables set through setUtil and setView; both getters return null until the
     * matching setter has run.
     */
    @Bindable
    protected SystemUIUtils mUtil;
    @Bindable
    protected ProductListActivity mView;

    /**
     * Receives views the subclass has already located; localFieldCount tells the base class how
     * many observables the subclass watches.
     */
    protected ActivityProductListBinding(Object obj, View view, int localFieldCount, ConstraintLayout appBar, FindFilterView findFilterView, FrameLayout flBack, FrameLayout flSkeleton, AppCompatImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView tvTitle) {
        super(obj, view, localFieldCount);
        this.appBar = appBar;
        this.findFilterView = findFilterView;
        this.flBack = flBack;
        this.flSkeleton = flSkeleton;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static ActivityProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the optional parent; attachToParent decides whether the new view is
     * added to it.
     */
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SystemUIUtils getUtil() {
        return this.mUtil;
    }

    @Nullable
    public ProductListActivity getView() {
        return this.mView;
    }

    public abstract void setUtil(@Nullable SystemUIUtils systemUIUtils);

    public abstract void setView(@Nullable ProductListActivity productListActivity);

    /**
     * Deprecated form taking an explicit component; the one-argument bind delegates here.
     */
    @Deprecated
    public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityProductListBinding) ViewDataBinding.bind(obj, view, R.layout.activity_product_list);
    }

    /**
     * Deprecated full form that the three-argument inflate delegates to.
     */
    @Deprecated
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ActivityProductListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_product_list, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent and no attachment, through the component-taking overload below.
     */
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attach, so the root view comes back unattached.
     */
    @Deprecated
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityProductListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_product_list, null, false, obj);
    }
}
