/*
 * Concrete binding for the search preview layout. A static table maps view ids to array slots,
 * mapBindings walks the root and fills a 19-slot array, and the private constructor casts each
 * slot into the parent's fields. The layout declares no variables or expressions, so the
 * dirty-flag cycle only records whether a rebind is pending: invalidateAll sets a flag and
 * requests a rebind, and executeBindings clears it without touching any view. mDirtyFlags is
 * always read and written under the instance lock.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;

@SuppressWarnings("unused")
public class SearchPreviewFragmentBindingImpl extends SearchPreviewFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No layouts are included through binding, so there is nothing to map for includes.
    sIncludes = null;
    // Slots start at 1 because slot 0 is the root; 18 ids plus the root give the 19 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_preview_layout, 1);
    sViewsWithIds.put(R.id.recommend_suggested_layout, 2);
    sViewsWithIds.put(R.id.recommend_suggested_link_layout, 3);
    sViewsWithIds.put(R.id.recommend_suggested_link_title, 4);
    sViewsWithIds.put(R.id.rv_recommend_suggested_link, 5);
    sViewsWithIds.put(R.id.recommend_word_line, 6);
    sViewsWithIds.put(R.id.recommend_word_layout, 7);
    sViewsWithIds.put(R.id.recommend_suggested_word_title, 8);
    sViewsWithIds.put(R.id.rv_recommend_suggested_word, 9);
    sViewsWithIds.put(R.id.recommend_suggested_word_line, 10);
    sViewsWithIds.put(R.id.search_history_area, 11);
    sViewsWithIds.put(R.id.search_history_title, 12);
    sViewsWithIds.put(R.id.clear_history_button, 13);
    sViewsWithIds.put(R.id.search_history_content, 14);
    sViewsWithIds.put(R.id.search_history_line, 15);
    sViewsWithIds.put(R.id.recent_seen_area, 16);
    sViewsWithIds.put(R.id.recent_seen_title, 17);
    sViewsWithIds.put(R.id.recent_seen_content, 18);
  }

  
  /**
   * Starts with every bit set, so the binding counts as pending from the start; the constructor
   * then narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public SearchPreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings has to run before the private constructor because super needs the filled array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private SearchPreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor, not the slot numbers; for example,
    // clearHistoryButton comes first but is slot 13.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Clears the tag the layout placed on the root, then setRootTag stores this binding on the
    // root so it can be found again from that view.
    this.searchPreviewContent.setTag(null);
    setRootTag(root);
    // Leaves a pending flag so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    // Called after leaving the lock; it schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the value is ignored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed up is 0), so this never asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole binding step, so hasPendingBindings reports false
      // afterward.
      mDirtyFlags = 0;
    }
  }

}
