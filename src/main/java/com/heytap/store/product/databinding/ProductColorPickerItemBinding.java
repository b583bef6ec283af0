/*
 * View binding for product_color_picker_item, whose root is a single ImageView, so the binding
 * holds only that root. Both inflate overloads inflate without attaching, add the view to the
 * parent themselves when asked, and then wrap it through bind.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.store.product.R;

import java.util.Objects;

public final class ProductColorPickerItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ProductColorPickerItemBinding(@NonNull ImageView imageView) {
        this.rootView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductColorPickerItemBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message "rootView". The cast requires
        // the view to be an ImageView.
        Objects.requireNonNull(view, "rootView");
        return new ProductColorPickerItemBinding((ImageView) view);
    }

    @NonNull
    public static ProductColorPickerItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProductColorPickerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // without adding it.
        View inflate = layoutInflater.inflate(R.layout.product_color_picker_item, viewGroup, false);
        // A true z needs a non-null parent, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
