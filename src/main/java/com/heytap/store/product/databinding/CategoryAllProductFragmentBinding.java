/*
 * Abstract binding for the category_all_product_fragment layout; it exposes five of its views as
 * final fields and declares no bindable variables. Its static bind and inflate overloads all reach
 * ViewDataBinding.bind or inflateInternal with this layout id. When no component is passed, they
 * fall back to DataBindingUtil's default component.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CategoryAllProductFragmentBinding extends ViewDataBinding {
    /**
     * Views located by the subclass, all marked non-null; categorySvView is held only as a plain
     * View.
     */
    @NonNull
    public final ScrollView categorySvBackground;
    @NonNull
    public final View categorySvView;
    @NonNull
    public final AppCompatImageView ivShadowShade;
    @NonNull
    public final SmartRefreshLayout loadMoreLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views handed over by the subclass; localFieldCount tells the base class how many
     * observables may be watched.
     */
    protected CategoryAllProductFragmentBinding(Object obj, View view, int localFieldCount, ScrollView categorySvBackground, View categorySvView, AppCompatImageView ivShadowShade, SmartRefreshLayout loadMoreLayout, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.categorySvBackground = categorySvBackground;
        this.categorySvView = categorySvView;
        this.ivShadowShade = ivShadowShade;
        this.loadMoreLayout = loadMoreLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static CategoryAllProductFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the optional parent with the default component, attaching only when
     * attachToParent is true.
     */
    @NonNull
    public static CategoryAllProductFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated component-taking form that the one-argument bind delegates to.
     */
    @Deprecated
    public static CategoryAllProductFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CategoryAllProductFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.category_all_product_fragment);
    }

    /**
     * Deprecated full inflate that the three-argument overload delegates to.
     */
    @Deprecated
    @NonNull
    public static CategoryAllProductFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (CategoryAllProductFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.category_all_product_fragment, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent through the two-argument overload below.
     */
    @NonNull
    public static CategoryAllProductFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attach, so the root comes back unattached.
     */
    @Deprecated
    @NonNull
    public static CategoryAllProductFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (CategoryAllProductFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.category_all_product_fragment, null, false, obj);
    }
}
