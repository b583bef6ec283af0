/*
 * Declares the data-binding type for the search_result_product_item layout. It exposes ten views
 * of one product entry: image frame and image, out-of-stock background and label, title,
 * description, tag and color containers, price and original price. The static bind and inflate
 * overloads all resolve to the base class helpers with this layout id and cast the result, filling
 * in DataBindingUtil.getDefaultComponent() when no component is passed. A subclass hands in the
 * views and decides which mapped view lands in which field.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;

/**
 * Fields are final and assigned once in the constructor; the class declares no variables or
 * setters.
 */
public abstract class SearchResultProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgOutStock;

  @NonNull
  public final FrameLayout flImge;

  @NonNull
  public final LinearLayout productColors;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productOriginPrice;

  @NonNull
  public final TextView productOutStock;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout productTags;

  @NonNull
  public final TextView productTitle;

  /**
   * Arguments follow the field order above, which is alphabetical; a subclass passing views in
   * layout order would put them in the wrong fields.
   */
  protected SearchResultProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgOutStock, FrameLayout flImge, LinearLayout productColors,
      TextView productDesc, ImageView productImage, TextView productOriginPrice,
      TextView productOutStock, TextView productPrice, LinearLayout productTags,
      TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOutStock = bgOutStock;
    this.flImge = flImge;
    this.productColors = productColors;
    this.productDesc = productDesc;
    this.productImage = productImage;
    this.productOriginPrice = productOriginPrice;
    this.productOutStock = productOutStock;
    this.productPrice = productPrice;
    this.productTags = productTags;
    this.productTitle = productTitle;
  }

  public static SearchResultProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind returning this type for search_result_product_item.
    return (SearchResultProductBinding)bind(bindingComponent, view, R.layout.search_result_product_item);
  }

  @NonNull
  public static SearchResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SearchResultProductBinding)inflateInternal(inflater, R.layout.search_result_product_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SearchResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument inflate with a null parent and no attach, so the caller adds the
    // root itself.
    return (SearchResultProductBinding)inflateInternal(inflater, R.layout.search_result_product_item, null, false, bindingComponent);
  }
}
