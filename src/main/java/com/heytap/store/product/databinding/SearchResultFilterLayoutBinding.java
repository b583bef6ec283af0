/*
 * Holds typed references to the search_result_filter_layout views, rooted at a ConstraintLayout,
 * in three groups of a LinearLayout container with an ImageView and a TextView: custom, popular
 * and price. inflate creates the layout, adds it to the parent only if asked, then passes the root
 * to bind, the one place the binding is built. bind resolves nine ids in order and stops at the
 * first missing one with a NullPointerException naming it, so a returned binding always has all
 * nine references set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.store.product.R;

/**
 * Each field is final and set once by the constructor; nothing here reassigns or clears them.
 */
public final class SearchResultFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customFilter;

  @NonNull
  public final ImageView customFilterIv;

  @NonNull
  public final TextView customFilterTv;

  @NonNull
  public final LinearLayout popularFilter;

  @NonNull
  public final ImageView popularFilterIv;

  @NonNull
  public final TextView popularFilterTv;

  @NonNull
  public final LinearLayout priceFilter;

  @NonNull
  public final ImageView priceFilterIv;

  @NonNull
  public final TextView priceFilterTv;

  /**
   * Reached only from bind, after each of the nine lookups has returned a view.
   */
  private SearchResultFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customFilter, @NonNull ImageView customFilterIv,
      @NonNull TextView customFilterTv, @NonNull LinearLayout popularFilter,
      @NonNull ImageView popularFilterIv, @NonNull TextView popularFilterTv,
      @NonNull LinearLayout priceFilter, @NonNull ImageView priceFilterIv,
      @NonNull TextView priceFilterTv) {
    this.rootView = rootView;
    this.customFilter = customFilter;
    this.customFilterIv = customFilterIv;
    this.customFilterTv = customFilterTv;
    this.popularFilter = popularFilter;
    this.popularFilterIv = popularFilterIv;
    this.popularFilterTv = popularFilterTv;
    this.priceFilter = priceFilter;
    this.priceFilterIv = priceFilterIv;
    this.priceFilterTv = priceFilterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.search_result_filter_layout, parent, false);
    // Requires a non-null parent when true, since the root is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block bypasses the return and leaves id holding the first id
    // whose view was not found.
    missingId: {
      id = R.id.custom_filter;
      // Lookups run in the same order as the fields, so for a layout missing both
      // popular_filter_iv and price_filter_tv the error names popular_filter_iv.
      LinearLayout customFilter = ViewBindings.findChildViewById(rootView, id);
      if (customFilter == null) {
        break missingId;
      }

      id = R.id.custom_filter_iv;
      ImageView customFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (customFilterIv == null) {
        break missingId;
      }

      id = R.id.custom_filter_tv;
      TextView customFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (customFilterTv == null) {
        break missingId;
      }

      id = R.id.popular_filter;
      LinearLayout popularFilter = ViewBindings.findChildViewById(rootView, id);
      if (popularFilter == null) {
        break missingId;
      }

      id = R.id.popular_filter_iv;
      ImageView popularFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (popularFilterIv == null) {
        break missingId;
      }

      id = R.id.popular_filter_tv;
      TextView popularFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (popularFilterTv == null) {
        break missingId;
      }

      id = R.id.price_filter;
      LinearLayout priceFilter = ViewBindings.findChildViewById(rootView, id);
      if (priceFilter == null) {
        break missingId;
      }

      id = R.id.price_filter_iv;
      ImageView priceFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterIv == null) {
        break missingId;
      }

      id = R.id.price_filter_tv;
      TextView priceFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the passed view is one; another root type fails here
      // with a ClassCastException.
      return new SearchResultFilterLayoutBinding((ConstraintLayout) rootView, customFilter,
          customFilterIv, customFilterTv, popularFilter, popularFilterIv, popularFilterTv,
          priceFilter, priceFilterIv, priceFilterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
