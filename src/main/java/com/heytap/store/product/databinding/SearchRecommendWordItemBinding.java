/*
 * Gives typed access to the views of the recommend word item layout: the root ConstraintLayout, a
 * content text, an image, a tag text and its CardView. The constructor stores views already found
 * by a subclass, and all static factories end in ViewDataBinding.inflateInternal or the bind
 * helper with R.layout.search_recommend_word_item, defaulting the component through
 * DataBindingUtil.getDefaultComponent().
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;

@SuppressWarnings("unused")
public abstract class SearchRecommendWordItemBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Typed as an image view, so text setters are not available on it.
   */
  @NonNull
  public final AppCompatImageView tvImage;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final CardView tvTagBg;

  /**
   * The five views arrive already cast; unlike the product item, the root here is a field of this
   * class.
   */
  protected SearchRecommendWordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, AppCompatTextView tvContent,
      AppCompatImageView tvImage, AppCompatTextView tvTag, CardView tvTagBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvContent = tvContent;
    this.tvImage = tvImage;
    this.tvTag = tvTag;
    this.tvTagBg = tvTagBg;
  }

  @NonNull
  public static SearchRecommendWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRecommendWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params, and attachToRoot decides whether the item is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecommendWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the binding object comes from the library's
    // lookup for this layout id.
    return ViewDataBinding.<SearchRecommendWordItemBinding>inflateInternal(inflater, R.layout.search_recommend_word_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchRecommendWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchRecommendWordItemBinding>inflateInternal(inflater, R.layout.search_recommend_word_item, null, false, component);
  }

  public static SearchRecommendWordItemBinding bind(@NonNull View view) {
    // Wraps an existing item view instead of inflating; the view must come from
    // search_recommend_word_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecommendWordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this class's own layout id.
    return (SearchRecommendWordItemBinding)bind(component, view, R.layout.search_recommend_word_item);
  }
}
