/*
 * Gives typed access to the views of the recommended product item layout: the image, title,
 * description, two LinearLayout rows and two price texts. The constructor stores views already
 * found by a subclass, and callers read them through the final fields. Every static factory ends
 * in ViewDataBinding.inflateInternal or the bind helper with
 * R.layout.search_recommend_product_item, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The layout id differs from the class name, so all four
 * calls that name it must change together.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;

@SuppressWarnings("unused")
public abstract class SearchRecommendProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout productColors;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productOriginPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout productTags;

  @NonNull
  public final TextView productTitle;

  /**
   * The root ConstraintLayout has no field here; the subclass keeps it itself.
   */
  protected SearchRecommendProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout productColors, TextView productDesc, ImageView productImg,
      TextView productOriginPrice, TextView productPrice, LinearLayout productTags,
      TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productColors = productColors;
    this.productDesc = productDesc;
    this.productImg = productImg;
    this.productOriginPrice = productOriginPrice;
    this.productPrice = productPrice;
    this.productTags = productTags;
    this.productTitle = productTitle;
  }

  @NonNull
  public static SearchRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload with a null parent and no attach, so the item gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent lets the root take layout params from it, and attachToRoot decides
    // whether it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the object comes from the library's lookup for
    // this layout id.
    return ViewDataBinding.<SearchRecommendProductBinding>inflateInternal(inflater, R.layout.search_recommend_product_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchRecommendProductBinding>inflateInternal(inflater, R.layout.search_recommend_product_item, null, false, component);
  }

  public static SearchRecommendProductBinding bind(@NonNull View view) {
    // Binds an already inflated item view without inflating again; the view must come from
    // search_recommend_product_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecommendProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's layout id.
    return (SearchRecommendProductBinding)bind(component, view, R.layout.search_recommend_product_item);
  }
}
