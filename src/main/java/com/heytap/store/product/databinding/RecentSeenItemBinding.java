/*
 * Holds the views of one search_recent_seen_item row for data binding: an image, a title and a
 * price, stored as public final fields by the generated subclass. The static factories inflate the
 * layout or attach to an existing view, always through ViewDataBinding with this layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;

public abstract class RecentSeenItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView recentSeenImage;
    @NonNull
    public final TextView recentSeenPrice;
    @NonNull
    public final TextView recentSeenTitle;

    /**
     * The int goes to ViewDataBinding as the number of observable-field slots; the subclass passes
     * 0.
     */
    protected RecentSeenItemBinding(Object obj, View view, int i, ImageView recentSeenImage, TextView recentSeenPrice, TextView recentSeenTitle) {
        super(obj, view, i);
        this.recentSeenImage = recentSeenImage;
        this.recentSeenPrice = recentSeenPrice;
        this.recentSeenTitle = recentSeenTitle;
    }

    @NonNull
    public static RecentSeenItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and attachToParent false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentSeenItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the row gets no layout params until an adapter or caller adds it.
        return (RecentSeenItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_recent_seen_item, (ViewGroup) null, false, obj);
    }

    public static RecentSeenItemBinding bind(@NonNull View view) {
        // Attaches to a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecentSeenItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent gives the row its layout params; z decides whether the row is also added to
        // it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentSeenItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The mapper returns the subclass registered for this layout id, which makes the cast
        // hold.
        return (RecentSeenItemBinding) ViewDataBinding.bind(obj, view, R.layout.search_recent_seen_item);
    }

    @Deprecated
    @NonNull
    public static RecentSeenItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RecentSeenItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_recent_seen_item, viewGroup, z, obj);
    }
}
