/*
 * Holds typed references to the views of the search preview layout and provides static factories
 * that either inflate that layout or attach a binding to a view already inflated from it. The
 * constructor receives each view already found and cast by a subclass and stores it in a final
 * field, so callers reach views through these fields instead of looking them up by id. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the ViewDataBinding bind
 * helper with R.layout.search_preview_fragment. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is always a
 * concrete subclass instance.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;

@SuppressWarnings("unused")
public abstract class SearchPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearHistoryButton;

  @NonNull
  public final ConstraintLayout recentSeenArea;

  @NonNull
  public final RecyclerView recentSeenContent;

  @NonNull
  public final TextView recentSeenTitle;

  @NonNull
  public final ConstraintLayout recommendSuggestedLayout;

  @NonNull
  public final LinearLayout recommendSuggestedLinkLayout;

  @NonNull
  public final TextView recommendSuggestedLinkTitle;

  @NonNull
  public final AppCompatImageView recommendSuggestedWordLine;

  @NonNull
  public final TextView recommendSuggestedWordTitle;

  @NonNull
  public final LinearLayout recommendWordLayout;

  @NonNull
  public final AppCompatImageView recommendWordLine;

  @NonNull
  public final RecyclerView rvRecommendSuggestedLink;

  @NonNull
  public final RecyclerView rvRecommendSuggestedWord;

  @NonNull
  public final ConstraintLayout searchHistoryArea;

  @NonNull
  public final RecyclerView searchHistoryContent;

  @NonNull
  public final AppCompatImageView searchHistoryLine;

  @NonNull
  public final TextView searchHistoryTitle;

  /**
   * The layout's root view; the subclass fills it from bindings slot 0, the slot that holds the
   * root.
   */
  @NonNull
  public final NestedScrollView searchPreviewContent;

  /**
   * The first child mapped by id, slot 1 in the subclass table, so it sits inside the scroll view
   * above.
   */
  @NonNull
  public final ConstraintLayout searchPreviewLayout;

  /**
   * Views arrive in declared-field order, not id order; _localFieldCount sizes the base class's
   * tracking of observable fields, and the subclass passes 0.
   */
  protected SearchPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clearHistoryButton, ConstraintLayout recentSeenArea,
      RecyclerView recentSeenContent, TextView recentSeenTitle,
      ConstraintLayout recommendSuggestedLayout, LinearLayout recommendSuggestedLinkLayout,
      TextView recommendSuggestedLinkTitle, AppCompatImageView recommendSuggestedWordLine,
      TextView recommendSuggestedWordTitle, LinearLayout recommendWordLayout,
      AppCompatImageView recommendWordLine, RecyclerView rvRecommendSuggestedLink,
      RecyclerView rvRecommendSuggestedWord, ConstraintLayout searchHistoryArea,
      RecyclerView searchHistoryContent, AppCompatImageView searchHistoryLine,
      TextView searchHistoryTitle, NestedScrollView searchPreviewContent,
      ConstraintLayout searchPreviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistoryButton = clearHistoryButton;
    this.recentSeenArea = recentSeenArea;
    this.recentSeenContent = recentSeenContent;
    this.recentSeenTitle = recentSeenTitle;
    this.recommendSuggestedLayout = recommendSuggestedLayout;
    this.recommendSuggestedLinkLayout = recommendSuggestedLinkLayout;
    this.recommendSuggestedLinkTitle = recommendSuggestedLinkTitle;
    this.recommendSuggestedWordLine = recommendSuggestedWordLine;
    this.recommendSuggestedWordTitle = recommendSuggestedWordTitle;
    this.recommendWordLayout = recommendWordLayout;
    this.recommendWordLine = recommendWordLine;
    this.rvRecommendSuggestedLink = rvRecommendSuggestedLink;
    this.rvRecommendSuggestedWord = rvRecommendSuggestedWord;
    this.searchHistoryArea = searchHistoryArea;
    this.searchHistoryContent = searchHistoryContent;
    this.searchHistoryLine = searchHistoryLine;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchPreviewContent = searchPreviewContent;
    this.searchPreviewLayout = searchPreviewLayout;
  }

  @NonNull
  public static SearchPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with a null parent and no attach,
    // so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only fixes the static return type; the binding object itself is
    // chosen by the data binding library for this layout id.
    return ViewDataBinding.<SearchPreviewFragmentBinding>inflateInternal(inflater, R.layout.search_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with the parent fixed to null and attach to false.
    return ViewDataBinding.<SearchPreviewFragmentBinding>inflateInternal(inflater, R.layout.search_preview_fragment, null, false, component);
  }

  public static SearchPreviewFragmentBinding bind(@NonNull View view) {
    // Reuses an existing hierarchy instead of inflating, so the view must come from
    // search_preview_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPreviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed by this layout's id, whose binding type is
    // this class.
    return (SearchPreviewFragmentBinding)bind(component, view, R.layout.search_preview_fragment);
  }
}
