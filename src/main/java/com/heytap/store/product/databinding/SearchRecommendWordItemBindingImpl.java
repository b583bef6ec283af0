/*
 * Concrete binding for the recommend word item layout: four ids take slots 1 to 4, mapBindings
 * fills a 5-slot array with the root in slot 0, and the constructor casts the slots into the
 * parent's fields. The dirty flag only marks a pending rebind, since the layout has no variables
 * or expressions.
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
public class SearchRecommendWordItemBindingImpl extends SearchRecommendWordItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so four ids plus the root give the size 5 passed to mapBindings.
    sViewsWithIds.put(R.id.tv_image, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_tag_bg, 3);
    sViewsWithIds.put(R.id.tv_tag, 4);
  }

  /**
   * All bits set marks the binding pending until the constructor narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public SearchRecommendWordItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SearchRecommendWordItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's order differs from the slots; tvContent is passed second but is slot 2, after
    // tvImage in slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        );
    // clMain is the root, so this clears the root's layout tag before setRootTag stores the
    // binding on it.
    this.clMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted and ignored because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all the binding work, so hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }

}
