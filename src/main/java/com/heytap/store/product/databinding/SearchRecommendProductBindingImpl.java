/*
 * Concrete binding for the recommended product item layout. The static table gives seven ids slots
 * 1 to 7, mapBindings fills an 8-slot array from the root, and the private constructor casts the
 * slots into the parent's fields and keeps the root ConstraintLayout itself. With no variables
 * declared, the dirty flag only marks a pending rebind, which executeBindings clears without
 * touching any view.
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
public class SearchRecommendProductBindingImpl extends SearchRecommendProductBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so the ids start at 1 and the array size is 7 plus 1.
    sViewsWithIds.put(R.id.product_img, 1);
    sViewsWithIds.put(R.id.product_title, 2);
    sViewsWithIds.put(R.id.product_desc, 3);
    sViewsWithIds.put(R.id.product_tags, 4);
    sViewsWithIds.put(R.id.product_colors, 5);
    sViewsWithIds.put(R.id.product_price, 6);
    sViewsWithIds.put(R.id.product_origin_price, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All bits set means pending until the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public SearchRecommendProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SearchRecommendProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matches the parent constructor's parameters; productColors, for instance, comes
    // first but is slot 5.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // The root is kept here because the parent has no field for it; its layout tag is cleared
    // before setRootTag stores this binding on it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ensures the first rebind runs executeBindings.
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
    // No variables exist in this layout, so every id is accepted and ignored.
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
      // Clearing the flag completes the binding; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

}
