/*
 * Concrete loading binding that sets the hint text's font and does nothing else. The constructor
 * maps the container, hint and progress bar into three slots, clears the tags it used, and calls
 * invalidateAll. invalidateAll sets the single dirty bit. executeBindings clears that bit under
 * the lock and calls FontBindingAdapter.OlFont with the regular-weight constant, so the font is
 * applied once per invalidation.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.R;

import font.FontBindingAdapter;

public class FragmentLoadingLayoutBindingImpl extends FragmentLoadingLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The progress bar is the only view mapped by id, into slot 2; the container and hint fill
    // slots 0 and 1 through their tags.
    sViewsWithIds.put(R.id.pb, 2);
  }

  /**
   * Replaced by 1 in the constructor's invalidateAll before any pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the binding tags on the two tagged views once they are captured in fields.
    this.pbLoad.setTag(null);
    this.tvMessageHint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // One bit is enough because the only binding, the hint font, reads no variable.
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
    // No observable fields are watched, so this never requests a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The bit is set only by invalidateAll, so a pass scheduled without it leaves the font
    // untouched.
    if ((dirtyFlags & 0x1L) != 0) {

      FontBindingAdapter.OlFont(this.tvMessageHint, OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
  }
}
