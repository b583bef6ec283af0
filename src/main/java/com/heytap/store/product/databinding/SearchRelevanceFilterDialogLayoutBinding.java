/*
 * Holds typed references to the views of the search_relevance_filter_dialog_layout resource, whose
 * root is a LinearLayout. A caller either inflates the layout through one of the inflate methods
 * or hands an existing root to bind, and both paths end in bind. bind looks up ten descendant
 * views by id in a fixed order and builds the binding only when all ten are present. The first
 * missing view stops the lookups and raises a NullPointerException that names its id. The
 * references are final once the private constructor runs, and getRoot returns the same root that
 * bind received.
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
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing this
 * layout.
 */
public final class SearchRelevanceFilterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView ivRelevance;

  @NonNull
  public final ImageView ivSortDiscount;

  @NonNull
  public final ImageView ivSortNew;

  @NonNull
  public final ConstraintLayout relevanceArea;

  @NonNull
  public final ConstraintLayout sortDiscountArea;

  @NonNull
  public final ConstraintLayout sortNewArea;

  @NonNull
  public final TextView tvRelevance;

  @NonNull
  public final TextView tvSortDiscount;

  @NonNull
  public final TextView tvSortNew;

  /**
   * Private, so every instance comes from bind, which has already checked that each child argument
   * is non-null.
   */
  private SearchRelevanceFilterDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull ImageView ivRelevance,
      @NonNull ImageView ivSortDiscount, @NonNull ImageView ivSortNew,
      @NonNull ConstraintLayout relevanceArea, @NonNull ConstraintLayout sortDiscountArea,
      @NonNull ConstraintLayout sortNewArea, @NonNull TextView tvRelevance,
      @NonNull TextView tvSortDiscount, @NonNull TextView tvSortNew) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ivRelevance = ivRelevance;
    this.ivSortDiscount = ivSortDiscount;
    this.ivSortNew = ivSortNew;
    this.relevanceArea = relevanceArea;
    this.sortDiscountArea = sortDiscountArea;
    this.sortNewArea = sortNewArea;
    this.tvRelevance = tvRelevance;
    this.tvSortDiscount = tvSortDiscount;
    this.tvSortNew = tvSortNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRelevanceFilterDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRelevanceFilterDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.search_relevance_filter_dialog_layout, parent, false);
    // Attaching is done by hand after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRelevanceFilterDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls to
    // the throw below with id still set to the id that failed.
    missingId: {
      id = R.id.bg_layout;
      // findChildViewById searches beneath rootView for the id and returns null when no view
      // matches.
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.iv_relevance;
      ImageView ivRelevance = ViewBindings.findChildViewById(rootView, id);
      if (ivRelevance == null) {
        break missingId;
      }

      id = R.id.iv_sort_discount;
      ImageView ivSortDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDiscount == null) {
        break missingId;
      }

      id = R.id.iv_sort_new;
      ImageView ivSortNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSortNew == null) {
        break missingId;
      }

      id = R.id.relevance_area;
      ConstraintLayout relevanceArea = ViewBindings.findChildViewById(rootView, id);
      if (relevanceArea == null) {
        break missingId;
      }

      id = R.id.sort_discount_area;
      ConstraintLayout sortDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (sortDiscountArea == null) {
        break missingId;
      }

      id = R.id.sort_new_area;
      ConstraintLayout sortNewArea = ViewBindings.findChildViewById(rootView, id);
      if (sortNewArea == null) {
        break missingId;
      }

      id = R.id.tv_relevance;
      TextView tvRelevance = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevance == null) {
        break missingId;
      }

      id = R.id.tv_sort_discount;
      TextView tvSortDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDiscount == null) {
        break missingId;
      }

      id = R.id.tv_sort_new;
      TextView tvSortNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNew == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a different root
      // type fails here with a ClassCastException.
      return new SearchRelevanceFilterDialogLayoutBinding((LinearLayout) rootView, bgLayout,
          ivRelevance, ivSortDiscount, ivSortNew, relevanceArea, sortDiscountArea, sortNewArea,
          tvRelevance, tvSortDiscount, tvSortNew);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/tv_sort_new when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
