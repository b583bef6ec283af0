/*
 * Abstract binding for the category_filter_item layout. It exposes the content container, the sort
 * title and two lists as final fields, with no bindable variables. Every bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with this layout id. When no component is
 * passed, they use DataBindingUtil's default component.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;

public abstract class CategoryFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView includeRecycler;
    @NonNull
    public final RecyclerView includeSortOption;
    @NonNull
    public final LinearLayout llyContent;
    @NonNull
    public final AppCompatTextView tvSortTitle;

    /**
     * Stores the views handed over by the subclass, whose constructor resolves them from the
     * mapped bindings array.
     */
    protected CategoryFilterItemBinding(Object obj, View view, int localFieldCount, RecyclerView includeRecycler, RecyclerView includeSortOption, LinearLayout llyContent, AppCompatTextView tvSortTitle) {
        super(obj, view, localFieldCount);
        this.includeRecycler = includeRecycler;
        this.includeSortOption = includeSortOption;
        this.llyContent = llyContent;
        this.tvSortTitle = tvSortTitle;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static CategoryFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the optional parent, attaching only when attachToParent is true.
     */
    @NonNull
    public static CategoryFilterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated component-taking form behind the one-argument bind.
     */
    @Deprecated
    public static CategoryFilterItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CategoryFilterItemBinding) ViewDataBinding.bind(obj, view, R.layout.category_filter_item);
    }

    /**
     * Deprecated full inflate behind the three-argument overload.
     */
    @Deprecated
    @NonNull
    public static CategoryFilterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (CategoryFilterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.category_filter_item, viewGroup, attachToParent, obj);
    }

    /**
     * Parentless inflate through the overload below.
     */
    @NonNull
    public static CategoryFilterItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and false for attach, so the root comes back unattached.
     */
    @Deprecated
    @NonNull
    public static CategoryFilterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (CategoryFilterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.category_filter_item, null, false, obj);
    }
}
