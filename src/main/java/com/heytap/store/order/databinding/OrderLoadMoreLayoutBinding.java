/*
 * Binds the views of order_load_more_layout by plain id lookup: a ConstraintLayout root holding a
 * load-end text and a loading container. It keeps no binding state. Inflating always inflates
 * against the parent without attaching, adds the view itself if asked, then delegates to bind.
 * bind looks up both children and throws if either is absent.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.store.order.R;

public final class OrderLoadMoreLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView loadEndLayout;

    @NonNull
    public final LinearLayout loadingLayout;

    private OrderLoadMoreLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.loadEndLayout = textView;
        this.loadingLayout = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderLoadMoreLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root is inflated detached, so it has no container-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static OrderLoadMoreLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attaching set to false lets the inflater apply the parent's
        // layout params without adding the view. When z is true, the addView below needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.order_load_more_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static OrderLoadMoreLayoutBinding bind(@NonNull View view) {
        // holds the id of the view being looked up, so a missing one can be named
        int id = R.id.load_end_layout;
        // If load_end_layout is missing, id still holds that id at the throw. If it is found, id
        // is moved to loading_layout first, so the message always names the lookup that failed.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.loading_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                // The cast requires the bound view itself to be a ConstraintLayout, otherwise a
                // ClassCastException is thrown.
                return new OrderLoadMoreLayoutBinding((ConstraintLayout) view, textView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
