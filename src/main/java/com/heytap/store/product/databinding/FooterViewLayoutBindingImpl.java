/*
 * Concrete footer binding whose only work is to apply a regular-weight font to the content text on
 * a full refresh. The constructor maps three view slots, clears the tags on the root and content
 * views, and calls invalidateAll. invalidateAll sets the single dirty bit and requests a rebind.
 * executeBindings then clears the bit and calls FontBindingAdapter.OlFont once, and later passes
 * do nothing unless invalidateAll runs again.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.R;

import font.FontBindingAdapter;

public class FooterViewLayoutBindingImpl extends FooterViewLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // npsView is the only view mapped by id, into slot 2. The root and content take slots 0 and 1
    // through their tags.
    sViewsWithIds.put(R.id.nps_view, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Overwritten with 1 by the constructor's invalidateAll before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public FooterViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FooterViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.heytap.store.product.views.NpsWindowView) bindings[2]
        );
    this.content.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bit together under the lock makes each invalidateAll request apply
    // the font at most once.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      FontBindingAdapter.OlFont(this.content, OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
  }
}
