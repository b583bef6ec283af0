/*
 * View binding for product_discount_item, whose root is a single TextView, so that root is the
 * binding's only reference. The inflate overloads inflate without attaching, add the view to the
 * parent themselves when z is true, and then wrap it through bind.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.store.product.R;

import java.util.Objects;

public final class ProductDiscountItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ProductDiscountItemBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductDiscountItemBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message "rootView"; any non-TextView
        // fails the cast.
        Objects.requireNonNull(view, "rootView");
        return new ProductDiscountItemBinding((TextView) view);
    }

    @NonNull
    public static ProductDiscountItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root has no layout params until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProductDiscountItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Supplying the parent while passing false lets the root take the parent's layout params
        // without being attached yet.
        View inflate = layoutInflater.inflate(R.layout.product_discount_item, viewGroup, false);
        // When z is true the parent must be non-null, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
