/*
 * Holds the views of the search_result_no_result_layout layout for data binding. Its seven public
 * final fields are filled once by the generated subclass's constructor. Its static factories
 * either inflate the layout or attach to a view that already exists. Each factory passes this
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the data-binding mapper
 * decides which concrete subclass comes back. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;

public abstract class NoSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSearchNoResult;
    @NonNull
    public final RecyclerView rvSearchNoResultTag;
    @NonNull
    public final ImageView searchNoResultIv;
    @NonNull
    public final NestedScrollView searchNoResultSv;
    @NonNull
    public final RecyclerView searchRecommendRv;
    @NonNull
    public final TextView searchRecommendTitle;
    @NonNull
    public final AppCompatTextView tvSearchNoResultTip;

    /**
     * The view arguments arrive already looked up by the subclass and are stored unchanged. The
     * int goes straight to ViewDataBinding, which uses it as the number of observable-field slots
     * this binding may register.
     */
    protected NoSearchResultBinding(Object obj, View view, int i, LinearLayout llSearchNoResult, RecyclerView rvSearchNoResultTag, ImageView searchNoResultIv, NestedScrollView searchNoResultSv, RecyclerView searchRecommendRv, TextView searchRecommendTitle, AppCompatTextView tvSearchNoResultTip) {
        super(obj, view, i);
        this.llSearchNoResult = llSearchNoResult;
        this.rvSearchNoResultTag = rvSearchNoResultTag;
        this.searchNoResultIv = searchNoResultIv;
        this.searchNoResultSv = searchNoResultSv;
        this.searchRecommendRv = searchRecommendRv;
        this.searchRecommendTitle = searchRecommendTitle;
        this.tvSearchNoResultTip = tvSearchNoResultTip;
    }

    @NonNull
    public static NoSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and attachToParent false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent means the inflated root gets no layout params from any container; the
        // caller adds it wherever it belongs.
        return (NoSearchResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_result_no_result_layout, (ViewGroup) null, false, obj);
    }

    public static NoSearchResultBinding bind(@NonNull View view) {
        // Attaches a binding to a view tree that is already inflated; the view is expected to be
        // the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params for the root; z decides whether the root is also added
        // to that parent.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoSearchResultBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds because the mapper returns the subclass registered for this layout id.
        return (NoSearchResultBinding) ViewDataBinding.bind(obj, view, R.layout.search_result_no_result_layout);
    }

    @Deprecated
    @NonNull
    public static NoSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (NoSearchResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_result_no_result_layout, viewGroup, z, obj);
    }
}
